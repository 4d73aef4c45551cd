/*
 * Carries one beneficiary's details as public strings and makes them Parcelable, so the record can
 * be passed between Android components, for example in an Intent extra. The Parcel constructor and
 * writeToParcel must handle the eight fields in the same order, because parcel strings are read
 * back by position, not by name.
 */
package com.mellenex.postlogin.mb.ft.benf;

import android.os.Parcel;
import android.os.Parcelable;

public class BeneficiaryModel implements Parcelable {

    public String beneficiaryName;
    public String accountNumber;
    public String bankName;
    public String mobileNumber;
    public String nickname;
    public String remarks;
    /** The beneficiary's kind and the bank's id of it (the delete request sends them). */
    public String type;
    public String id;

    public BeneficiaryModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so a new field must go at
     * the same position in both methods.
     */
    public BeneficiaryModel(Parcel in) {
        beneficiaryName = in.readString();
        accountNumber = in.readString();
        bankName = in.readString();
        mobileNumber = in.readString();
        nickname = in.readString();
        remarks = in.readString();
        type = in.readString();
        id = in.readString();
    }

    /**
     * CREATOR is the factory Android looks up to rebuild instances from a Parcel.
     */
    public static final Creator<BeneficiaryModel> CREATOR = new Creator<BeneficiaryModel>() {
        @Override
        public final BeneficiaryModel createFromParcel(Parcel in) {
            return new BeneficiaryModel(in);
        }

        @Override
        public final BeneficiaryModel[] newArray(int size) {
            return new BeneficiaryModel[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(beneficiaryName);
        dest.writeString(accountNumber);
        dest.writeString(bankName);
        dest.writeString(mobileNumber);
        dest.writeString(nickname);
        dest.writeString(remarks);
        dest.writeString(type);
        dest.writeString(id);
    }
}
