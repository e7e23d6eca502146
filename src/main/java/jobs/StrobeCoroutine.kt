package jobs

import flash.FlashSupport
import com.cyrerex.flashlight_sos.activitise.disco.StrobeColorActivity

import effects.StrobeOffCoroutine

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import model.ColorItem

/**
 * The strobe of StrobeColorActivity, launched on the main thread: while the screen lives, each
 * flash shows white (whiteStrobe) or the colour at colorIndex with the torch on, and
 * StrobeOffCoroutine ends it after strobeDelayMs (black, torch off); the next comes as long after.
 */
class StrobeCoroutine(private val activity: StrobeColorActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (!activity.isDestroyed) {
            val color = if (activity.whiteStrobe) android.graphics.Color.WHITE
            else (activity.colorList[activity.colorIndex % activity.colorList.size] as ColorItem).color
            activity.binding.colorView.setBackgroundColor(color)
            FlashSupport.turnOnFlashlight(activity)
            StrobeOffCoroutine(activity)
            delay(activity.strobeDelayMs)
        }
    }
}
