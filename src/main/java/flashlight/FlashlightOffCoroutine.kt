package flashlight

import android.content.Context

import flash.FlashSupport

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

/** The coroutine that turns the torch off (FlashSupport.turnOffFlashlight); launched with a null continuation. */
class FlashlightOffCoroutine(private val context: Context, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        FlashSupport.turnOffFlashlight(context)
    }
}
