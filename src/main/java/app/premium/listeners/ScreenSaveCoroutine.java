/*
 * Coroutine body that calls AdState.notifyScreen with the captured NewSplashScreen and text.
 * create copies both captured values into a fresh instance tied to the given continuation, and
 * invoke runs that copy through invokeSuspend. invokeSuspend does its work in one step with no
 * suspension point.
 */
package app.premium.listeners;

import com.cyrerex.flashlight_sos.activitise.NewSplashScreen;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ads.AdState;

public final class ScreenSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewSplashScreen screen;
    public final String $text;

    public ScreenSaveCoroutine(NewSplashScreen screen, String str, Continuation continuation) {
        super(2, continuation);
        this.screen = screen;
        this.$text = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per start keeps each run's continuation state separate from this one.
        return new ScreenSaveCoroutine(this.screen, this.$text, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScreenSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AdState.throwOnFailure(obj);
        AdState.notifyScreen(this.screen, this.$text, null, 6);
        return Unit.INSTANCE;
    }
}
