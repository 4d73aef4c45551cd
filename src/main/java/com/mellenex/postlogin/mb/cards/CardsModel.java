package com.mellenex.postlogin.mb.cards;

import android.os.Parcel;
import android.os.Parcelable;

/** The cards of the card list. */
public final class CardsModel {
    private CardsModel() {
    }

    /**
     * One card as CardsListActivity reads it from the cards reply and hands it to the details
     * screens (an Intent extra, so Parcelable). A debit card's id is its cardReference, its
     * account its linkedAccount, its holder its customerName; the list shows productName.
     * statusFlag "Y" shows the card's PIN button, "N" (the reply does not set it) hides it;
     * cardImage and limitRequestValue/Extra are not in the cards reply either.
     */
    public static final class CardsDataModel implements Parcelable {
        public String cardNumber;
        public String cardHolder;
        public String cardBrand;
        public String cardType;
        public String cardImage;
        public String cardStatus;
        public String statusFlag;
        public String accountNumber;
        public String linkedAccount;
        public String branchCode;
        public String cardReference;
        public String cardSequence;
        public String customerName;
        public String productName;
        public String currencyCode;
        public String expiryDate;
        public String issueDate;
        public String availableBalance;
        public String dailyLimit;
        public String posLimit;
        public String atmLimit;
        public String limitRequestValue;
        public String limitRequestExtra;

        public CardsDataModel() {
            statusFlag = "N";
        }

        CardsDataModel(Parcel in) {
            cardNumber = in.readString();
            cardHolder = in.readString();
            cardBrand = in.readString();
            cardType = in.readString();
            cardImage = in.readString();
            cardStatus = in.readString();
            statusFlag = in.readString();
            accountNumber = in.readString();
            linkedAccount = in.readString();
            branchCode = in.readString();
            cardReference = in.readString();
            cardSequence = in.readString();
            customerName = in.readString();
            productName = in.readString();
            currencyCode = in.readString();
            expiryDate = in.readString();
            issueDate = in.readString();
            availableBalance = in.readString();
            dailyLimit = in.readString();
            posLimit = in.readString();
            atmLimit = in.readString();
            limitRequestValue = in.readString();
            limitRequestExtra = in.readString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(cardNumber);
            out.writeString(cardHolder);
            out.writeString(cardBrand);
            out.writeString(cardType);
            out.writeString(cardImage);
            out.writeString(cardStatus);
            out.writeString(statusFlag);
            out.writeString(accountNumber);
            out.writeString(linkedAccount);
            out.writeString(branchCode);
            out.writeString(cardReference);
            out.writeString(cardSequence);
            out.writeString(customerName);
            out.writeString(productName);
            out.writeString(currencyCode);
            out.writeString(expiryDate);
            out.writeString(issueDate);
            out.writeString(availableBalance);
            out.writeString(dailyLimit);
            out.writeString(posLimit);
            out.writeString(atmLimit);
            out.writeString(limitRequestValue);
            out.writeString(limitRequestExtra);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CardsDataModel> CREATOR = new Creator<CardsDataModel>() {
            @Override
            public CardsDataModel createFromParcel(Parcel in) {
                return new CardsDataModel(in);
            }

            @Override
            public CardsDataModel[] newArray(int size) {
                return new CardsDataModel[size];
            }
        };
    }
}
