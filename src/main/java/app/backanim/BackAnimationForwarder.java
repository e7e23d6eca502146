/*
 * Adapts the platform's OnBackAnimationCallback to a BackEventListener. Start, progress and cancel
 * reach the delegate only while the owner's callback field is non-null; start and progress are
 * passed on inside a new b_2 built from the platform BackEvent.
 */
package app.backanim;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

public final class BackAnimationForwarder implements OnBackAnimationCallback {
    public final BackEventListener delegate;
    public final BackAnimationHost owner;

    public BackAnimationForwarder(BackAnimationHost backAnimationHost, BackEventListener backEventListener) {
        this.owner = backAnimationHost;
        this.delegate = backEventListener;
    }

    public final void onBackCancelled() {
        if (this.owner.callback != null) {
            this.delegate.onCancelled();
        }
    }

    /**
     * Invocation is forwarded with no check of the owner's callback, unlike the other three
     * events.
     */
    public final void onBackInvoked() {
        this.delegate.onInvoked();
    }

    public final void onBackProgressed(BackEvent backEvent) {
        if (this.owner.callback != null) {
            this.delegate.onProgressed(new androidx.activity.b_2(backEvent));
        }
    }

    public final void onBackStarted(BackEvent backEvent) {
        if (this.owner.callback != null) {
            this.delegate.onStarted(new androidx.activity.b_2(backEvent));
        }
    }
}
