/*
 * Turns typed text into Morse code, shows that code as text, and plays it on the camera torch,
 * with an optional native ad below. onCreate binds the layout, finds a camera with a flash, and
 * wires up the button, back icon and text field. Pressing the button converts the input with
 * toMorse and starts a coroutine that steps through the symbols, calling flash for dots and
 * dashes. stopSignal cancels that job, resets the button and turns the torch off. isSosRunning and
 * sosJob let the same button both start and stop, and any text edit or destroy also goes through
 * stopSignal.
 */
package com.cyrerex.flashlight_sos.activitise

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings

import com.cyrerex.flashlight_sos.MyApplication
import com.cyrerex.flashlight_sos.R
import com.cyrerex.flashlight_sos.utils.adsw.TemplateView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.Locale

import databinding.MorseLightBinding

import ads.AdState
import holders.NativeCallbackHolder
import app.callbacks.isNetworkAvailable

class MorseLightActivity : AppCompatActivity() {
    private lateinit var binding: MorseLightBinding
    /**
     * Handle of the playback coroutine. It is null until the first start and afterwards still
     * points at the finished or cancelled job, which stopSignal may cancel again with no effect.
     */
    var sosJob: Job? = null
    var cameraManager: CameraManager? = null
    var cameraId: String? = null
    /**
     * Set true on the button press and false in stopSignal. The click handler checks it to choose
     * between start and stop.
     */
    var isSosRunning: Boolean = false
    /**
     * Position in the Morse string being played. It is reset to 0 at each start and advanced once
     * per symbol, spaces included.
     */
    var signalIndex: Int = 0
    // This screen's "native ad ready" callback, let go of at destroy while the shared slot holds it
    private var nativeAdCallback: ((String) -> Unit)? = null
    /**
     * Enabled from creation, so a back press always just finishes this screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Inflated without a parent so the binding can be built from this tree before
        // setContentView attaches it.
        val view = layoutInflater.inflate(R.layout.activity_morse_light, null, false)
        // Bind the layout's views; missingId holds the id that failed to resolve
        var missingId = R.id.ad_frame
        val inflate: MorseLightBinding? = run {
            // ad_frame, ad_label, ad_progress and top_bar are only checked for presence and are
            // not kept in the binding.
            if (ViewBindings.findChildViewById<RelativeLayout>(view, missingId) == null) return@run null
            missingId = R.id.ad_label
            if (ViewBindings.findChildViewById<TextView>(view, missingId) == null) return@run null
            missingId = R.id.ad_progress
            if (ViewBindings.findChildViewById<ProgressBar>(view, missingId) == null) return@run null
            missingId = R.id.back_icon
            val imageView = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run null
            missingId = R.id.morse_button
            val button = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@run null
            missingId = R.id.native_container
            val contentLayout =
                ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run null
            missingId = R.id.morse_input
            val editText = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@run null
            val root = view as ConstraintLayout
            missingId = R.id.native_template
            val templateView =
                ViewBindings.findChildViewById<TemplateView>(view, missingId) ?: return@run null
            missingId = R.id.top_bar
            if (ViewBindings.findChildViewById<RelativeLayout>(view, missingId) == null) return@run null
            missingId = R.id.morse_text
            val textView = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            MorseLightBinding(root, imageView, button, contentLayout, editText, templateView, textView)
        }
        // A missing view makes creation fail with the view's resource name rather than continue
        // with nulls.
        if (inflate == null) {
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        this.binding = inflate
        setContentView(this.binding.root)
        supportActionBar?.hide()

        // With edge-to-edge on, the root is padded by the system bar insets so content does not
        // sit under them.
        ViewCompat.setOnApplyWindowInsetsListener(this.binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Picks the first camera whose characteristics report FLASH_INFO_AVAILABLE as true. A
        // camera that throws is logged and skipped. If none qualifies, cameraId stays null and
        // playback still runs its timing without touching the torch.
        try {
            val systemService = getSystemService(CAMERA_SERVICE)
            val manager = systemService as CameraManager
            this.cameraManager = manager
            val cameraIdList: Array<String>? = manager.cameraIdList
            if (cameraIdList != null) {
                for (str in cameraIdList) {
                    try {
                        val cameraManager = this.cameraManager
                        val characteristics: CameraCharacteristics? =
                            cameraManager?.getCameraCharacteristics(str)
                        val valueOf: Boolean? =
                            characteristics?.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
                        if (valueOf != null && valueOf == true) {
                            this.cameraId = str
                            break
                        }
                    } catch (e2: Exception) {
                        Log.e(
                            "MorseLightActivity",
                            "Error retrieving camera characteristics: " + e2.message
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Log.d("MorseLightActivity", "setCameraManager: " + e.message)
        }

        binding.button.setOnClickListener(View.OnClickListener {
            if (!this.isSosRunning) {
                // Converted once at start, so later edits do not change the sequence being played;
                // instead the text watcher stops it.
                val morseSequence: String = toMorse(binding.editText.text.toString())

                isSosRunning = true
                binding.button.text = getString(R.string.stop)
                binding.button.background =
                    ContextCompat.getDrawable(this, R.drawable.new_stop_btn)

                // Runs on the IO dispatcher, and each symbol takes its on-time plus a 200 ms gap.
                // For SOS, "... --- ...", each dot lasts 400 ms, each dash 800 ms and each space
                // 600 ms with the torch dark.
                sosJob = lifecycleScope.launch(Dispatchers.IO) {
                    signalIndex = 0
                    // isActive ends the loop on a cancel between symbols. A cancel during a delay
                    // throws instead, so the final stopSignal below is skipped; whoever cancelled
                    // has already reset the UI.
                    while (isActive && signalIndex < morseSequence.length) {
                        when (morseSequence[signalIndex]) {
                            '.' -> flash(200)
                            '-' -> flash(600)
                            else -> delay(400)
                        }
                        delay(200)
                        signalIndex++
                    }
                    // On normal completion, the button is reset on the main thread because
                    // stopSignal touches views.
                    withContext(Dispatchers.Main) {
                        stopSignal()
                    }
                }

                return@OnClickListener
            }
            // A press while playback is running acts as stop.
            stopSignal()
        })
        binding.imageView.setOnClickListener(View.OnClickListener { finish() })
        // Every edit halts any playback and refreshes the displayed Morse preview.
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
                stopSignal()
                binding.textView.setText(toMorse(charSequence.toString()))
            }

            override fun afterTextChanged(editable: Editable) {
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
            }
        })

        // The ad is requested only when the stored flag is set and a network is available;
        // otherwise its container is hidden.
        if (AdState.getBoolean(this, "showAllowScreenNative") && isNetworkAvailable(this)) {
            val adUnitId = getString(R.string.native_exit_dialog)
            // This block hides the ad container when AdState invokes it.
            AdState.loadNativeAd(this, adUnitId, {
                binding.contentLayout.visibility = View.GONE
            }, 2)
            val nativeAdStyle = AdState.getNativeAdStyle(this)
            // Kept in a field so onDestroy can compare it by identity with the shared slot.
            nativeAdCallback = { _ ->
                AdState.showNativeAd(this, nativeAdStyle, binding.templateView)
            }
            NativeCallbackHolder.callback = nativeAdCallback
            // The ad may already be loaded; show it right away
            if (MyApplication.nativeAd != null) {
                NativeCallbackHolder.callback?.invoke("")
            }
        } else {
            binding.contentLayout.setVisibility(View.GONE)
        }
    }

    protected override fun onDestroy() {
        super.onDestroy()
        // Cancels playback and turns the torch off so it is not left lit after the screen goes
        // away.
        stopSignal()
        // Clears the shared slot only if it still holds this screen's callback, so a callback set
        // by another screen is left intact.
        if (NativeCallbackHolder.callback === nativeAdCallback) NativeCallbackHolder.callback = null
    }

    public override fun onStart() {
        super.onStart()
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    fun getBinding(): MorseLightBinding = binding

    // Turns the torch on for the given time, then off again
    suspend fun flash(duration: Long) {
        try {
            val id = this.cameraId
            if (id != null) {
                this.cameraManager?.setTorchMode(id, true)
            }
        } catch (e: Exception) {
            Log.e("MorseLight", "Error turning on flash: " + e.message)
        }
        delay(duration)
        turnTorchOff()
    }

    /**
     * Can be called when nothing is playing. Cancelling a null or finished job does nothing, and
     * the button and torch are simply reset again.
     */
    fun stopSignal() {
        sosJob?.cancel(null)
        isSosRunning = false
        binding.button.setText(getString(R.string.start))
        binding.button.background =
            ContextCompat.getDrawable(this, R.drawable.new_start_btn)
        turnTorchOff()
    }

