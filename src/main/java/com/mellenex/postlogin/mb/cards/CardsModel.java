package com.mellenex.postlogin.mb.cards;

import android.os.Parcel;
import android.os.Parcelable;

/** The cards of the card list (issue 12). */
public final class CardsModel {
    private CardsModel() {
    }

    /**
     * One card as CardsListActivity reads it from the cards reply and hands it to the details
     * screens (an Intent extra, so Parcelable). The list adapter, the details screens and the
     * selection listeners read the fields under the names they use; statusFlag "Y" shows the card's
     * PIN button, "N" hides it.
     */
    public static final class CardsDataModel implements Parcelable {
        public String cardId;
        public String cardNumber;
        public String cardHolder;
        public String cardHolderName;
        public String cardBrand;
        public String cardType;
        public String cardName;
        public String cardImage;
        public String cardImageUrl;
        public String cardStatus;
        public String statusFlag;
        public String accountNumber;
        public String sourceAccountNumber;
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
            cardId = in.readString();
            cardNumber = in.readString();
            cardHolder = in.readString();
            cardHolderName = in.readString();
            cardBrand = in.readString();
            cardType = in.readString();
            cardName = in.readString();
            cardImage = in.readString();
            cardImageUrl = in.readString();
            cardStatus = in.readString();
            statusFlag = in.readString();
            accountNumber = in.readString();
            sourceAccountNumber = in.readString();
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
            out.writeString(cardId);
            out.writeString(cardNumber);
            out.writeString(cardHolder);
            out.writeString(cardHolderName);
            out.writeString(cardBrand);
            out.writeString(cardType);
            out.writeString(cardName);
            out.writeString(cardImage);
            out.writeString(cardImageUrl);
            out.writeString(cardStatus);
            out.writeString(statusFlag);
            out.writeString(accountNumber);
            out.writeString(sourceAccountNumber);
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
