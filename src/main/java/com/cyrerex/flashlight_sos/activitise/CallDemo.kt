/*
 * Plays a simulated incoming call: onCreate inflates and binds the call layout, vibrates once when
 * hardware allows, shows a random caller photo and a random number, wires the call buttons, starts
 * the image tick runnable and may load an interstitial ad. The tick runnables and the main-thread
 * handlers they run on are held in fields so the same instances can be removed in onDestroy, which
 * also cancels vibration. onPause turns off the torch of the first listed camera on a background
 * thread, and onStart re-registers the back press callback each time the activity becomes visible.
 */
package com.cyrerex.flashlight_sos.activitise

import android.content.Context
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import base.BackPressCallback
import ads.AdState
import app.callbacks.isNetworkAvailable
import app.callbacks.loadInterstitialAd
import com.bumptech.glide.Glide
import bindings.SettingsBinding
import com.cyrerex.flashlight_sos.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.premium.listeners.BooleanLambda
import app.premium.listeners.CallDemoClickListener
import app.premium.listeners.CallDemoTickRunnable
import androidx.viewbinding.ViewBindings

class CallDemo : AppCompatActivity() {

    lateinit var binding: SettingsBinding
    @JvmField
    val flashHandler: Handler? = Handler(Looper.getMainLooper())
    @JvmField
    val imageHandler: Handler? = Handler(Looper.getMainLooper())
    /**
     * Assigned in onCreate before any use; the cancel call in onDestroy depends on that.
     */
    lateinit var vibrator: Vibrator
    @JvmField
    var sosIndex = 0
    @JvmField
    var pulseCount = 0


    /**
     * onCreate picks one of these per launch for the caller photo; the list must stay non-empty
     * because random() throws on an empty list.
     */
    val imageUrls = listOf(
        "https://img.freepik.com/free-photo/beauty-digital-art-through-immersive-experiences_23-2151250279.jpg?t=st=1731409219~exp=1731412819~hmac=eec78167a0f35edfaec852802b767e9d744e3b73dc87e61318becdaa840028c7&w=360",
        "https://img.freepik.com/free-photo/low-key-shot-young-man-hat_1163-2026.jpg?t=st=1731409017~exp=1731412617~hmac=bf78e555cf8ebc2d4dbbad7e2bc8d75ca95a4c912aa51848ab3e3aa94206a1e5&w=360",
        "https://img.freepik.com/free-photo/portrait-young-man-with-serious-facial-expression-showing-up-blue-background_155003-20430.jpg?t=st=1731408974~exp=1731412574~hmac=0287db958b3cf906b06cebd570d301578af2a16a5069813684315340e26f3a5d&w=360",
        "https://img.freepik.com/free-photo/beauty-digital-art-through-immersive-experiences_23-2151250209.jpg?t=st=1731412901~exp=1731416501~hmac=81dcf6276ee7f0e4ecf36093352edb6f6398b28eba4f930a1c524201d01bd68f&w=360",
        "https://img.freepik.com/free-photo/side-view-young-man-posing_23-2151038487.jpg?t=st=1731412932~exp=1731416532~hmac=a27c0f0a4134e86ac5ccf22798daac0ad4d00c3e0f7f6a2e278c3806193ebeba&w=360",
        "https://img.freepik.com/free-vector/fashion-model-with-casual-outfit_79603-529.jpg?t=st=1731412962~exp=1731416562~hmac=4b5538485ce5f0658db66a5791defab051657eb6a24a46331fb4bbd10f62b09a&w=360",
        "https://img.freepik.com/free-photo/using-gadgets-anywhere-young-caucasian-man-using-smartphone-serfing-chatting-betting-full-length-portrait-isolated-yellow-wall-concept-modern-technologies-millennials-social-media_155003-37740.jpg?t=st=1731412968~exp=1731416568~hmac=925391a1f540e5f39d0ca1c2bb26f36b856ab822d7aff3b3e2b17cf39dc9cbf0&w=360",
        "https://img.freepik.com/free-photo/profile-bearded-young-man-red-hat-standing-grey-background_8353-1314.jpg?t=st=1731412971~exp=1731416571~hmac=dfcece1050262609e21deb7285880df27f919caef79070f2b453ab11d0d3bc8c&w=360",
        "https://img.freepik.com/free-photo/close-up-portrait-attractive-male-model-color-flash-light_158595-5112.jpg?t=st=1731413011~exp=1731416611~hmac=732745c87e355b45be86a2a8af75802528d6e51100ae08ab2a9507ec9cc9a4a7&w=360",
        "https://img.freepik.com/free-photo/front-view-man-holding-skateboard_23-2148264199.jpg?t=st=1731413022~exp=1731416622~hmac=f5204b3a8264c00f2f5d245661cdd2ed69d33a7c6ebb4a8ca8ec48041a890780&w=360",
        "https://img.freepik.com/free-photo/smiling-young-man-holding-champagne-flute-looking-up_23-2147865634.jpg?t=st=1731413023~exp=1731416623~hmac=09d48747d97672bc6c4b413ac4b681f99b53109cc77c4913367e679b7565e163&w=360",
        "https://img.freepik.com/free-photo/pointing-choosing-you-caucasian-man-s-portrait-isolated-green-studio-background-neon-light-beautiful-male-model-black-shirt-concept-human-emotions-facial-expression-sales-ad_155003-34324.jpg?t=st=1731413027~exp=1731416627~hmac=5e50b4b275c94553904b8727f117b545fe8f584c30c7da93c4ea00b99f921dbe&w=360",
        "https://img.freepik.com/free-photo/unknown-man-posing-side-view_23-2149417558.jpg?t=st=1731413028~exp=1731416628~hmac=103b92b639ad51fd9629cbc05d1c11f9952a8351861333cec1deac0baea25a56&w=360",
        "https://img.freepik.com/free-photo/painting-man-s-portrait_23-2151155212.jpg?t=st=1731413031~exp=1731416631~hmac=61dd10d9a3dc8d800fb2e6ce5d799f9745829c6f71b617267d323c61911818f3&w=360"
    )


