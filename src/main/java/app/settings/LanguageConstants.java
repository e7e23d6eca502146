package app.settings;

import java.util.ArrayList;

public abstract class LanguageConstants {
    /**
     * These three lists are parallel by index and hold 20 entries each. A language added or
     * removed here must change all three at the same position.
     */
    public static final String[] languageNames = {"English", "French (Français)", "Spanish (Español)", "Russian(русский)", "Portugal (Português)", "Hindi (हिंदी)", "Danish (dansk)", "Italian (Italiana)", "Turkish (Türk)", "Bahasa Indonesia", "Japanese (日本語)", "Korean (한국어)", "Chinese (中文)", "Thai (ไทย)", "Sweden (svenska)", "Malaysia (Melayu)", "Nederlands", "German (Deutsche)", "Bangali (বাংলা)", "Kurdish (Kurdî)"};
    /**
     * For example, index 9 pairs "Bahasa Indonesia" with code "in", and the tenth flag id.
     */
    public static final String[] languageCodes = {"en", "fr", "es", "ru", "pt", "hi", "da", "it", "tr", "in", "ja", "ko", "zh", "th", "sv", "ms", "nl", "de", "bn", "ku"};
    // Drawable ids, one per language in the order of languageNames.
    public static final ArrayList flagIconIds = kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{Integer.valueOf(2131231287), Integer.valueOf(2131230927), Integer.valueOf(2131231185), Integer.valueOf(2131231161), Integer.valueOf(2131231151), Integer.valueOf(2131231056), Integer.valueOf(2131230907), Integer.valueOf(2131231062), Integer.valueOf(2131231285), Integer.valueOf(2131231058), Integer.valueOf(2131231063), Integer.valueOf(2131231064), Integer.valueOf(2131230878), Integer.valueOf(2131231191), Integer.valueOf(2131231187), Integer.valueOf(2131231081), Integer.valueOf(2131231130), Integer.valueOf(2131230928), Integer.valueOf(2131230849), Integer.valueOf(2131231060)});
}
