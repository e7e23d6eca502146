/*
 * Gathers top-level helpers for a flashlight app's dialogs, stored preferences, connectivity
 * checks and interstitial ads, so activities can call them directly. The dialog builders inflate a
 * layout, size the window to full width, and either show it or return it for the caller to show,
 * sending user choices back through lambdas. The preference helpers read and write through
 * PreferenceStore's shared instance. Ad loading and showing are linked through the interstitialAd
 * field: loading is skipped while an ad is held, showing needs one, and both skip the ad and run
 * the callback when the remote switch is off.
 */
@file:JvmName("AppUtilsKt")

package app.callbacks

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import app.config.RemoteConfigManager
import app.prefs.PrefsUtils
import app.settings.ColorPresets
import app.settings.PreferenceStore
import app.tasks.BackgroundTask
import app.theme.ColorAdapter
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.gms.ads.AdRequest

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyrerex.flashlight_sos.R
import com.cyrerex.flashlight_sos.utils.ratingbar.ScaleRatingBar
import kotlin.jvm.internal.Ref

private val mainHandler = Handler(Looper.getMainLooper())
/**
 * Shared ad slot read by both ad helpers below: a load starts only while it is null, and a show
 * happens only while it is non-null.
 */
@JvmField var interstitialAd: InterstitialAd? = null



/**
 * Builds and shows the listening mode sheet, where each option saves its choice and reports true
 * to the callback; nothing is returned, so the sheet lives only as long as it is open.
 */
fun showListeningModeDialog(activity: AppCompatActivity, callback: (Boolean) -> Unit) {
    val pref = PreferenceStore(activity, 0)
    val dialog = BottomSheetDialog(activity, R.style.BottomSheetDialogStyle)

    val dialogView = activity.layoutInflater.inflate(R.layout.sheet_listening_mode, null)
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(true)
    dialog.setContentView(dialogView)

    val countinouse = dialogView.findViewById<RelativeLayout>(R.id.btn_countinouse_id)
    countinouse.setOnClickListener {
        dialog.dismiss()
        pref.setRaytham(false)
        // Each option writes both the "continuous" key and the raytham flag, so choosing one
        // clears the other.
        pref.prefs.edit().putBoolean("continuous", true).apply()
        callback(true)
    }

    val rythamView = dialogView.findViewById<RelativeLayout>(R.id.btn_rhythm)
    rythamView.setOnClickListener {
        dialog.dismiss()
        pref.prefs.edit().putBoolean("continuous", false).apply()
        pref.setRaytham(true)
        callback(true)
    }


    // Picks which checkmark to show: when "continuous" is true, only the continuous mark appears,
    // whatever isRaytham holds; otherwise the rhythm mark appears only if isRaytham is true, so
    // with both false neither mark is shown.
    val isContinuous = pref.prefs.getBoolean("continuous", false)
    if (isContinuous) {
        // Continuous is enabled
        val selectedContinuous = dialogView.findViewById<ImageView>(R.id.averagerytham)
        selectedContinuous.visibility = View.VISIBLE
    } else {
        // Rhythm is enabled
        if (pref.isRaytham) {
            val selectedRhythm = dialogView.findViewById<ImageView>(R.id.ic_selected_reytham)
            selectedRhythm.visibility = View.VISIBLE
        }


    }

    dialog.show()

}

/**
 * Returns the colour picker without showing it, so the caller must call show(); picking a colour
 * forwards the adapter's Int to callback but does not dismiss the dialog here.
 */
fun showGenreDialog(context: Context, title: String, haveBarterSwitch: Boolean, callback: (Int) -> Unit): Dialog {
    val dialog = Dialog(context)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(true)
    dialog.setContentView(R.layout.dialog_brands)
    dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    // The 50 px inset on every side around a transparent fill makes the full-width layout float
    // with margins instead of touching the screen edges.
    dialog.window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 50))

    val params = dialog.window?.attributes
    params?.gravity = Gravity.BOTTOM
    // Converts 40 dp to pixels to lift the bottom-anchored window; at density 2.0 this gives y =
    // 80 px above the bottom edge.
    params?.y = (40 * context.resources.displayMetrics.density).toInt()
    dialog.window?.attributes = params

    val brandRecycler = dialog.findViewById<RecyclerView>(R.id.brandRecycler)
    val txtBrandTitle = dialog.findViewById<TextView>(R.id.txtBrandTitle)
    val imgBrandClose = dialog.findViewById<ImageView>(R.id.imgBrandClose)

    txtBrandTitle.text = title

    // The same flag picks the dark or bright palette and is also passed to the adapter, so the
    // palette and adapter mode stay matched.
    val colorList = if (haveBarterSwitch) ColorPresets.darkColors else ColorPresets.brightColors

    imgBrandClose.setOnClickListener {
        dialog.dismiss()
     }
    // Eight columns per row in the colour grid.
    brandRecycler.layoutManager = GridLayoutManager(context, 8)
    brandRecycler.adapter = ColorAdapter(haveBarterSwitch, colorList) {
        callback(it) // Call the forwarder's value callback
    }
    return dialog
}

