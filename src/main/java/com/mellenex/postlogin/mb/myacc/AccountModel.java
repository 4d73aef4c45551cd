package com.mellenex.postlogin.mb.myacc;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One account or loan as the overview and loans lists read it from the bank's reply; passed to
 * MyAccounts and AccountDetailsActivity as a Parcelable extra. The holder's name is accountName and
 * the status accountStatus, whether set as fields or through the setters.
 */
public class AccountModel implements Parcelable {
    public String accountType;
    public String accountCategory;
    public String accountNumber;
    public String balance;
    public String currency;
    public String accountName;
    public String accountStatus;
    public String totalBalance;
    public String accountTitle;
    public String openingDate;
    public String branch;
    public String nickname;
    public String interestRate;
    public String originalAmount;
    public String outstandingAmount;
    public String dueDate;
    public String installmentAmount;
    public String tenure;
    public String productName;

    public AccountModel() {
    }

    protected AccountModel(Parcel in) {
        String[] values = in.createStringArray();
        accountType = values[0];
        accountCategory = values[1];
        accountNumber = values[2];
        balance = values[3];
        currency = values[4];
        accountName = values[5];
        accountStatus = values[6];
        totalBalance = values[7];
        accountTitle = values[8];
        openingDate = values[9];
        branch = values[10];
        nickname = values[11];
        interestRate = values[12];
        originalAmount = values[13];
        outstandingAmount = values[14];
        dueDate = values[15];
        installmentAmount = values[16];
        tenure = values[17];
        productName = values[18];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(new String[]{accountType, accountCategory, accountNumber, balance, currency, accountName,
                accountStatus, totalBalance, accountTitle, openingDate, branch, nickname, interestRate, originalAmount,
                outstandingAmount, dueDate, installmentAmount, tenure, productName});
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AccountModel> CREATOR = new Creator<AccountModel>() {
        @Override
        public AccountModel createFromParcel(Parcel in) {
            return new AccountModel(in);
        }

        @Override
        public AccountModel[] newArray(int size) {
            return new AccountModel[size];
        }
    };

    public String getAccountType() { return accountType; }
    public void setAccountType(String value) { accountType = value; }
    public String getAccountNumber() { return accountNumber; }
    public void setAccountNumber(String value) { accountNumber = value; }
    public String getBalance() { return balance; }
    public void setBalance(String value) { balance = value; }
    public String getCurrency() { return currency; }
    public void setCurrency(String value) { currency = value; }
    public String getHolderName() { return accountName; }
    public void setHolderName(String value) { accountName = value; }
    public String getStatus() { return accountStatus; }
    public void setStatus(String value) { accountStatus = value; }
    public String getOpeningDate() { return openingDate; }
    public void setOpeningDate(String value) { openingDate = value; }
    public String getBranch() { return branch; }
    public void setBranch(String value) { branch = value; }
    public String getNickname() { return nickname; }
    public void setNickname(String value) { nickname = value; }
    public String getInterestRate() { return interestRate; }
    public void setInterestRate(String value) { interestRate = value; }
    public String getOriginalAmount() { return originalAmount; }
    public void setOriginalAmount(String value) { originalAmount = value; }
    public String getOutstandingAmount() { return outstandingAmount; }
    public void setOutstandingAmount(String value) { outstandingAmount = value; }
    public String getDueDate() { return dueDate; }
    public void setDueDate(String value) { dueDate = value; }
    public String getInstallmentAmount() { return installmentAmount; }
    public void setInstallmentAmount(String value) { installmentAmount = value; }
    public String getTenure() { return tenure; }
    public void setTenure(String value) { tenure = value; }
    public String getProductName() { return productName; }
    public void setProductName(String value) { productName = value; }
}