    @JvmField
    val flashRunnable = CallDemoTickRunnable(this, 1)
    @JvmField
    val imageRotateRunnable = CallDemoTickRunnable(this, 0)

    @JvmField
    val backPressedCallback = BackPressCallback(this, 2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_call_demo, null, false)
        // Lookups whose value is discarded still throw with the resource name when the view is
        // absent, so a layout change surfaces as soon as the screen opens.
        val upperLayout = view.findRequired<ConstraintLayout>(R.id.in_call_layout)
        val bottomLayout = view.findRequired<ConstraintLayout>(R.id.ringing_layout)
        val imageviewRotate = view.findRequired<ImageView>(R.id.end_call)
        view.findRequired<ImageView>(R.id.caller_icon)
        val imageViewBack = view.findRequired<ImageView>(R.id.accept_call)
        val imageviewFlash = view.findRequired<ImageView>(R.id.decline_call)
        val imageViewBgDemo = view.findRequired<ImageView>(R.id.caller_photo)
        view.findRequired<ImageView>(R.id.in_call_icon)
        view.findRequired<LinearLayout>(R.id.call_actions)
        val upperTextText = view.findRequired<TextView>(R.id.in_call_number)
        val callerTextView = view.findRequired<TextView>(R.id.call_timer)
        view.findRequired<TextView>(R.id.incoming_label)
        val bottomImageTextView = view.findRequired<TextView>(R.id.ringing_number)
        // The binding takes the views by position, so changing the argument order changes which
        // view each later cast refers to.
        binding = SettingsBinding(
            view as ConstraintLayout, upperLayout, bottomLayout, imageviewRotate, imageViewBack,
            imageviewFlash, imageViewBgDemo, upperTextText, callerTextView, bottomImageTextView
        )
        setContentView(binding.a as ConstraintLayout)
        supportActionBar?.hide()


        vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator // For Android 12 and above
        } else {
            getSystemService(Context.VIBRATOR_SERVICE) as Vibrator // For older versions
        }

        // Without vibration hardware the screen still opens, only silently.
        if (vibrator.hasVibrator()) {
            val pattern = longArrayOf(0, 500, 1000) // 0s delay, on for 0.5s, off for 1s
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // API 26 and above
                // Repeat index -1 plays the pattern once: 0 ms wait, 500 ms on, 1000 ms off, about
                // 1.5 s in total, and onDestroy cancels it if the activity closes sooner.
                val vibrationEffect = VibrationEffect.createWaveform(pattern, -1)
                vibrator.vibrate(vibrationEffect)
            } else {
                // Older devices get a single 400 ms pulse instead of the 500 ms pulse of the
                // pattern.
                vibrator.vibrate(400) // Deprecated but works for API < 26
            }
        }

        // Button click listeners
        (binding.e as ImageView).setOnClickListener(CallDemoClickListener(this, 0))
        (binding.f as ImageView).setOnClickListener(CallDemoClickListener(this, 1))
        (binding.d as ImageView).setOnClickListener(CallDemoClickListener(this, 2))


        // Posted once without delay, so the first tick runs on a later main-loop pass, after
        // onCreate has returned.
        imageHandler?.post(imageRotateRunnable)


        val randomUrl = imageUrls.random()

        // Glide.with(this) ties the request to this activity's lifecycle; the image is decoded at
        // a 500 by 800 target and center-cropped into the view.
        Glide.with(this)
            .load(randomUrl)
            .centerCrop()
            .override(500, 800) // Set specific width and height
            .into(binding.g as ImageView)


        // Create a list of phone numbers
        val phoneNumbers = listOf(
            "123-456-78901",
            "234-567-89012",
            "345-678-90123",
            "456-789-01234",
            "567-890-12345",
            "678-901-23456",
            "789-012-34567",
            "890-123-45678",
            "901-234-56789",
            "102-345-67890",
            "213-456-78901"
        )


        // One number is drawn and written to two text views so both show the same caller number.
        val randomNumber = phoneNumbers.random()
        (binding.j as TextView).text=randomNumber
        (binding.h as TextView).text=randomNumber


        val keyInter=getString(R.string.inter_advance)

        // Loading needs both the stored flag and a live network; with either missing no
        // interstitial is requested in this activity.
        if (AdState.getBoolean(this,"showDiscoGridInter") && isNetworkAvailable(this)){loadInterstitialAd(this, keyInter,"showTextAnimationInter",BooleanLambda.ACTION_TWO)
        }

    }


    // Turn the flashlight off when the activity pauses
    override fun onPause() {
        super.onPause()
        // The context is captured here and used on the IO thread to reach the camera service.
        val context = (binding.a as ConstraintLayout).context
        Log.d("FlashlightManager", "turnOffFlashlight: ")
        // Runs off the main thread; a device without cameras gives an empty id list, so
        // firstOrNull skips the call, and exceptions such as a camera already in use end in the
        // catch.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                // Only the first listed camera id is switched off; a torch on any other camera is
                // left as it is.
                cameraManager.cameraIdList.firstOrNull()?.let { cameraManager.setTorchMode(it, false) }
            } catch (e: Exception) {
                // No usable camera torch; nothing to turn off
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Removing pending ticks keeps queued runnables from running against the destroyed
        // activity, and cancel stops a vibration pattern still playing.
        flashHandler?.removeCallbacks(flashRunnable)
        imageHandler?.removeCallbacks(imageRotateRunnable)
        vibrator.cancel()
    }

    override fun onStart() {
        super.onStart()
        // An earlier start's registration is removed first.
        backPressedCallback.remove()
        // Bound to this activity as lifecycle owner, the callback receives back events only while
        // the activity is at least started and is dropped when it is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    // Finds a required child view or throws with its resource name
    private inline fun <reified T : View> View.findRequired(id: Int): T =
        ViewBindings.findChildViewById(this, id) as T?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

}
