package flashlight

import android.content.Context

import com.bumptech.glide.d_2

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

/** The coroutine that turns the torch off (d_2.v); launched with a null continuation. */
class FlashlightOffCoroutine(private val context: Context, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        d_2.v(context)
    }
}
