package locale;

import android.os.LocaleList;

import java.util.Locale;

/** An R8 outline of LocaleList.get(0) (API 24) under an invented name. */
public final class LocaleListReader {
    private LocaleListReader() {
    }

    public static Locale firstLocale(LocaleList locales) {
        return locales.get(0);
    }
}
