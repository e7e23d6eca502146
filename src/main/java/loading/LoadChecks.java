package loading;

import com.bumptech.glide.util.Preconditions;

/** Glide's Preconditions under an invented name. */
public final class LoadChecks {
    private LoadChecks() {
    }

    public static <T> T checkNotNull(T value, String message) {
        return Preconditions.checkNotNull(value, message);
    }
}
