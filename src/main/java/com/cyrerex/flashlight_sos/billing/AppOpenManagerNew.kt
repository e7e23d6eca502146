/*
 * Shows an app-open ad when the lifecycle this observer is registered on reaches ON_START, and
 * otherwise requests one. The Application.ActivityLifecycleCallbacks overrides keep
 * currentActivity pointing at the latest created, started or resumed activity, and onStart shows
 * the ad there. isAdAvailable decides between showing and loading: appOpenAd must hold an ad, and
 * loadTime must be under four hours old. This class only reads or clears appOpenAd and loadTime,
 * so a showable ad depends on them being set elsewhere. myApplication must be assigned before
 * loadAd or onStart runs, because both read that lateinit field.
 */
package com.cyrerex.flashlight_sos.billing

import com.google.android.gms.ads.AdRequest
import ads.AdState
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.settings.PreferenceStore
import app.billing.AppOpenAdLoader
import com.cyrerex.flashlight_sos.MyApplication
import com.cyrerex.flashlight_sos.R
import com.cyrerex.flashlight_sos.activitise.NewSplashScreen
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

private const val TAG = "AppOpenManagerNew"

class AppOpenManagerNew : Application.ActivityLifecycleCallbacks, LifecycleObserver {
    @JvmField var appOpenAd: AppOpenAd? = null
    var loadCallback: AppOpenAdLoader? = null
    /**
     * Epoch milliseconds, compared with Date().time. At its initial 0 the computed age is the
     * whole epoch time, so isAdAvailable returns false.
     */
    @JvmField var loadTime: Long = 0
    var currentActivity: Activity? = null
    /**
     * Cleared when the ad is dismissed. onStart shows an ad only while this is false.
     */
    var isShowingAd = false
    /**
     * Set when a request is sent. In loadAd it holds back a repeat request only while
     * NewSplashScreen is the current activity.
     */
    var isLoading = false
    lateinit var adUnitId: String
    lateinit var myApplication: MyApplication

    /**
     * Builds a new AppOpenAdLoader from this manager on each call and reads the ad unit id from
     * resources before sending. Any exception from getString or load is logged and dropped, so the
     * caller never sees a failure.
     */
    fun loadAd() {
        val context : Context =myApplication
        Log.d(TAG, "onAdLoaded: appOpenAd")

        // Check if ad is already loaded and not expired
        if (isAdAvailable()) {
            return
        }

        loadCallback = AppOpenAdLoader(this)

        // Create a request for an app open ad
        val request = AdRequest.Builder().build()
        try {
            adUnitId = context.getString(R.string.mm_app_open)
            // A request goes out when none is loading. While isLoading is true, a new request is
            // still sent unless the current activity is NewSplashScreen.
            if (!isLoading || currentActivity !is NewSplashScreen) {

                Log.d(TAG, "showAdIfAvailable: loading $adUnitId")
                isLoading = true
                // loadCallback was assigned a few lines above, so the non-null assertion holds
                // here.
                AppOpenAd.load(context, adUnitId, request, loadCallback!!)
            }
        } catch (e: Exception) {
            Log.e("asad", e.message.toString())
        }
    }

    /**
     * Check if ad exists and can be shown.
     */
    fun isAdAvailable(): Boolean {
        // The limit is 4 × 3,600,000 = 14,400,000 ms. An ad loaded 5 hours ago (18,000,000 ms)
        // fails the check, and one loaded 1 hour ago passes.
        val wasLoadTimeLessThanNHoursAgo: Boolean =
            Date().time - loadTime < (4 * 3600000)
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        Log.d(
            TAG,
            "onStartx 88: " + PreferenceStore.getInstance(myApplication).prefs.getBoolean(
                "isOutside",
                false
            )
        )
        // All four stored flags must allow an ad: not premium, no interstitial or camera ad
        // showing, and canShowAOA, which counts as true when unset.
        if (!PreferenceStore.getInstance(myApplication).prefs.getBoolean(
                "is_premium",
                false
            )
            && !PreferenceStore.getInstance(myApplication).prefs.getBoolean(
                "inter_ad_showing", false
            ) && PreferenceStore.getInstance(myApplication).prefs.getBoolean(
                "canShowAOA", true
            )
            && !PreferenceStore.getInstance(myApplication).prefs.getBoolean(
                "cam_ad_showing", false
            )
        ) {
            // When isOutside is set, this start shows nothing and only resets the flag through
            // AdState.setOutside, so the next start can show an ad again.
            if (!PreferenceStore.getInstance(myApplication).prefs.getBoolean("isOutside", false)) {
                   Log.d(TAG, "onStartx1: ")
                Log.d(TAG, "showAdIfAvailable: load hone laga$isShowingAd" + "__" + isAdAvailable())

                // If an ad is available but one is already showing, the else branch calls loadAd,
                // which returns at once because isAdAvailable is still true.
                if (!isShowingAd && isAdAvailable()) {
                    Log.d(TAG, "showAdIfAvailable: load hone laga")
                    val currentClassName = currentActivity?.javaClass?.simpleName
                    // The result of this check is not used; the ad is shown on any activity
                    currentClassName?.equals("AdActivity")
                    val fullScreenContentCallback: FullScreenContentCallback =
                        object : FullScreenContentCallback() {

                            override fun onAdDismissedFullScreenContent() {
                                // Dropping the dismissed ad makes isAdAvailable false, so the next
                                // onStart requests a new one.
                                appOpenAd = null
                                isShowingAd = false
                            }

                        }
                    appOpenAd?.setFullScreenContentCallback(fullScreenContentCallback)

                    Log.d(TAG, "showAdIfAvailable1: " + currentActivity!!.localClassName)
                  currentActivity?.let {
                      Log.d(TAG, "showAdIfAvailable3: " + it.localClassName)

                      appOpenAd!!.show(it)
                  }



                } else {
                    try {
                        loadAd()
                    } catch (ignored: Exception) {
                    }
                }
            } else {
                Log.d(TAG, "onStartx2: ")
                AdState.setOutside(myApplication, false, "onStart")
            }
        }
    }



    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivity = activity
        Log.e(TAG, "onActivityCreated: "+activity.localClassName )

    }

    override fun onActivityDestroyed(activity: Activity) {
        // currentActivity is cleared on pause and on its own destroy and set again on create, start
        // and resume. It is null while no activity is in the foreground.
        if (currentActivity === activity) currentActivity = null
        Log.e(TAG, "onActivityDestroyed: "+currentActivity?.localClassName )

    }

    /**
     * Clears the field whichever activity pauses. The next started or resumed activity sets it
     * again.
     */
    override fun onActivityPaused(activity: Activity) {
        currentActivity =null
        Log.e(TAG, "onActivityPaused: "+currentActivity?.localClassName )

    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity=activity
        Log.e(TAG, "onActivityResumed: "+currentActivity?.localClassName )

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity=activity
        Log.e(TAG, "onActivityStarted: "+currentActivity?.localClassName )

    }

    override fun onActivityStopped(activity: Activity) {
    }


}
