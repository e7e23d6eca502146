package ads;

/** Hears that gathering consent has ended, with the consent form's error or null. */
public interface ConsentGatheringListener {
    void onResult(G4.a_2 formError);
}
