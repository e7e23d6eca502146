/*
 * After the activity's strobe delay, this paints the color view black and then turns the
 * flashlight off on a new IO coroutine. It returns without waiting for that coroutine to finish.
 */
package effects

import android.graphics.Color
import android.util.Log

import com.cyrerex.flashlight_sos.activitise.disco.StrobeColorActivity

import flash.FlashSupport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import flashlight.FlashlightOffCoroutine

suspend fun StrobeOffCoroutine(activity: StrobeColorActivity) {
    delay(activity.strobeDelayMs)
    activity.binding.colorView.setBackgroundColor(Color.BLACK)
    Log.d("FlashlightManager", "turnOffFlashlight: ")

    CoroutineScope(Dispatchers.IO).launch {
        FlashSupport.turnOffFlashlight(activity)
    }
}
