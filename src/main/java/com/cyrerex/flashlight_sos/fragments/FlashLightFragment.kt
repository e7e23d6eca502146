/*
 * Shows flashlight mode buttons, a compass driven by the rotation-vector sensor, and an optional
 * native ad. onCreateView inflates the layout and builds the binding by hand. onViewCreated then
 * wires the buttons, looks up the sensor, hides the compass views when there is none, and either
 * sets up the native ad or hides its container. onResume and onPause register and unregister this
 * fragment as the sensor listener. Each reading reaches onSensorChanged, which animates ivCompass
 * and writes the heading into tvCompass. The binding must exist before onViewCreated and before
 * any sensor event; rotationSensor is looked up in onViewCreated, which the fragment lifecycle
 * runs before onResume.
 */
package com.cyrerex.flashlight_sos.fragments

import ads.AdState
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.callbacks.CallbackHandler
import app.callbacks.interstitialAd
import app.settings.PreferenceStore
import holders.NativeCallbackHolder
import com.cyrerex.flashlight_sos.MyApplication
import com.cyrerex.flashlight_sos.R
import com.cyrerex.flashlight_sos.utils.adsw.TemplateView
import databinding.FlashLightFragmentBinding
import normedex.FlashlightClickListener

class FlashLightFragment : Fragment(), SensorEventListener {
    lateinit var binding: FlashLightFragmentBinding
    /**
     * Set in onViewCreated and, like rotationSensor, null until then. rotationSensor also stays
     * null on a device with no rotation-vector sensor.
     */
    var sensorManager: SensorManager? = null
    lateinit var sharedPrefUtil: PreferenceStore
    /**
     * Angle in degrees where the last compass animation ended. Each new animation starts from it
     * so the image does not jump. It is not wrapped into 0 to 360, so it can pass either end as
     * the phone turns round.
     */
    var lastAzimuth = 0f
    var rotationSensor: Sensor? = null

    override fun onPause() {
        super.onPause()
        // Stops readings while the fragment is not in the foreground; onResume registers again.
        sensorManager?.unregisterListener(this, rotationSensor)

    }

    override fun onResume() {
        super.onResume()
        // SENSOR_DELAY_UI asks for a rate suited to updating views. Each reading starts a new
        // one-second animation.
        sensorManager?.registerListener(this, rotationSensor, SensorManager.SENSOR_DELAY_UI)

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        sharedPrefUtil = PreferenceStore(requireContext(), 0)

        // Each view gets the same listener class with this fragment and its own code from 0 to 4,
        // so one class handles every button.
        binding.sos.setOnClickListener(FlashlightClickListener(this, 0))
        binding.police.setOnClickListener(FlashlightClickListener(this, 1))
        binding.strobe.setOnClickListener(FlashlightClickListener(this, 2))
        binding.ivHelp.setOnClickListener(FlashlightClickListener(this, 3))
        binding.statusBar.setOnClickListener(FlashlightClickListener(this, 4))


        sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        rotationSensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)


        // Without the sensor no readings arrive, so the compass image, heading text and triangle
        // are hidden.
        if (rotationSensor == null) {
            binding.ivCompass.visibility = View.GONE
            binding.tvCompass.visibility = View.GONE
            binding.triangle.visibility = View.GONE

        }

