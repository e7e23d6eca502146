/*
 * This waits two seconds, then stops the sweep gradient view's animation flag.
 */
package effects

import com.cyrerex.flashlight_sos.activitise.disco.SweepGraditantActivity

import kotlinx.coroutines.delay

suspend fun SweepDelayCoroutine(activity: SweepGraditantActivity) {
    delay(2000)
    activity.binding.sweepGradientView.animate = false
}
