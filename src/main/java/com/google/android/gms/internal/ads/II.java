/*
 * An immutable, parcelable set of tI entries with a string tag c. It sorts its entries with itself
 * as the comparator. Entries whose b equals tF.a are treated as greater when they are the left
 * argument; other entries compare by their UUID. b(String) returns this when er.c accepts the tag,
 * otherwise a new instance that shares the same array. equals checks the tag and the entries, and
 * hashCode caches its result in b.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Comparator;
import java.util.UUID;

public final class II implements Comparator, Parcelable {
    public static final Parcelable.Creator<II> CREATOR = new Ob(20);
    public int b;
    public final String c;
    public final tI[] a;
    public final int d;

    public II(Parcel parcel) {
        this.c = parcel.readString();
        // No sort happens here; the entries keep the order writeToParcel wrote, which is the
        // sorted order.
        tI[] entries = (tI[]) parcel.createTypedArray(tI.CREATOR);
        int i = er.a;
        this.a = entries;
        this.d = entries.length;
    }

    public final II b(String str) {
        if (er.c(this.c, str)) {
            return this;
        }
        // Passing copy as false makes the new instance share this array. Its constructor re-sorts
        // that array in place, and it is already sorted.
        return new II(str, false, this.a);
    }

    public II(String str, boolean copy, tI... entries) {
        this.c = str;
        // Without a copy, the caller's array is sorted in place and held by this instance.
        entries = copy ? (tI[]) entries.clone() : entries;
        this.a = entries;
        this.d = entries.length;
        Arrays.sort(entries, this);
    }

    @Override
    public final int compare(Object first, Object second) {
        tI left = (tI) first;
        tI right = (tI) second;
        UUID uuid = tF.a;
        if (uuid.equals(left.b)) {
            // Two tF.a entries compare as equal, and a tF.a entry on the left comes after any
            // other entry.
            return uuid.equals(right.b) ? 0 : 1;
        }
        return left.b.compareTo(right.b);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && II.class == obj.getClass()) {
            II other = (II) obj;
            if (er.c(this.c, other.c) && Arrays.equals(this.a, other.a)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.b;
        // A zero means the hash has not been computed yet. If the real hash is zero, it is
        // recomputed on every call.
        if (i != 0) {
            return i;
        }
        String str = this.c;
        // With a null tag the result is just Arrays.hashCode(a). Otherwise it is 31 times the
        // tag's hash plus the array hash.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        int result = Arrays.hashCode(this.a) + hashCode;
        this.b = result;
        return result;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.c);
        parcel.writeTypedArray(this.a, 0);
    }
}
