/*
 * ActionLambda is a zero-argument function object whose integer kind picks one action to run
 * against target, which each branch casts to the type it needs. Most kinds finish an activity,
 * start one, or change app state, and then return Unit. A few kinds build and return an object, or
 * return target itself. Every kind without a branch builds a controller object for a
 * NavHostFragment. That branch ties the controller to the fragment's lifecycle and view-model
 * store, restores any saved navigation state, and sets a graph before returning the controller.
 */
package app.flashlight.ui

import com.cyrerex.flashlight_sos.R
import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log

import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.M_2
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.X_2
import o0.NavHostFragment

import app.callbacks.interstitialAd

import com.cyrerex.flashlight_sos.activitise.AdvaceSettingActivity
import com.cyrerex.flashlight_sos.activitise.CallDemo
import com.cyrerex.flashlight_sos.activitise.CallerPermissionAcceptedActivity
import com.cyrerex.flashlight_sos.activitise.ColorScreenActivity
import com.cyrerex.flashlight_sos.activitise.DiscoLightsActivity
import com.cyrerex.flashlight_sos.activitise.NewSplashScreen
import com.cyrerex.flashlight_sos.activitise.SelectLanguage
import com.cyrerex.flashlight_sos.activitise.TextAnimationActivity
import com.cyrerex.flashlight_sos.activitise.disco.SmoothLightingActivity
import com.cyrerex.flashlight_sos.activitise.disco.SoundColors
import com.cyrerex.flashlight_sos.activitise.disco.StrobeColorActivity
import com.cyrerex.flashlight_sos.activitise.disco.SubDiscoLightActivity
import com.cyrerex.flashlight_sos.fragments.FlashLightFragment
import com.cyrerex.flashlight_sos.fragments.HomeFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import flashlight.FlashlightOffCoroutine

import java.io.File

import kotlin.jvm.internal.Lambda

import m0.y_2
import m0.z_2

/**
 * kind is read on every invoke, and target must match the type its branch casts to; a mismatch
 * throws ClassCastException at that cast. The 0 passed to Lambda matches the no-argument invoke.
 */