    /**
     * Does nothing when no flash camera was found. Failures are logged, not thrown.
     */
    fun turnTorchOff() {
        try {
            if (this.cameraId != null) {
                this.cameraManager?.setTorchMode(this.cameraId!!, false)
            }
        } catch (e: Exception) {
            Log.e("MorseLight", "Error turning off flash: " + e.message)
        }
    }

    companion object {
        /**
         * Letters, digits and space are mapped, and any other character becomes an empty code.
         * Codes are joined by single spaces, so "A B" gives ".-", " ", "-..." and then ".-   -..."
         * with three spaces, while "A?" gives ".- " with a trailing space.
         */
        fun toMorse(text: String): String {
            val morseEntries = arrayOf(
                Pair('A', ".-"), Pair('a', ".-"),
                Pair('B', "-..."), Pair('b', "-..."),
                Pair('C', "-.-."), Pair('c', "-.-."),
                Pair('D', "-.."), Pair('d', "-.."),
                Pair('E', "."), Pair('e', "."),
                Pair('F', "..-."), Pair('f', "..-."),
                Pair('G', "--."), Pair('g', "--."),
                Pair('H', "...."), Pair('h', "...."),
                Pair('I', ".."), Pair('i', ".."),
                Pair('J', ".---"), Pair('j', ".---"),
                Pair('K', "-.-"), Pair('k', "-.-"),
                Pair('L', ".-.."), Pair('l', ".-.."),
                Pair('M', "--"), Pair('m', "--"),
                Pair('N', "-."), Pair('n', "-."),
                Pair('O', "---"), Pair('o', "---"),
                Pair('P', ".--."), Pair('p', ".--."),
                Pair('Q', "--.-"), Pair('q', "--.-"),
                Pair('R', ".-."), Pair('r', ".-."),
                Pair('S', "..."), Pair('s', "..."),
                Pair('T', "-"), Pair('t', "-"),
                Pair('U', "..-"), Pair('u', "..-"),
                Pair('V', "...-"), Pair('v', "...-"),
                Pair('W', ".--"), Pair('w', ".--"),
                Pair('X', "-..-"), Pair('x', "-..-"),
                Pair('Y', "-.--"), Pair('y', "-.--"),
                Pair('Z', "--.."), Pair('z', "--.."),
                Pair('1', ".----"), Pair('2', "..---"),
                Pair('3', "...--"), Pair('4', "....-"),
                Pair('5', "....."), Pair('6', "-...."),
                Pair('7', "--..."), Pair('8', "---.."),
                Pair('9', "----."), Pair('0', "-----"),
                Pair(' ', " ")
            )

            // Rebuilt on each call, which includes every keystroke through the text watcher.
            val morseMap: Map<Char, String> = mapOf(*morseEntries)

            // Input is upper-cased first, so only the uppercase letter keys are ever looked up.
            val upperCase: String = text.uppercase(Locale.ROOT)
            val arrayList = ArrayList<String>(upperCase.length)
            var i = 0
            while (i < upperCase.length) {
                val charAt = upperCase[i]
                val get: String = morseMap.get(charAt) ?: ""

                arrayList.add(get)
                i++
            }

            return arrayList.joinToString(" ")
        }
    }
}