/**
 * Returns the info dialog unshown; its only handler is the dismiss button.
 */
fun showInfoDialog(context: Context): Dialog {
    val dialog = Dialog(context)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(true)
    dialog.setContentView(R.layout.dialog_info)
    dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    dialog.window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 50))


    val dismiss = dialog.findViewById<TextView>(R.id.btnDismiss)
    dismiss!!.setOnClickListener { dialog.dismiss() }

    return dialog
}

/**
 * Opens a chooser with a mail intent limited to one package, with the recipient and subject
 * already filled in.
 */
fun sendFeedbackEmail(context: Context) {
    val emailIntent = Intent(Intent.ACTION_SEND)
    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@app.example"))
    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "App Feedback...")
    emailIntent.type = "text/html"
    emailIntent.setPackage("com.google.android.gm")
    context.startActivity(Intent.createChooser(emailIntent, "Send mail"))
}

/**
 * Tries the store app's market URI first and falls back to the web listing only when no activity
 * can handle that scheme.
 */
fun openStoreListing(context: Context) {
    val appPackageName = context.packageName
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
    } catch (e: ActivityNotFoundException) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
    }
}


/**
 * Not cancelable, so the back button cannot close it; the caller shows it and must dismiss it when
 * its work ends.
 */
fun createLoadingDialog(context: Context): Dialog {
    val dialog = Dialog(context)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(false)
    dialog.setContentView(R.layout.dialog_loading)
    dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    dialog.window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 50))
    return dialog
}

/**
 * Shows the rating dialog with submit disabled at first; RatingStarsListener gets the submit
 * button and text views, and closing the dialog in any way runs InterstitialDismissListener.
 */
fun showRatingDialog(context: Context, isPremium: Boolean, callback: () -> Unit) {
    val dialog = Dialog(context)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(true)
    dialog.setContentView(R.layout.dialog_rating)
    dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    dialog.setOnDismissListener(InterstitialDismissListener())
    dialog.window!!.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 50))

    val ratingBar = dialog.findViewById<ScaleRatingBar>(R.id.scaleRatingBar)
    val imgStar = dialog.findViewById<ImageView>(R.id.imgStar)
    val imgClose = dialog.findViewById<ImageView>(R.id.imgClose)
    val txtRatingTitle = dialog.findViewById<TextView>(R.id.txtRatingTitle)
    val txtRatingSubtitle = dialog.findViewById<TextView>(R.id.txtRatingSubtitle)
    val btnSubmit = dialog.findViewById<Button>(R.id.btnSubmit)
    val tvNoThanks = dialog.findViewById<TextView>(R.id.tvNoThanks)


    imgClose.setOnClickListener {
      dialog .dismiss()

    }
    btnSubmit.isEnabled = false
    btnSubmit.background = AppCompatResources.getDrawable(btnSubmit.context, R.drawable.btn_color_unselected)

    // The title joins two string resources with a line break between them.
    txtRatingTitle.text = context.resources.getString(R.string.text_about_app) + "\n" +
            context.resources.getString(R.string.txt_rating_des)

    // Premium users get no "No thanks" option.
    if (isPremium) {
        tvNoThanks.visibility = View.GONE
    }

    // This only runs the callback and does not dismiss the dialog.
    tvNoThanks.setOnClickListener {
        callback()
    }

    ratingBar.setOnRatingChangeListener(RatingStarsListener(imgStar, context, txtRatingTitle, txtRatingSubtitle, btnSubmit))
    btnSubmit.setOnClickListener(RatingSubmitListener(ratingBar, context, dialog))

    dialog.show()
}

/**
 * The key must match, letter for letter, the one used where this flag is written; a missing key
 * reads as false.
 */
fun isFirstTimeOpen(context: Context): Boolean = PreferenceStore.getInstance(context).prefs.getBoolean("SHARED_FIRST_TIME_OPENs", false)

