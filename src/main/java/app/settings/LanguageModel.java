/*
 * Describes one language choice with its display name, local name, flag drawable id, a constant
 * string and a mutable selected flag. equals, hashCode and toString are all value-based over those
 * five fields.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageModel {

    public final String ConstantName;
    public final int flag;
    public final String languageName;
    public final String localName;
    /**
     * The only non-final field, and it takes part in equals and hashCode. Flipping it on a model
     * already stored as a HashSet element or HashMap key leaves the model under its old hash,
     * where lookups miss it.
     */
    public boolean selected;

    /**
     * The argument labels passed to Intrinsics.checkNotNullParameter ("name", "local") are the same labels that toString
     * prints.
     */
    public LanguageModel(String name, String localName, boolean isSelect, int flag, String ConstantName) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(localName, "local");
        Intrinsics.checkNotNullParameter(ConstantName, "ConstantName");
        this.languageName = name;
        this.localName = localName;
        this.selected = isSelect;
        this.ConstantName = ConstantName;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageModel)) {
            return false;
        }
        LanguageModel languageModel = (LanguageModel) obj;
        if (!Intrinsics.areEqual(this.languageName, languageModel.languageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localName, languageModel.localName) || this.selected != languageModel.selected || !Intrinsics.areEqual(this.ConstantName, languageModel.ConstantName) || this.flag != languageModel.flag) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the five fields with multiplier 31, counting selected as 1 or 0. That bit enters
        // before two more multiplications, so two models differing only in selected have hashes
        // 31*31 = 961 apart. The three strings are dereferenced without null checks because the
        // constructor rejects null for each of them.
        int hashCode = ((this.languageName.hashCode() * 31) + this.localName.hashCode()) * 31;
        boolean z = this.selected;
        int i = 0;
        if (z) {
            i = 1;
        }
        return ((((hashCode + i) * 31) + this.ConstantName.hashCode()) * 31) + this.flag;
    }

    @Override
    public final String toString() {
        String str = this.languageName;
        String str2 = this.localName;
        boolean z = this.selected;
        return "LanguageModel(name=" + str + ", local=" + str2 + ", isSelect=" + z + ", ConstantName=" + this.ConstantName + ", falg=" + this.flag + ")";
    }
}
