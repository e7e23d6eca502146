/*
 * Shows the text typed into ledInput as an endlessly looping marquee by animating the scrollX of a
 * HorizontalScrollView. Direction, size, speed, colour, font and play controls are routed through
 * TextActivityClickListener modes and other listener objects. onCreate inflates the layout, builds
 * the binding by hand and registers every listener before it restores the saved font, colours and
 * text from preferences, so those listeners see the restored values. Each scroll start cancels the
 * previous ObjectAnimator and stores the new one in scrollAnimator, and onDestroy cancels it.
 * Landscape hides the controls and enlarges the text, and portrait brings the controls back with
 * the size kept in textSizeSp.
 */
package com.cyrerex.flashlight_sos.activitise

import ads.AdState

import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import base.BackPressCallback

import app.callbacks.createLoadingDialog
import app.callbacks.getIntPref
import app.callbacks.getStringPref
import app.callbacks.interstitialAd
import app.callbacks.isNetworkAvailable
import app.callbacks.loadInterstitialAd

import app.premium.listeners.BooleanLambda
import app.premium.listeners.ConsumeTouchListener
import app.premium.listeners.DismissDialogRunnable
import app.premium.listeners.ProgressChangeListener
import app.premium.listeners.TextActivityClickListener
import app.premium.listeners.TextChangeWatcher

import app.settings.ColorPresets

import com.cyrerex.flashlight_sos.R
import databinding.TextAnimationBinding

import androidx.appcompat.app.AppCompatActivity

import androidx.core.content.ContextCompat

import androidx.core.graphics.drawable.DrawableCompat

import androidx.viewbinding.ViewBindings

class TextAnimationActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before setContentView; every method here reads views through it, so
     * none of them may run before that assignment.
     */
    lateinit var binding: TextAnimationBinding
    @JvmField
    var scrollAnimator: ObjectAnimator? = null
    /**
     * Text size in sp, derived as pixels divided by density; onCreate and changeTextSize set it,
     * and the portrait branch uses it to undo the fixed landscape size.
     */
    var textSizeSp = 0f
    /**
     * Milliseconds of one loop per character of text: at 80 ms, a 12-character text loops every
     * 960 ms.
     */
    @JvmField var scrollDurationPerChar = 80L
    /**
     * Duration of the current loop, overwritten by each start method.
     */
    @JvmField var activeScrollDuration = 80L // Scroll duration in milliseconds
    /**
     * onCreate declares a local value with the same name, which shadows this field, so onCreate
     * does not assign it.
     */
    @JvmField var lastFontName = ""
    @JvmField var lastFontText = ""
    /**
     * Read as isTextBackgroundVisible on rotation: true selects btnScrollRight and false selects
     * btnScrollLeft.
     */
    @JvmField var reverseScroll = true
    @JvmField var isPlaying = true
    // The names this file's own code uses for the per-run duration, the direction and the play state.
    var scrollDuration by this::activeScrollDuration
    var isTextBackgroundVisible by this::reverseScroll
    var isTextColorApplied by this::isPlaying

    /**
     * Created once and registered again on every onStart.
     */
    val backPressedCallback = BackPressCallback(this, 10)

    /**
     * Converts the current pixel size back to sp by dividing by display density (120 px at density
     * 3.0 gives 40 sp), then steps 2 sp up or down, for example 40 to 42. The result is kept in
     * textSizeSp so a later portrait change restores it.
     */
    fun changeTextSize(increase: Boolean) {
        val currentSize = (binding.ledText as TextView).textSize / resources.displayMetrics.density
        textSizeSp = currentSize
        textSizeSp = if (increase) currentSize + 2 else currentSize - 2
        (binding.ledText as TextView).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp)
    }

    // The listeners' names for the size change and the two scroll directions.
    fun adjust(increase: Boolean) = changeTextSize(increase)

    fun startScrollAnimation() = startRightToLeftScroll()

    fun startReverseScrollAnimation() = startLeftToRightScroll()

    /**
     * Animates scrollX from 0 to text width plus root width, so the text moves leftward until it
     * has passed out of view, then restarts at 0. Widths are read at call time, so a changed
     * layout needs a new start to get a new range. The duration is the per-character time times
     * the length: 80 ms with 5 characters gives 400 ms.
     */
    fun startRightToLeftScroll() {
        scrollAnimator?.cancel()

        // Calculate scroll positions
        val startX = 0
        val endX = (binding.ledText as TextView).width + (binding.root as ConstraintLayout).width  // End once the text has scrolled fully past


        // Animate the scroll
        scrollDuration = scrollDurationPerChar  * ((binding.ledText as TextView).length())
        Log.d("TAG", "startRightToLeftScroll: ${scrollDuration}")


        scrollAnimator = ObjectAnimator.ofInt(binding.marquee as HorizontalScrollView, "scrollX", startX, endX).apply {
            duration = scrollDuration
            interpolator = LinearInterpolator()  // Smooth, linear animation
            repeatCount = ObjectAnimator.INFINITE  // Repeat indefinitely
            repeatMode = ObjectAnimator.RESTART  // Restart after each cycle

        }

        scrollAnimator?.start()
    }

    /**
     * Runs the other way: scrollX falls from text width minus marquee width to 0, so the text
     * moves rightward. A 900 px text in a 300 px marquee starts at 600. When the text is narrower
     * than the marquee, the start value is negative.
     */
    fun startLeftToRightScroll() {
        scrollAnimator?.cancel()

        // Calculate scroll positions
        val startX = (binding.ledText as TextView).width - (binding.marquee as HorizontalScrollView).width
        val endX = 0


        // Animate the scroll
        scrollDuration = scrollDurationPerChar  * ( (binding.ledText as TextView).text.length.toLong())
        Log.d("TAG", "startRightToLeftScroll: ${scrollDuration}_${ (binding.ledText as TextView).text.length.toLong()}")


        scrollAnimator = ObjectAnimator.ofInt(binding.marquee as HorizontalScrollView, "scrollX", startX, endX).apply {
            duration = scrollDuration
            interpolator = LinearInterpolator()  // Smooth, linear animation
            repeatCount = ObjectAnimator.INFINITE  // Repeat indefinitely
            repeatMode = ObjectAnimator.RESTART  // Restart after each cycle

        }

        scrollAnimator?.start()
    }
    /**
     * The activity handles rotation itself, so the binding, the animator and textSizeSp survive
     * it; each branch only toggles visibility, text size and window flags.
     */
    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.d("TAG", "onConfigurationChanged: ${newConfig.orientation}")

        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                /**
                Show the controls again and restore the text size.
                 */
                (binding.controls as ScrollView).visibility = View.VISIBLE
                (binding.btnFullScreen as TextView).visibility = View.VISIBLE
                (binding.topBar as RelativeLayout).visibility = View.VISIBLE
                (binding.colorBanner as FrameLayout).visibility = View.VISIBLE
                (binding.ledText as TextView).textSize = textSizeSp
                // Keeps the window within the insets again (landscape lays it out without limits).
                window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)



                // When the play flag is false, this re-runs the click listener of the scroll
                // button that matches the direction flag (right when true, left when false). The
                // assignment leaves the flag false.
                if (!isTextColorApplied) {
                    isTextColorApplied = false
                    if (isTextBackgroundVisible) (binding.btnScrollRight as ImageView).performClick()
                    else (binding.btnScrollLeft as ImageView).performClick()

                }

                // Show a loading dialog briefly when an interstitial ad is ready.
                if (interstitialAd != null && isNetworkAvailable(this)) {
                    // Depends on the interstitialAd loaded in onCreate; requiring a non-null ad
                    // and a network keeps the dialog from appearing when nothing was loaded.
                    val loadingDialog = createLoadingDialog(this)
                    loadingDialog.show()

                    // After 1000 ms on the main looper, DismissDialogRunnable receives the dialog
                    // and this activity with mode 0.
                    Handler(Looper.getMainLooper()).postDelayed(DismissDialogRunnable(loadingDialog,this, 0), 1000)
                }



            }

            // Sets 100 sp directly without touching textSizeSp, so the next portrait change brings
            // back the size chosen before rotating.
            Configuration.ORIENTATION_LANDSCAPE -> {
                /**
                 * Hide the controls in landscape, enlarge the text and lay the window out without limits.
                 */
                (binding.controls as ScrollView).visibility = View.GONE
                (binding.btnFullScreen as TextView).visibility = View.GONE
                (binding.topBar as RelativeLayout).visibility = View.GONE
                    (binding.ledText as TextView).setTextSize(TypedValue.COMPLEX_UNIT_SP, 100f)
                (binding.colorBanner as FrameLayout).visibility = View.GONE


                if (!isTextColorApplied) {
                    isTextColorApplied = false

                    if (isTextBackgroundVisible) (binding.btnScrollRight as ImageView).performClick()
                    else (binding.btnScrollLeft as ImageView).performClick()

                }

                // Passing the flag as both value and mask sets FLAG_LAYOUT_NO_LIMITS, which the
                // portrait branch clears.
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                )
            }
        }
    }

    /**
     * Order matters here: the binding exists before setContentView, and the listeners are attached
     * before the seek bar progress and the saved text are set, so those listeners receive the
     * initial values.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        actionBar?.hide()
        // Inflated with no parent so the root view becomes the content view as it is.
        val rootView = layoutInflater.inflate(R.layout.activity_text_animation, null, false)
        // Looks up a required child view; a missing one fails like a generated view binding
        fun <T : View> requireChild(id: Int): T = ViewBindings.findChildViewById<T>(rootView, id)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        val newBinding = TextAnimationBinding()
        newBinding.topBar = requireChild<RelativeLayout>(R.id.top_bar)
        newBinding.backIcon = requireChild<ImageView>(R.id.back_icon)
        // Lookups whose result is not kept still throw when the view is absent, so the layout must
        // contain every id listed here.
        requireChild<TextView>(R.id.screenTitle)
        newBinding.btnSmaller = requireChild<ImageView>(R.id.btnSmaller)
        newBinding.btnScrollLeft = requireChild<ImageView>(R.id.btnScrollLeft)
        newBinding.btnScrollRight = requireChild<ImageView>(R.id.btnScrollRight)
        newBinding.btnBigger = requireChild<ImageView>(R.id.btnBigger)
        newBinding.btnFullScreen = requireChild<TextView>(R.id.btnFullScreen)
        newBinding.btnPlayStop = requireChild<TextView>(R.id.btnPlayStop)
        requireChild<ConstraintLayout>(R.id.rowText)
        requireChild<ConstraintLayout>(R.id.rowPlay)
        requireChild<ConstraintLayout>(R.id.rowSpeed)
        newBinding.controls = requireChild<ScrollView>(R.id.controls)
        requireChild<ConstraintLayout>(R.id.rowSize)
        requireChild<ConstraintLayout>(R.id.rowColors)
        requireChild<ConstraintLayout>(R.id.rowFont)
        newBinding.ledInput = requireChild<AppCompatEditText>(R.id.ledInput)
        newBinding.marquee = requireChild<HorizontalScrollView>(R.id.marquee)
        requireChild<ImageView>(R.id.iconSpeed)
        requireChild<ImageView>(R.id.iconSize)
        requireChild<ImageView>(R.id.iconTextColor)
        requireChild<ImageView>(R.id.iconBackground)
        requireChild<ImageView>(R.id.iconFont)
        newBinding.backgroundSwatch = requireChild<View>(R.id.backgroundSwatch)
        newBinding.btnFont = requireChild<ImageView>(R.id.btnFont)
        requireChild<ImageView>(R.id.icon_arrow)
        newBinding.textColorSwatch = requireChild<View>(R.id.textColorSwatch)
        // The root must be a ConstraintLayout.
        val rootLayout = rootView as ConstraintLayout
        newBinding.ledPattern = requireChild<ImageView>(R.id.ledPattern)
        newBinding.ledText = requireChild<TextView>(R.id.ledText)
        newBinding.speedBar = requireChild<AppCompatSeekBar>(R.id.speedBar)
        newBinding.testBtn = requireChild<AppCompatButton>(R.id.test_btn)
        newBinding.colorBanner = requireChild<FrameLayout>(R.id.colorBanner)
        newBinding.backgroundLabel = requireChild<TextView>(R.id.backgroundLabel)
        requireChild<TextView>(R.id.speedLabel)
        requireChild<TextView>(R.id.sizeLabel)
        requireChild<TextView>(R.id.fontLabel)
        newBinding.textColorLabel = requireChild<TextView>(R.id.textColorLabel)
        newBinding.root = rootLayout
        binding = newBinding
        setContentView(binding.root as ConstraintLayout)
        supportActionBar?.hide()
        // Keeps the display on while this screen is shown. Every listener below, including the
        // text watcher, is in place before the seek bar and the saved text are set further down.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        (binding.marquee as HorizontalScrollView).isClickable = false
        (binding.ledText as TextView).isClickable = false
        (binding.marquee as HorizontalScrollView).setOnTouchListener(ConsumeTouchListener())
        (binding.ledInput as AppCompatEditText).addTextChangedListener(TextChangeWatcher(this, 0))
        (binding.btnPlayStop as TextView).setOnClickListener(TextActivityClickListener(this, 3))
        (binding.btnScrollLeft as ImageView).setOnClickListener(TextActivityClickListener(this, 5))
        (binding.btnScrollRight as ImageView).setOnClickListener(TextActivityClickListener(this, 6))
        (binding.btnBigger as ImageView).setOnClickListener(TextActivityClickListener(this, 7))
        (binding.btnSmaller as ImageView).setOnClickListener(TextActivityClickListener(this, 8))
        (binding.backIcon as ImageView).setOnClickListener(TextActivityClickListener(this, 9))
        (binding.testBtn as AppCompatButton).setOnClickListener(TextActivityClickListener(this, 10))
        (binding.btnFullScreen as TextView).setOnClickListener(TextActivityClickListener(this, 0))
        (binding.textColorSwatch as View).setOnClickListener(TextActivityClickListener(this, 1))
        (binding.backgroundSwatch as View).setOnClickListener(TextActivityClickListener(this, 2))
        (binding.btnFont as ImageView).setOnClickListener(TextActivityClickListener(this, 4))

        // Records the starting size in sp: 60 px at density 3.0 gives 20 sp.
        textSizeSp = (binding.ledText as TextView).textSize / resources.displayMetrics.density
        // Next, the seek bar listener is set before progress 10, so SeekBar reports that change
        // from its default 0 to it. performClick then runs the btnScrollRight listener once, so
        // the screen starts in that state.
        Log.d("TAG", "onConfigurationChanged1: ")

        (binding.speedBar as AppCompatSeekBar).setOnSeekBarChangeListener(ProgressChangeListener(this))
        (binding.speedBar as AppCompatSeekBar).progress = 10
        (binding.btnScrollRight as ImageView).performClick()
        // Tint colour for the tiled pattern drawn in ledPattern.
        val color1 = ContextCompat.getColor(this, R.color.seat_color)

        // The cast fails unless the drawable is a bitmap; REPEAT on both axes tiles the pattern
        // across the view instead of stretching it.
        val backgroundDrawable = ContextCompat.getDrawable(this, R.drawable.battern) as BitmapDrawable
        backgroundDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
        DrawableCompat.setTint(backgroundDrawable,  color1)
        (binding.ledPattern as ImageView).background = backgroundDrawable


        val BrightColor = ColorPresets.brightColors
        // Saved text, font file name and two colour ints from preferences; each colour is applied
        // only when it is non-zero.
        var lastText = getStringPref(this, "last_font_text")
        Log.d("TAG", "onCreate: $lastText")
        val lastFontName = getStringPref(this, "last_font")
        val lastFontTextBackground = getIntPref(this, "last_font_text_background")
        val lastFontTextColor = getIntPref(this, "last_font_text_color")
        Log.d("TAG", "onCreate: $lastFontTextBackground")
        Log.d("TAG", "onCreate: $lastFontTextColor")


        // The font comes first: if createFromAsset throws for a missing file, the catch also skips
        // the colour and text restores, leaving the layout's own values.
        try {



            // Loads the named file from assets/fonts, or HIGHSPEED.TTF when the saved name is
            // empty.
            if (lastFontName.isNotEmpty()) {
                (binding.ledText as TextView).typeface = Typeface.createFromAsset(assets, "fonts/$lastFontName")
            } else {
                (binding.ledText as TextView).typeface = Typeface.createFromAsset(assets, "fonts/HIGHSPEED.TTF")
            }

            // 0 counts as no saved value; as an ARGB int that is transparent black, so that colour
            // is never restored.
            if (lastFontTextBackground!=ZERO_VALUE.toInt()){
                (binding.root as ConstraintLayout).setBackgroundColor(lastFontTextBackground)
                (binding.backgroundSwatch as View).backgroundTintList = ColorStateList.valueOf(lastFontTextBackground)

            }
            // Same rule for the text colour; the swatch tint mirrors the applied colour.
            if (lastFontTextColor!=0){
                (binding.ledText as TextView).setTextColor(lastFontTextColor)
                (binding.textColorSwatch as View).backgroundTintList = ColorStateList.valueOf( lastFontTextColor)
            }

            // setText notifies the TextChangeWatcher attached earlier, so the restored or default
            // text passes through it.
            if (lastText.isNotEmpty())
                (binding.ledInput as AppCompatEditText).setText(lastText)
            else{
                // Fixed default greeting, used when no text was saved.
                lastText = "\uD83D\uDC96 Welcome"
                (binding.ledInput as AppCompatEditText).setText(lastText)
            }
        } catch (e: Exception) {
            Log.d("TAG", "onCreate: ")
        }


        // The banner goes into colorBanner, the view that landscape hides.
        AdState.loadBanner(
            this,
            "textAnimationBanner",
            binding.colorBanner as FrameLayout,
            BooleanLambda.ACTION_SEVEN
        )
        val interstitialAdUnitId = getString(R.string.inter_advance)
        // The interstitial is requested only when it is enabled for this key and a network is
        // available; onConfigurationChanged later checks interstitialAd before showing its dialog.
        if (AdState.isEnabled(this, "showTextAnimationInter") && isNetworkAvailable(this)) {
            loadInterstitialAd(this,interstitialAdUnitId,"showTextAnimationInter",BooleanLambda.ACTION_SIX)
        }
    }
    override fun onStart() {
        super.onStart()
        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is started.
        // An earlier start's registration is removed first.
        backPressedCallback.remove()
        onBackPressedDispatcher.addCallback(this,backPressedCallback)
    }

    /** The marquee repeats without end, so it is cancelled with the screen. */
    override fun onDestroy() {
        super.onDestroy()
        scrollAnimator?.cancel()
    }

    companion object{
        /**
         * onCreate compares the saved background colour with this value to mean that nothing was
         * saved.
         */
        const val ZERO_VALUE = 0

    }
}
