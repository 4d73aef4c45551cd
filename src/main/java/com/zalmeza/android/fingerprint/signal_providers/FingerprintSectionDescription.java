package com.zalmeza.android.fingerprint.signal_providers;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NotImplementedError;
import unnamed.ValuePair;

public final class FingerprintSectionDescription implements Parcelable {
    public static final SectionDescriptionCreator CREATOR = new SectionDescriptionCreator();
    public final String name;
    public final List<ValuePair<String, String>> fields;

    public FingerprintSectionDescription(
            String name, List<ValuePair<String, String>> fields
    ) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.fields = fields;
    }

    // Only the name is written; the fields are not parcelled.
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "parcel");
        dest.writeString(this.name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class SectionDescriptionCreator implements Creator {
        @Override
        public FingerprintSectionDescription createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "parcel");
            Intrinsics.checkNotNull(source.readString());
            throw new NotImplementedError("An operation is not implemented: fields");
        }

        @Override
        public FingerprintSectionDescription[] newArray(int size) {
            return new FingerprintSectionDescription[size];
        }
    }

    @Override
    public String toString() {
        return "FingerprintSectionDescription(name=" + this.name + ", fields=" + this.fields + ")";
    }

    @Override
    public int hashCode() {
        return this.name.hashCode() * 31 + this.fields.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FingerprintSectionDescription)) {
            return false;
        } else {
            FingerprintSectionDescription description = (FingerprintSectionDescription)other;
            if (!Intrinsics.areEqual(this.name, description.name)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.fields, description.fields);
            }
        }
    }
}
