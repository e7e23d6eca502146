/*
 * After a one-second pause, sets the screen's battery optimization switch to on when the app is
 * exempt from optimization, and does nothing when powerManager is null.
 */
package app.callbacks

import com.cyrerex.flashlight_sos.SettingsScreen

import android.util.Log

import kotlinx.coroutines.delay

suspend fun SettingsScreen.checkBatteryOptimization() {
    delay(1000)
    val manager = powerManager
   if (manager != null) {
        val isDozeMode  = !manager.isIgnoringBatteryOptimizations(packageName)
        Log.d("SettingsScreen", "onWindowFocusChanged: batteryOp $isDozeMode")
       if (isDozeMode ) {
           binding.batteryOptimizationSwitch.setChecked(false)
       } else {
           binding.batteryOptimizationSwitch.setChecked(true)
       }
    }
}
