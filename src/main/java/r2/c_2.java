package r2;

import android.content.Context;

import com.bumptech.glide.d_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The coroutine that turns the torch on (d_2.w), under its R8 name; launched with a null continuation. */
public final class c_2 implements Function2<Object, Object, Object> {
    public final Context context;

    public c_2(Context context, Continuation continuation) {
        this.context = context;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        d_2.w(context);
        return Unit.INSTANCE;
    }
}
