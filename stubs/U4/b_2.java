package U4;

/**
 * Stand-in for Firebase's com.google.firebase.inject.Provider under its R8 name, which
 * app.config.DefaultValueProvider implements.
 */
public interface b_2 {
    Object get();
}
