package helpers;

import android.content.Context;

import flash.FlashSupport;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The coroutine that turns the torch on (FlashSupport.turnOnFlashlight); launched with a null continuation. */
public final class TurnOnFlashlight implements Function2<Object, Object, Object> {
    public final Context context;

    public TurnOnFlashlight(Context context, Continuation continuation) {
        this.context = context;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        FlashSupport.turnOnFlashlight(context);
        return Unit.INSTANCE;
    }
}
