package effects

import android.animation.Animator

import com.cyrerex.flashlight_sos.activitise.disco.SmoothLightingActivity

/**
 * Keeps the smooth fade going: when a fade ends, the next one starts from the colour it reached.
 * A cancelled fade (the screen paused) starts no other.
 */
class ColorCycleListener(private val activity: SmoothLightingActivity) : Animator.AnimatorListener {
    private var cancelled = false

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }

    override fun onAnimationEnd(animation: Animator) {
        if (cancelled) {
            return
        }
        activity.colorIndex = (activity.colorIndex + 1) % activity.colorList.size
        activity.animateColors()
    }

    override fun onAnimationRepeat(animation: Animator) {}
}
