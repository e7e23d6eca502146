/*
 * Builds the settings screen by inflating its layout, checking that each required view is present
 * and wrapping them in a binding, then giving the rows click listeners that differ only by an
 * integer argument. A native ad is requested and its callback registered only when a stored flag
 * allows it and a network is available; otherwise a container is hidden. The battery optimization
 * switch is kept in step with the system by rereading the exemption on every resume and focus
 * change. requestBatteryOptimizationExclusion opens the system prompt through a launcher
 * registered when the activity is constructed.
 */
package com.cyrerex.flashlight_sos

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.activity.result.contract.ActivityResultContracts
import ads.AdState
import app.callbacks.CallbackHandler
import app.callbacks.SettingsClickListener
import app.callbacks.isNetworkAvailable
import bindings.SettingsBinding
import com.cyrerex.flashlight_sos.utils.adsw.TemplateView
import holders.NativeCallbackHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.premium.listeners.LocaleActivityBase
import androidx.viewbinding.ViewBindings

class SettingsScreen : LocaleActivityBase(0) {

    lateinit var binding: SettingsBinding
    /**
     * Assigned at the end of onCreate; checkBatteryOptimization reads it, which works from
     * onResume and focus callbacks because both arrive after onCreate has run.
     */
    lateinit var powerManager: PowerManager


    /**
     * The flag is stored before launching, so it is recorded even when the launch fails; the
     * prompt targets this app through a package: URI built from the given context's package name.
     */
    fun requestBatteryOptimizationExclusion(context: Context) {
        try {
            AdState.putBoolean(this, true, "requestss")

            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).apply {
                data = Uri.parse("package:${context.packageName}")
            }
            // Launching throws ActivityNotFoundException when no activity handles the request, and
            // the catch below only logs it.
            batteryOptLauncher.launch(intent)
        } catch (e: Exception) {
            Log.d("TAG", "requestBatteryOptimizationExclusion: ")
        }

    }

    /**
     * Registered as a property initializer so it exists before the activity is started, which
     * registerForActivityResult requires; the result is not read because the switch is refreshed
     * from PowerManager on resume and focus change instead.
     */
    val batteryOptLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_settings, null, false)
        // Lookups whose result is discarded still throw with the resource name if the layout lacks
        // that view, so a layout change fails at creation time.
        view.findRequired<TextView>(R.id.ad_label)
        view.findRequired<ProgressBar>(R.id.ad_progress)
        val nativeContainer = view.findRequired<ConstraintLayout>(R.id.native_container)
        val settingLanguage = view.findRequired<RelativeLayout>(R.id.battery_optimization_row)
        view.findRequired<RelativeLayout>(R.id.ad_frame)
        view.findRequired<LinearLayout>(R.id.settings_list)
        val nativeTemplate = view.findRequired<TemplateView>(R.id.native_template)
        val backup = view.findRequired<TextView>(R.id.privacy_policy)
        val delete = view.findRequired<TextView>(R.id.language_row)
        val reminder = view.findRequired<TextView>(R.id.rate_us)
        val batterySwitch = view.findRequired<SwitchCompat>(R.id.battery_optimization_switch)
        val myCommunity = view.findRequired<TextView>(R.id.battery_optimization_title)
        val removeAds = view.findRequired<TextView>(R.id.battery_optimization_text)
        binding = SettingsBinding(
            view as ConstraintLayout, nativeContainer, settingLanguage, nativeTemplate, backup, delete,
            reminder, batterySwitch, myCommunity, removeAds
        )
        setContentView(binding.a as ConstraintLayout)
        supportActionBar?.hide()

        (binding.f as TextView).setOnClickListener(SettingsClickListener(this, 0))
        (binding.g as TextView).setOnClickListener(SettingsClickListener(this, 1))
        (binding.e as TextView).setOnClickListener(SettingsClickListener(this, 2))

        // Both the stored flag and a live network are required; with either missing the else
        // branch hides a container rather than leaving it empty.
        if (AdState.getBoolean(this, "showSettingNative") && isNetworkAvailable(this)) {
            val unitId = getString(R.string.native_setting)
            AdState.loadNativeAd(this, unitId, null, 6)
            val unitId2 = AdState.getAdKey(this)
            // Assigning to the shared holder replaces whatever callback it held before, and the
            // key passed along is the one read back from AdState just above.
            NativeCallbackHolder.callback = CallbackHandler(this, 0, unitId2)

            // The callback is registered either way. It is invoked right away only when
            // MyApplication.nativeAd exists.
            if (MyApplication.nativeAd != null) {
                NativeCallbackHolder.callback?.invoke("")
            }
        }else{
            (binding.b as ConstraintLayout).visibility=View.GONE
        }



        (binding.c as RelativeLayout).setOnClickListener(SettingsClickListener(this, 3))
        (binding.i as TextView).setOnClickListener(SettingsClickListener(this, 4))
        (binding.j as TextView).setOnClickListener(SettingsClickListener(this, 5))

        powerManager = getSystemService(POWER_SERVICE) as PowerManager

    }

    /**
     * Sets the switch from PowerManager on the main thread, so it shows whether the system already
     * exempts this package rather than what the user last tapped.
     */
    fun checkBatteryOptimization() {
        Log.d("SettingsScreen", "onWindowFocusChanged: batteryOp ")
        CoroutineScope(Dispatchers.Main).launch {
            (binding.h as SwitchCompat).isChecked = powerManager.isIgnoringBatteryOptimizations(packageName)
        }
    }


    override fun onResume() {
        super.onResume()
        checkBatteryOptimization()
    }

    /**
     * Focus can come back without a new onResume, such as after the notification shade closes, so
     * rechecking here as well keeps the switch current.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        Log.d("SettingsScreen", "onWindowFocusChanged: ")
        checkBatteryOptimization()
    }

    // Finds a required child view or throws with its resource name
    private inline fun <reified T : View> View.findRequired(id: Int): T =
        ViewBindings.findChildViewById(this, id) as T?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
