package com.zalmeza.android.fingerprint.signal_providers;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import unnamed.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class FingerprinterItem implements Parcelable {
    public static final ItemCreator CREATOR = new ItemCreator();
    public final String id;
    public final String title;
    public final String fingerprintValue;
    public final List<FingerprintSectionDescription> description;

    public FingerprinterItem(
            String id, String title, String fingerprintValue,
            List<FingerprintSectionDescription> description
    ) {
        super();
        Intrinsics.checkNotNullParameter(fingerprintValue, "fingerprintValue");
        this.id = id;
        this.title = title;
        this.fingerprintValue = fingerprintValue;
        this.description = description;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "parcel");
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.fingerprintValue);
        dest.writeTypedList(this.description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public final int hashCode() {
        int result = id.hashCode() * 31;
        result = HashCombiner.combine(title, result, 31);
        result = HashCombiner.combine(fingerprintValue, result, 31);
        return description.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FingerprinterItem)) {
            return false;
        } else {
            FingerprinterItem it = (FingerprinterItem)other;
            if (!Intrinsics.areEqual(id, it.id)) {
                return false;
            } else if (!Intrinsics.areEqual(title, it.title)) {
                return false;
            } else if (!Intrinsics.areEqual(fingerprintValue, it.fingerprintValue)) {
                return false;
            } else return Intrinsics.areEqual(description, it.description);
        }
    }

    @Override
    public final String toString() {
        return "FingerprinterItem(id=" + id + ", title=" + title + ", fingerprintValue=" + fingerprintValue
                + ", description=" + description + ")";
    }

    public static final class ItemCreator implements Creator {
        @Override
        public FingerprinterItem createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "parcel");
            String id = source.readString();
            Intrinsics.checkNotNull(id);
            String title = source.readString();
            Intrinsics.checkNotNull(title);
            String fingerprintValue = source.readString();
            Intrinsics.checkNotNull(fingerprintValue);
            ArrayList<FingerprintSectionDescription> description = source.createTypedArrayList(
                    FingerprintSectionDescription.CREATOR);
            Intrinsics.checkNotNull(description);
            return new FingerprinterItem(id, title, fingerprintValue, description);
        }

        @Override
        public FingerprinterItem[] newArray(int size) {
            return new FingerprinterItem[size];
        }
    }
}
