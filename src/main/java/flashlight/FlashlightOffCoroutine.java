package flashlight;

import android.content.Context;

import com.bumptech.glide.d_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The coroutine that turns the torch off (d_2.v); launched with a null continuation. */
public final class FlashlightOffCoroutine implements Function2<Object, Object, Object> {
    public final Context context;

    public FlashlightOffCoroutine(Context context, Continuation continuation) {
        this.context = context;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        d_2.v(context);
        return Unit.INSTANCE;
    }
}