fun getIntPref(context: Context, key: String): Int = PreferenceStore.getInstance(context).prefs.getInt(key, 0)

/**
 * A missing key yields an empty string.
 */
fun getStringPref(context: Context, key: String): String = PreferenceStore.getInstance(context).prefs.getString(key, "")!!

/**
 * An empty switch name means no remote gate, so the result is true; any other name reads that
 * boolean from remote config.
 */
fun isSwitchEnabled(context: Context, switchValue: String): Boolean {
    return if (switchValue.isEmpty()) true else RemoteConfigManager.getInstance().getBoolean(switchValue)
}

/**
 * On API 29 and up, only Wi-Fi, Ethernet or cellular transports count, so a network with none of
 * those, or no active network at all, gives false. Older versions accept a network that is
 * connected or still connecting.
 */
fun isNetworkAvailable(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val activeNetwork = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        when {
            networkCapabilities == null -> false
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            else -> false
        }
    } else {
        val nwInfo = connectivityManager.activeNetworkInfo
        nwInfo != null && nwInfo.isConnectedOrConnecting
    }
}

/**
 * Stricter than isNetworkAvailable on older versions, since a network that is still connecting
 * counts as false here.
 */
fun isNetworkConnected(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val ni = cm.activeNetworkInfo
    return (ni != null && ni.isConnected)
}

/**
 * Requests an ad only when none is held and the switch is on; otherwise callback(true) runs at
 * once, so the caller goes on as if loading had finished.
 */
fun loadInterstitialAd(activity: Activity, interID: String, interSwitch: String, callback: (Boolean) -> Any?) {
    Log.e("aaaaaaaaa","onAdLoadedzzz."+interSwitch+isSwitchEnabled(activity,interSwitch))
    if (interstitialAd == null && isSwitchEnabled(activity, interSwitch)) {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(activity, interID, adRequest, AdLoadCallback(callback, 0))
    } else{
        callback(true)
    }
}

fun disableView(view: View) {
    view.alpha = 0.5f
    view.isClickable = false
}

fun setFlagTrue(context: Context, key: String) {
    val prefs = PreferenceStore.getInstance(context).prefs
    PrefsUtils.putBoolean(prefs, key, true)
}

fun saveIntPref(context: Context, value: Int, key: String) {
    PreferenceStore.getInstance(context).prefs.edit().putInt(key, value).apply()
}

fun saveStringPref(context: Context, key: String, value: String) {
    PreferenceStore.getInstance(context).prefs.edit().putString(key, value).apply()
}

fun applyDefaultBackground(view: View) {
    view.background = AppCompatResources.getDrawable(view.context, R.drawable.round_gradient_back)
}

fun enableView(view: View) {
    view.alpha = 1f
    view.isClickable = true
}
/**
 * When there is no ad or the switch is off, the callback runs right away, so the caller's next
 * step happens with or without an ad.
 */
fun showInterstitialAdNow(callback: () -> Any?, activity: Activity, interID: String, interSwitch: String, isLastOne: Boolean) {
    Log.e("aaaaaaaaa","The ad was dismissed."+isSwitchEnabled(activity,interSwitch))
      if (interstitialAd == null || !isSwitchEnabled(activity, interSwitch)) {
        Log.e("aaaaaaaaa","The Null")
          callback()
        return
    }
    interstitialAd?.let {
        // The callback is handed to InterstitialAdCallback rather than called here once an ad is
        // shown.
        val adCallback = InterstitialAdCallback(callback, activity, interID, interSwitch, isLastOne)
        // Registers the full-screen content callback on the loaded ad
        it.setFullScreenContentCallback(adCallback)
    }
    // The content callback is set before show so that events fired by showing reach it.
    interstitialAd?.show(activity)
}

 /**
  * With the default empty switch, isSwitchEnabled returns true, so only a missing ad skips the
  * show; isLastOne is always false here.
  */
 fun showInterstitialAd(activity: Activity, interID: String = "", interSwitch: String = "", callback: () -> Any?) {
     showInterstitialAdNow(callback, activity, interID, interSwitch, false)
}

fun scheduleDelayedAction(context: Context) {
    val intervalMillis = 500
    val handler = Handler(Looper.getMainLooper())
    Log.d("ExCommon", "onReceive6: ")
    // Posts one BackgroundTask to the main looper with a fresh IntRef, which starts at 0, and the
    // value 23; the handler is passed in so the task can use the same handler.
    val runnable = BackgroundTask(context, Ref.IntRef(), handler, 23)
    handler.post(runnable)
}