        // The native ad is set up only when AdState reports showHomeNative as enabled; otherwise
        // its container is hidden.
        if (AdState.isAdEnabled(requireContext(), "showHomeNative")) {
            val context = requireContext()
            val ui: String = getString(R.string.native_home)
            AdState.loadNativeAd(
                context,
                ui,
                null,
                6
            )
            val nativeTemplateType: String = AdState.getNativeTemplateType(requireContext())
            // NativeCallbackHolder.callback is one shared slot, so each onViewCreated replaces
            // whatever callback was stored before.
            NativeCallbackHolder.callback = CallbackHandler(this, 7, nativeTemplateType)
            // The callback is invoked right away only when MyApplication.nativeAd is
            // already set.
            if (MyApplication.nativeAd != null) {
                NativeCallbackHolder.callback?.invoke("MainActivity")
            }


        } else {
            binding.consNativeLayout.visibility = View.GONE
        }


    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the inflater argument.
        // attachToRoot is false because the fragment manager adds the returned view.
        val view = layoutInflater.inflate(R.layout.fragment_flash_light, container, false)
        // Looks up every required child view; a missing one throws with its resource name
        var missingId = R.id.flashAdLabel
        if (ViewBindings.findChildViewById(view, R.id.flashAdLabel) as TextView? != null) {
            missingId = R.id.flashAdProgress
            if (ViewBindings.findChildViewById(view, R.id.flashAdProgress) as ProgressBar? != null) {
                missingId = R.id.statusBar
                val statusBar = ViewBindings.findChildViewById(view, R.id.statusBar) as LinearLayout?
                if (statusBar != null) {
                    missingId = R.id.consNativeLayout
                    val consNativeLayout = ViewBindings.findChildViewById(view, R.id.consNativeLayout) as ConstraintLayout?
                    if (consNativeLayout != null) {
                        missingId = R.id.tvCompass
                        val tvCompass = ViewBindings.findChildViewById(view, R.id.tvCompass) as TextView?
                        if (tvCompass != null) {
                            missingId = R.id.triangle
                            val triangle = ViewBindings.findChildViewById(view, R.id.triangle) as ImageView?
                            if (triangle != null) {
                                missingId = R.id.ivHelp
                                val ivHelp = ViewBindings.findChildViewById(view, R.id.ivHelp) as ImageView?
                                if (ivHelp != null) {
                                    missingId = R.id.ivCompass
                                    val ivCompass = ViewBindings.findChildViewById(view, R.id.ivCompass) as ImageView?
                                    if (ivCompass != null) {
                                        missingId = R.id.flashCompassLayout
                                        if (ViewBindings.findChildViewById(view, R.id.flashCompassLayout) as ConstraintLayout? != null) {
                                            missingId = R.id.strobe
                                            val strobe = ViewBindings.findChildViewById(view, R.id.strobe) as LinearLayout?
                                            if (strobe != null) {
                                                missingId = R.id.flashPowerLayout
                                                if (ViewBindings.findChildViewById(view, R.id.flashPowerLayout) as ConstraintLayout? != null) {
                                                    missingId = R.id.police
                                                    val police = ViewBindings.findChildViewById(view, R.id.police) as LinearLayout?
                                                    if (police != null) {
                                                        missingId = R.id.sos
                                                        val sos = ViewBindings.findChildViewById(view, R.id.sos) as LinearLayout?
                                                        if (sos != null) {
                                                            missingId = R.id.flashTemplateView
                                                            val templateView =
                                                                ViewBindings.findChildViewById(view, R.id.flashTemplateView) as TemplateView?
                                                            if (templateView != null) {
                                                                // The cast requires the layout root to be a
                                                                // ConstraintLayout and throws ClassCastException
                                                                // otherwise.
                                                                val root = view as ConstraintLayout
                                                                val newBinding = FlashLightFragmentBinding()
                                                                newBinding.root = root
                                                                newBinding.statusBar = statusBar
                                                                newBinding.consNativeLayout = consNativeLayout
                                                                newBinding.tvCompass = tvCompass
                                                                newBinding.triangle = triangle
                                                                newBinding.ivHelp = ivHelp
                                                                newBinding.ivCompass = ivCompass
                                                                newBinding.strobe = strobe
                                                                newBinding.police = police
                                                                newBinding.sos = sos
                                                                newBinding.templateView = templateView
                                                                binding = newBinding
                                                                return binding.root
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }


    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null) return

        // Only rotation-vector readings are used, and that is the only sensor this fragment
        // registers for.
        if (event.sensor.type == Sensor.TYPE_ROTATION_VECTOR) {
            val rotationMatrix = FloatArray(9)
            // Turns the rotation vector into a 3 × 3 rotation matrix. getOrientation then puts the
            // azimuth into orientation[0], in radians from -π to π.
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)

            val orientation = FloatArray(3)
            SensorManager.getOrientation(rotationMatrix, orientation)

            var azimuth = Math.toDegrees(orientation[0].toDouble()).toFloat()
            // Maps the -180 to 180 range onto 0 to 360; for example, -90 becomes 270.
            if (azimuth < 0) azimuth += 360f


            // The image turns opposite to the heading so its north mark keeps facing north. A
            // heading of 90 rotates the image to -90, by the shorter way round from lastAzimuth.
            val finalAzimuth = lastAzimuth + ((-azimuth - lastAzimuth) % 360 + 540) % 360 - 180
            val rotateAnimation = RotateAnimation(
                lastAzimuth, finalAzimuth, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            // Each animation lasts one second. fillAfter keeps the final rotation after it ends,
            // so the image does not return to its unrotated state between readings.
            rotateAnimation.duration = 1000
            rotateAnimation.fillAfter = true
            binding.ivCompass.startAnimation(rotateAnimation)
            lastAzimuth = finalAzimuth


            // Rounds to an Int, so 359.6 shows as 360 while the label is still N.
            val roundedDegree = Math.round(azimuth)
            val interstitialAd = interstitialAd

            // Each label covers a 45-degree sector centred on its direction, with N wrapping
            // through 0; for example, 350 and 10 give N and 100 gives E.
            binding.tvCompass.text = " " + roundedDegree + "° " + when {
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

        }
    }

    /**
     * Accuracy changes are ignored, and every reading is used as it arrives.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }






}
