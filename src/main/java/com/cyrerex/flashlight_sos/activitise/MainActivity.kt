/*
 * Hosts the app's navigation: onCreate inflates and binds the main layout, connects the bottom
 * navigation bar to the NavHostFragment's controller, and gives the settings and premium icons
 * click listeners. The premium icon is shown only when a stored flag allows it. Notifications are
 * enabled through AdState when POST_NOTIFICATIONS is already granted, not needed on the running
 * SDK level, or granted in the result callback. The options menu picks its upgrade title from the
 * default night mode, and onStart re-registers the back callback.
 */
package com.cyrerex.flashlight_sos.activitise

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import base.BackPressCallback
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import ads.AdState
import com.cyrerex.flashlight_sos.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import common.ActivityMainBinding
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.premium.listeners.LocaleActivityBase
import app.premium.listeners.MainClickListener
import app.premium.listeners.MainNavDestinationListener
import androidx.viewbinding.ViewBindings

class MainActivity : LocaleActivityBase(0) {

    /**
     * Ties the notification request made in onCreate to the check in onRequestPermissionsResult;
     * both must use this same value.
     */
    val notificationRequestCode = 101
    var pendingLabel:String = ""


    lateinit var binding: ActivityMainBinding
    /**
     * Created once; onStart detaches and re-adds this instance each time the activity starts.
     */
    val backPressedCallback = BackPressCallback(this, 7)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Edge tab sets up its grid and switch only in a host that says it carries the tab
        intent.putExtra("edgeFragment", true)
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        val ivpremium = view.findRequired<ImageView>(R.id.ivpremium)
        val ivSettingIcon = view.findRequired<ImageView>(R.id.ivSettingIcon)
        view.findRequired<FragmentContainerView>(R.id.fragment_container)
        val navView = view.findRequired<BottomNavigationView>(R.id.navView)
        view.findRequired<TextView>(R.id.tv_app_title)
        view.findRequired<ConstraintLayout>(R.id.main_top_bar)
        binding = ActivityMainBinding(view as ConstraintLayout, ivpremium, ivSettingIcon, navView, 14)
        setContentView(binding.root as ConstraintLayout)
        val systemBarColor = ContextCompat.getColor(this, R.color.black)
        window.navigationBarColor = systemBarColor

        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            // Look up the cameras off the main thread
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
                    cameraManager.cameraIdList
                } catch (e: Exception) {
                    // Camera service unavailable
                }
            }
        }

        // The cast throws if the fragment in the container is not a NavHostFragment, or if no
        // fragment is found there.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.navController
        val mNavController = navController
        // When the controller already has a current destination, NavController calls a newly added
        // listener at once with it, then again on every change.
        mNavController.addOnDestinationChangedListener(MainNavDestinationListener(this))

        val mNavigationBar = binding.navView as BottomNavigationView
        mNavigationBar.setOnItemSelectedListener { item ->
            NavigationUI.onNavDestinationSelected(item, mNavController)
        }
        val weakNavBar = WeakReference(mNavigationBar)
        // Binds the bar to the controller so selecting an item navigates and each navigation
        // updates the checked item.
        NavigationUI.setupWithNavController(mNavigationBar, mNavController)


        (binding.ivSettingIcon as ImageView).setOnClickListener(MainClickListener(this, 0))


        // Visibility follows the premiumAllow flag as read once at creation; a later change to the
        // flag shows only after the activity is recreated.
        if (AdState.getBoolean(this, "premiumAllow")) {
            (binding.ivpremium as ImageView).visibility = View.VISIBLE
        } else {
            (binding.ivpremium as ImageView).visibility = View.GONE
        }

        (binding.ivpremium as ImageView).setOnClickListener(MainClickListener(this, 1))


        // --- Notification Permission Check ---
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Granted: enable at once. Not granted and no rationale due, as on the first ask:
            // request it. Not granted with a rationale due: nothing is enabled or requested here.
            // After repeated denials the system may refuse the request without showing a dialog.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {

                AdState.enableNotifications(this)

            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    notificationRequestCode
                )
            }
        } else {
            // Notification permission is granted implicitly before Android 13

            AdState.enableNotifications(this)
        }
        // --- End Notification Permission Check ---



    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.option_menu, menu)
        // True only when the default mode is forced to MODE_NIGHT_YES; follow-system, auto-battery
        // or unspecified all choose the other string, whatever the screen currently shows.
        val isPremiumTide = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES

        menu.findItem(R.id.action_upgrade).apply {
            title = if (isPremiumTide) {
                getString(R.string.premium_subscribed)
            } else {
                getString(R.string.m9_whatsapp_enabled)
            }
        }
        // Returning true lets the inflated menu be displayed.
        return true
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults is empty when the request is interrupted; only the first entry is checked
        // because onCreate requests a single permission.
        if (requestCode == notificationRequestCode && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            AdState.enableNotifications(this)
        }
    }


    override fun onStart() {
        super.onStart()
        // An earlier start's registration is removed first.
        backPressedCallback.remove()
        // Bound to this activity, the callback gets back events only while the activity is started
        // and is removed on destroy.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    // Finds a required child view or throws with its resource name
    private inline fun <reified T : View> View.findRequired(id: Int): T =
        ViewBindings.findChildViewById(this, id) as T?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))


}
