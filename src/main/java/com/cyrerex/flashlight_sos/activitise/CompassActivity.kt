/*
 * Runs a compass screen. On creation it inflates and checks the layout, then looks up the rotation
 * vector sensor; if there is none, it hides the dial, marker and degree text and shows a dialog
 * that can't be dismissed by tapping outside or pressing back. The activity is registered as the
 * sensor listener in onResume and removed in onPause, so readings are handled only while it is in
 * the foreground. Each reading becomes a heading in degrees, which turns the dial image and
 * updates the text. currentRotation carries the dial angle from one reading to the next.
 */
package com.cyrerex.flashlight_sos.activitise

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.enableEdgeToEdge
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBindings

import com.cyrerex.flashlight_sos.R

import kotlin.jvm.internal.Ref

import insets.InsetsListener

import bindings.CompassBinding

import ads.BannerHelper

import helpers.ActivityClickListener
import helpers.DialogButtonListener
import helpers.DialogCallbacks

import base.BackPressCallback
import androidx.appcompat.app.AppCompatActivity

class CompassActivity : AppCompatActivity(0), SensorEventListener {
    private lateinit var binding: CompassBinding
    private var sensorManager: SensorManager? = null
    private var rotationSensor: Sensor? = null
    /**
     * Angle in degrees the dial was last animated to. It is never wrapped, so it can grow past
     * ±360 as the phone keeps turning the same way.
     */
    private var currentRotation: Float = INITIAL_STATE.toFloat()
    private val backCallback = BackPressCallback(this, 16)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = inflateBinding()
        setContentView(binding.root)
        supportActionBar?.hide()
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), InsetsListener(18))
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        rotationSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)

        if (rotationSensor == null) {
            binding.compassImage.visibility = View.GONE
            binding.degreeText.visibility = View.GONE
            binding.markerImage.visibility = View.GONE

            // No rotation vector sensor: tell the user in a non-cancelable dialog
            val onClose = DialogCallbacks(this, 6)
            // The dialog is held in a Ref.ObjectRef, and that same holder is passed to both button
            // listeners.
            val dialog = Ref.ObjectRef<Dialog>()
            dialog.element = Dialog(this)
            dialog.element.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.element.setCancelable(false)
            dialog.element.setContentView(R.layout.dialog_sensor_unavailable)
            val window = dialog.element.window!!
            // Full screen width, only as tall as its content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // ColorDrawable(0) is fully transparent, so the 50 px inset on every side becomes a
            // see-through margin around the dialog.
            val background = InsetDrawable(ColorDrawable(0), 50)
            dialog.element.window?.setBackgroundDrawable(background)
            val okButton = dialog.element.findViewById<Button>(R.id.ok_button)
            val cancelButton = dialog.element.findViewById<Button>(R.id.cancel_button)
            okButton.setOnClickListener(DialogButtonListener(dialog, onClose, 0))
            cancelButton.setOnClickListener(DialogButtonListener(dialog, onClose, 1))
            dialog.element.show()
        }

        binding.backButton.setOnClickListener(ActivityClickListener(this, 4))
        // The banner is requested whether or not the sensor exists.
        BannerHelper.show(this, binding.adContainer, false, getString(R.string.banner_ad_id))
    }

    // Looks up every required view of the layout and fails on the first one that is missing
    private fun inflateBinding(): CompassBinding {
        val view = layoutInflater.inflate(R.layout.activity_compass, null, false)
        // id always names the view being checked, so the exception below reports the first missing
        // one.
        var id = R.id.compass_layout
        // compass_layout is only checked for presence and is not kept in the binding.
        if (ViewBindings.findChildViewById<RelativeLayout>(view, id) != null) {
            id = R.id.back_button
            val backButton = ViewBindings.findChildViewById<ImageView>(view, id)
            if (backButton != null) {
                id = R.id.ad_container
                val adContainer = ViewBindings.findChildViewById<FrameLayout>(view, id)
                if (adContainer != null) {
                    id = R.id.degree_text
                    val degreeText = ViewBindings.findChildViewById<TextView>(view, id)
                    if (degreeText != null) {
                        id = R.id.marker_image
                        val markerImage = ViewBindings.findChildViewById<ImageView>(view, id)
                        if (markerImage != null) {
                            id = R.id.compass_image
                            val compassImage = ViewBindings.findChildViewById<ImageView>(view, id)
                            if (compassImage != null) {
                                // The root must be a ConstraintLayout, or this cast throws.
                                return CompassBinding(
                                    view as ConstraintLayout,
                                    backButton,
                                    adContainer,
                                    degreeText,
                                    markerImage,
                                    compassImage,
                                    2
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so no readings arrive while paused.
        sensorManager?.unregisterListener(this, rotationSensor)
    }

    override fun onResume() {
        super.onResume()
        // SENSOR_DELAY_UI sets a rate suited to screen updates.
        sensorManager?.registerListener(this, rotationSensor, SensorManager.SENSOR_DELAY_UI)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null || event.sensor.type != Sensor.TYPE_ROTATION_VECTOR) return
        // Row-major 3x3 matrix, as getOrientation expects.
        val rotationMatrix = FloatArray(9)
        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)

        val orientation = FloatArray(3)
        SensorManager.getOrientation(rotationMatrix, orientation)
        // orientation[0] is the azimuth in radians, from -π to π, so this gives -180 to 180
        // degrees.
        var azimuth = Math.toDegrees(orientation[0].toDouble()).toFloat()

        // Moves negative headings into 0 to 360, e.g. -90 becomes 270.
        if (azimuth < INITIAL_STATE ) {
            azimuth += 360
        }

        // The dial turns opposite to the heading so its north mark keeps pointing north as the
        // phone turns, by the shorter way round from where it stands.
        val targetRotation = currentRotation + ((-azimuth - currentRotation) % 360 + 540) % 360 - 180

        // Worked example of the target: current -10, azimuth 350 gives (-340 % 360 + 540) % 360 -
        // 180 = 20, so the target is 10. That matches -350 but turns 20° instead of 340°. Adding
        // 540 keeps Kotlin's signed remainder positive. The pivot is the image centre.
        val rotateAnimation = RotateAnimation(
            currentRotation,
            targetRotation,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )

        // A new reading restarts the animation from the previous target, not from where the dial
        // stands on screen.
        rotateAnimation.duration = 1000
        // Keeps the final angle after the animation ends, because the view's own rotation property
        // is never set.
        rotateAnimation.fillAfter = true

        binding.compassImage.startAnimation(rotateAnimation)
        currentRotation = targetRotation
        // Rounds to an Int, so 359.6 shows as 360.
        val roundedDegree = Math.round(azimuth)
        // Each point covers a 45° sector centred on it, e.g. 100 falls in 67.5–112.5 and shows E.
        val direction = when {
            azimuth >= 337.5 || azimuth < 22.5 -> "N"
            azimuth >= 22.5 && azimuth < 67.5 -> "NE"
            azimuth >= 67.5 && azimuth < 112.5 -> "E"
            azimuth >= 112.5 && azimuth < 157.5 -> "SE"
            azimuth >= 157.5 && azimuth < 202.5 -> "S"
            azimuth >= 202.5 && azimuth < 247.5 -> "SW"
            azimuth >= 247.5 && azimuth < 292.5 -> "W"
            azimuth >= 292.5 && azimuth < 337.5 -> "NW"
            else -> ""
        }

        binding.degreeText.text = " $roundedDegree° $direction"
    }

    /**
     * Accuracy changes are ignored.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onStart() {
        super.onStart()
        // Tied to this activity as lifecycle owner, so the dispatcher drops the callback when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backCallback)
    }

    companion object {
        /**
         * Used both as the dial's starting angle and as the threshold for negative headings.
         */
        const val INITIAL_STATE = 0
    }
}
