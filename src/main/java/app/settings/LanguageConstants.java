/*
 * Keeps three parallel tables of display names, language codes and flag drawable ids, which
 * describe the same twenty languages by shared index.
 */
package app.settings;

import com.cyrerex.flashlight_sos.R;
import java.util.ArrayList;

/**
 * Has only static fields. An entry at index i in one table belongs with index i in the other two,
 * so index 9 pairs "Bahasa Indonesia", "in" and R.drawable.flag_in.
 */
public abstract class LanguageConstants {
    public static final String[] languageNames = {"English", "French (Français)", "Spanish (Español)", "Russian(русский)", "Portugal (Português)", "Hindi (हिंदी)", "Danish (dansk)", "Italian (Italiana)", "Turkish (Türk)", "Bahasa Indonesia", "Japanese (日本語)", "Korean (한국어)", "Chinese (中文)", "Thai (ไทย)", "Sweden (svenska)", "Malaysia (Melayu)", "Nederlands", "German (Deutsche)", "Bangali (বাংলা)", "Kurdish (Kurdî)"};
    /**
     * Inserting, removing or reordering a language must change languageNames, languageCodes and
     * flagIconIds at the same index. Otherwise a name would show beside the wrong code or flag.
     */
    public static final String[] languageCodes = {"en", "fr", "es", "ru", "pt", "hi", "da", "it", "tr", "in", "ja", "ko", "zh", "th", "sv", "ms", "nl", "de", "bn", "ku"};
    // Drawable ids, one per language in the order of languageNames.
    public static final ArrayList flagIconIds = kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{Integer.valueOf(R.drawable.flag_en), Integer.valueOf(R.drawable.flag_fr), Integer.valueOf(R.drawable.flag_es), Integer.valueOf(R.drawable.flag_ru), Integer.valueOf(R.drawable.flag_pt), Integer.valueOf(R.drawable.flag_hi), Integer.valueOf(R.drawable.flag_da), Integer.valueOf(R.drawable.flag_it), Integer.valueOf(R.drawable.flag_tr), Integer.valueOf(R.drawable.flag_in), Integer.valueOf(R.drawable.flag_ja), Integer.valueOf(R.drawable.flag_ko), Integer.valueOf(R.drawable.flag_zh), Integer.valueOf(R.drawable.flag_th), Integer.valueOf(R.drawable.flag_sv), Integer.valueOf(R.drawable.flag_ms), Integer.valueOf(R.drawable.flag_nl), Integer.valueOf(R.drawable.flag_de), Integer.valueOf(R.drawable.flag_bn), Integer.valueOf(R.drawable.flag_ku)});
}