class ActionLambda(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(0), () -> Any? {

    /**
     * Kinds 1, 3, 12, 19, 20 and the fallback return their own value; every other branch falls
     * through to return Unit.
     */
    override fun invoke(): Any? {
        when (kind) {
            19 -> {
                val entry = target as m0.g

                // as? and ?. make application null when entry.a is null or its application context
                // is not an Application, and that null is passed to the factory unchanged.
                val application = entry.a?.applicationContext as? Application
                return SavedStateViewModelFactory(application, entry, entry.a())
            }
            4 -> (target as CallDemo).finish()
            8 -> {
                val screen = target as NewSplashScreen
                // handled is set before starting the main activity, then the held
                // interstitial is dropped.
                screen.handled = true
                screen.startMainActivity()
                interstitialAd = null

            }
            17 -> {
                val fragment = target as FlashLightFragment

                (fragment.sharedPrefUtil.prefs as SharedPreferences).edit().putBoolean("keyOn", true).apply()

                Log.d("FlashlightManager", "turnOffFlashlight: ")
                // launch returns at once, so the icon below is swapped without waiting for the IO
                // work to finish.
                CoroutineScope(Dispatchers.IO).launch(block = FlashlightOffCoroutine(fragment.requireContext(), null))
                fragment.binding.ivHelp.setImageDrawable(
                        AppCompatResources.getDrawable(
                        fragment.requireContext(),
                        R.drawable.ic_flash_off_selected

                    )
                    )
            }

            18 -> {
                val fragment = target as HomeFragment

                val intent = Intent(fragment.binding.root.context, AdvaceSettingActivity::class.java)
                fragment.startActivity(intent)
            }

            1 -> {

                val argument = target as F0.g


                // With b = "x.db" and d true, the name becomes the absolute path of x.db inside
                // the no-backup files directory; with b null or d false, b is passed unchanged, so
                // a null b stays null.
                return if (argument.b != null && argument.d) {
                    val absolutePath = File(argument.a.getNoBackupFilesDir(), argument.b).absolutePath
                    F0.f_2(argument.a,
                        absolutePath,
                        m1.c_2(12),
                        argument.c,        // callback from SqLiteOpenHelper
                        argument.e)
                } else {
                    F0.f_2(argument.a,
                        argument.b,
                        m1.c_2(12),
                        argument.c,
                        argument.e)
                }.apply {
                    // apply runs on whichever object was built, so the write-ahead setting g holds
                    // on both paths and the built object is what gets returned.
                    setWriteAheadLoggingEnabled(argument.g)
                }

            }
            20 -> {
                val argument = target as y_2
                return z_2(argument.a, argument.u)
            }
            12 -> {
                // Returns target unchanged.
                return target
            }
            3 -> {
                return M_2.f(target as X_2)
            }
            5 -> {
                (target as CallerPermissionAcceptedActivity).finish()
            }
            6 -> {
                (target as ColorScreenActivity).finish()
            }
            7 -> {
                val activity = target as DiscoLightsActivity
                activity.finish()

            }
            9 ->{
                // The static flag is cleared before scheduling, so anything reading isFirstLaunch
                // afterwards sees false.
                NewSplashScreen.isFirstLaunch = false
                val screen = target as NewSplashScreen
                Log.d(screen.logTag, "zonCreate: appopen_close ")
                screen.scheduleNextScreen(0, "close")
            }
            10 -> {

                val activity = target as SelectLanguage
                activity.saveSelectedLanguage()
            }
            11 -> {
                (target as TextAnimationActivity).finish()
            }
            13 -> {
                (target as SmoothLightingActivity).finish()
            }
            14 -> {
                (target as SoundColors).finish()
            }
            15 -> {
                val activity = target as StrobeColorActivity
                activity.finish()
            }
            16 -> {
                val activity = target as SubDiscoLightActivity
                activity.finish()
            }
            else -> {
                // Every kind without a branch of its own lands here, so target must then be a NavHostFragment.
                val host = target as NavHostFragment

                val context = host.context
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")

                // A new object is built from the context on each call, and every step below sets
                // state on it before it is returned.
                val navController = y_2(context)

                // Make the host fragment the controller's lifecycle owner
                if (host != navController.n) {

                    // Observer r is removed from the previous owner n, if there is one, and added
                    // to host, so only one lifecycle feeds it.
                    navController.n?.lifecycle?.removeObserver(
                        navController.r
                    )
                    navController.n = host
                    host.lifecycle.addObserver(navController.r)
                }
                val viewModelStore = host.viewModelStore
                // The object derived from the store is replaced only while g_3 is empty; if g_3
                // already holds entries, check throws IllegalStateException with the message
                // below.
                if (navController.o_3 != A5.a_2(viewModelStore, m0.o_2.e, 0).o(m0.o_2::class.java)) {
                    check(
                        navController.g_3.isEmpty()
                    ) { "ViewModelStore should be set before setGraph call" }
                    navController.o_3 = A5.a_2(viewModelStore, m0.o_2.e, 0).o(m0.o_2::class.java)
                }

                // Two objects are added to u, each built from the host's context and child
                // fragment manager; the second also receives the container id.
                navController.u
                    .a(o0.d_2(host.requireContext(), host.getChildFragmentManager()))

                // Fall back to the default container id when the fragment has none
                val containerId = host.getId()
                navController.u.a(
                    o0.k_2(
                        host.requireContext(),
                        host.getChildFragmentManager(),
                        if (containerId == 0 || containerId == -1) 2131296813 else containerId
                    )
                )

                // Restore the saved navigation state, if any
                val navState = (host.k0
                    .d as D0.e_2).c("android-support-nav:fragment:navControllerState")
                // Every restore step runs only when a saved bundle exists under the fragment key;
                // on a first creation navState is null and the controller keeps its defaults.
                if (navState != null) {
                    // The class loader is set before any parcelable is read, so app-defined types
                    // in the bundle can be unmarshalled.
                    navState.classLoader = context.classLoader
                    navController.d = navState.getBundle("android-support-nav:controller:navigatorState")
                    navController.e =
                        navState.getParcelableArray("android-support-nav:controller:backStack")
                    // m is cleared first, so it ends up holding only the back stacks restored from
                    // this bundle.
                    navController.m.clear()

                    val backStackDestIds =
                        navState.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackIds =
                        navState.getStringArrayList("android-support-nav:controller:backStackIds")

                    // Ids are paired by position, so backStackDestIds[i] maps to backStackIds[i]
                    // in l; if either list is missing, nothing is mapped.
                    if (backStackDestIds != null && backStackIds != null) {

                        backStackDestIds.forEachIndexed{ index , backStackDestId->
                            val id = backStackIds[index]
                            navController.l[backStackDestId] = id
                        }
                    }
                    val backStackStates =
                        navState.getStringArrayList("android-support-nav:controller:backStackStates")

                    if (backStackStates != null) {
                        // Each listed id has its own array stored under a key suffixed with that
                        // id; ids whose array is missing are skipped, and every element must cast
                        // to m0.h_2.
                        for (id in backStackStates) {
                            val backStack = navState.getParcelableArray(
                                "android-support-nav:controller:backStackStates:$id"
                            )
                            if (backStack != null) {
                                val deque = ArrayDeque<m0.h_2>(backStack.size)
                                for (parcelable in backStack) {
                                    deque.addLast(parcelable as m0.h_2)
                                }
                                navController.m[id] = deque
                            }
                        }
                    }
                    // f takes the saved deepLinkHandled flag, which is false when the key is
                    // absent.
                    navController.f =
                        navState.getBoolean("android-support-nav:controller:deepLinkHandled")
                }

                (host.k0
                    .d as D0.e_2).f("android-support-nav:fragment:navControllerState", androidx.activity.f_2(navController, 4))
                // A graph id found under the graphId key takes precedence: when present, it
                // overwrites r0 before f is called for that key.
                val graphId = ((host.k0)
                    .d as D0.e_2).c("android-support-nav:fragment:graphId")?.getInt("android-support-nav:fragment:graphId")

                if (graphId != null) {
                    host.r0 = graphId.toInt()
                }
                (host.k0
                    .d as D0.e_2).f("android-support-nav:fragment:graphId", androidx.activity.f_2(host, 5))

                // A nonzero r0 sets the graph with null start args. Otherwise the id and start
                // args come from the fragment arguments; if that id is also 0, for example when
                // there are no arguments, s is never called and no graph is set.
                if (host.r0 != 0) {
                    // Set the restored graph
                    navController.s(
                        navController.B.value.b(host.r0), null
                    )
                } else {
                    val args = host.arguments
                    val startId = args?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val startArgs = args?.getBundle("android-support-nav:fragment:startDestinationArgs")

                    // Set the graph given in the fragment's arguments
                    if (startId != 0) {

                        navController.s(
                            navController.B.value.b(startId), startArgs
                        )
                    }
                }

                // The controller is returned whether or not a graph was set.
                return navController

            }
        }
        // Reached only by branches that did not return a value of their own.
        return Unit
    }
}
