/*
 * Holds one bound bank card, debit or credit. It is Parcelable so a card can travel in an intent
 * extra.
 */
package com.ellanix.wallet.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 银行卡信息
 */
public class BankCardInfo implements Parcelable {

    private int id;
    private String accountNo;
    private String accountName;
    private String idNumber;
    private String bankName;
    private int bankId;
    private String logoUrl;
    /**
     * The phone number reserved at the bank.
     */
    private String phone;
    /**
     * 0 储蓄卡, 1 信用卡
     */
    private int cardType;

    /**
     * Must read each field in the same order and with the same type as writeToParcel writes it;
     * adding a field to only one side shifts every later read onto the wrong value.
     */
    protected BankCardInfo(Parcel in) {
        id = in.readInt();
        // A null string written by writeString comes back as null from readString, so absent text
        // fields survive the trip.
        accountNo = in.readString();
        accountName = in.readString();
        idNumber = in.readString();
        bankName = in.readString();
        bankId = in.readInt();
        logoUrl = in.readString();
        phone = in.readString();
        cardType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads.
        dest.writeInt(id);
        dest.writeString(accountNo);
        dest.writeString(accountName);
        dest.writeString(idNumber);
        dest.writeString(bankName);
        dest.writeInt(bankId);
        dest.writeString(logoUrl);
        dest.writeString(phone);
        dest.writeInt(cardType);
    }

    @Override
    public int describeContents() {
        // Zero, since the parcel holds only ints and strings and no file descriptors.
        return 0;
    }

    /**
     * The platform finds this public static field by name when rebuilding a card from an intent
     * extra; without it unparceling fails.
     */
    public static final Creator<BankCardInfo> CREATOR = new Creator<BankCardInfo>() {
        @Override
        public BankCardInfo createFromParcel(Parcel in) {
            return new BankCardInfo(in);
        }

        @Override
        public BankCardInfo[] newArray(int size) {
            // Returns an array of the given size whose slots are all null, for the platform to
            // fill.
            return new BankCardInfo[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public int getBankId() {
        return bankId;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getPhone() {
        return phone;
    }

    public int getCardType() {
        return cardType;
    }
}
