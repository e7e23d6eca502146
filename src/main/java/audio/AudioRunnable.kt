package audio

import android.media.AudioRecord
import android.os.Handler
import android.os.Looper

import com.cyrerex.flashlight_sos.activitise.disco.SoundColors
import com.cyrerex.flashlight_sos.activitise.disco.StrobeColorActivity
import com.cyrerex.flashlight_sos.activitise.disco.SweepGraditantActivity

import effects.SweepDelayCoroutine

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import model.ColorItem

/**
 * The microphone reader of the sound-driven disco screens, by mode: 1 SoundColors, 2
 * StrobeColorActivity, 3 SweepGraditantActivity. On its own thread, while the screen records, it
 * reads a buffer every frameDelay ms; a buffer whose loudest sample passes loudLevel changes the
 * screen on the main thread: 1 shows the next colour, 2 moves the strobe to the next colour, 3
 * turns the sweep gradient, which SweepDelayCoroutine stops 2 s after the last sound.
 */
class AudioRunnable(private val bufferSize: Int, private val activity: Any, private val mode: Int) : Runnable {
    private val mainHandler = Handler(Looper.getMainLooper())
    private var sweepStop: Job? = null

    override fun run() {
        val buffer = ShortArray(bufferSize)
        while (true) {
            val record = recorder() ?: return
            val read = record.read(buffer, 0, bufferSize)
            var level = 0
            for (i in 0 until read) {
                level = maxOf(level, abs(buffer[i].toInt()))
            }
            if (level > loudLevel) {
                mainHandler.post { onSound() }
            }
            Thread.sleep(frameDelay().toLong())
        }
    }

    /** The screen's recorder while it records, else null. */
    private fun recorder(): AudioRecord? = when (mode) {
        1 -> (activity as SoundColors).let { if (it.isRecording) it.audioRecord else null }
        2 -> (activity as StrobeColorActivity).let { if (it.isRecording) it.audioRecord else null }
        else -> (activity as SweepGraditantActivity).let { if (it.isRecording) it.audioRecord else null }
    }

    private fun frameDelay(): Int = when (mode) {
        1 -> (activity as SoundColors).frameDelay
        2 -> (activity as StrobeColorActivity).frameDelay
        else -> (activity as SweepGraditantActivity).frameDelay
    }

    private fun onSound() {
        when (mode) {
            1 -> {
                val screen = activity as SoundColors
                screen.colorIndex = (screen.colorIndex + 1) % screen.colorList.size
                screen.binding.colorView.setBackgroundColor((screen.colorList[screen.colorIndex] as ColorItem).color)
            }
            2 -> {
                val screen = activity as StrobeColorActivity
                screen.colorIndex = (screen.colorIndex + 1) % screen.colorList.size
            }
            else -> {
                val screen = activity as SweepGraditantActivity
                screen.binding.sweepGradientView.animate = true
                screen.binding.sweepGradientView.invalidate()
                sweepStop?.cancel()
                sweepStop = CoroutineScope(Dispatchers.Main).launch { SweepDelayCoroutine(screen) }
            }
        }
    }

    companion object {
        /** The peak of a 16-bit sample (at most 32767) above which a buffer counts as sound. */
        const val loudLevel = 2000
    }
}
