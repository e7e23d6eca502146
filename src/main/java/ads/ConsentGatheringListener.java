package ads;

import com.google.android.ump.FormError;

/** Hears that gathering consent has ended, with the consent form's error or null. */
public interface ConsentGatheringListener {
    void onResult(FormError formError);
}
