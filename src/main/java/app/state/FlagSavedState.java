/*
 * Saved state that adds one boolean to its parent's data, stored in a Parcel as int 1 or 0 after
 * the parent's fields.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlagSavedState extends b0.b_2 {
    public static final Parcelable.Creator<FlagSavedState> CREATOR = new F.f_2(5);

    public boolean flag;

    public FlagSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        // Reads in the same order writeToParcel writes; any stored value other than 1 becomes
        // false.
        flag = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(flag ? 1 : 0);
    }

    /**
     * flag keeps its default false when built from a Parcelable.
     */
    public FlagSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
