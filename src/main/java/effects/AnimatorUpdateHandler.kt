/*
 * On each animation frame, this listener forwards the animated value to a target chosen by type.
 * Type 0 treats the value as a color Int and paints the SmoothLightingActivity colorView with it.
 * Any other type treats it as a Float alpha and sets it on d of j.
 */
package effects

import android.animation.ValueAnimator
import android.view.View

import com.cyrerex.flashlight_sos.activitise.disco.SmoothLightingActivity

import m4.j

class AnimatorUpdateHandler(
    val target: Any,
    val type: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                val color = animation.animatedValue as Int
                (target as SmoothLightingActivity).let {
                    (it.binding.colorView as View).setBackgroundColor(color)
                }
            }
            else -> {
                val alpha = animation.animatedValue as Float
                (target as j).let {
                    it.d.alpha = alpha
                }
            }
        }
    }
}
