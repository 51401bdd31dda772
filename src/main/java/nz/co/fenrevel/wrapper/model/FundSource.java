/*
 * Holds one payment method as a mutable bean: its Type, numeric id, display label, masked account
 * number, logo, amount and bank verification details. The getters for type, label and logo throw
 * IllegalStateException while the field is still null, so those fields must be set (by setter,
 * deserialisation or unparcelling) before they are read. Both Parcel writing and the CREATOR go
 * through PaperParcelFundSource, so the Parcel layout is defined there. The nested Type enum maps
 * to and from an int for JSON and falls back to UNKNOWN for unrecognised values.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

/**
 * Representation of a method of payment
 */
@Instrumented
public class FundSource implements Parcelable {
    /**
     * Parcel reading is delegated to PaperParcelFundSource, the same class writeToParcel uses, so
     * both directions share one layout.
     */
    public static final Creator<FundSource> CREATOR = PaperParcelFundSource.CREATOR;

    private Type type;
    private long fundSourceId;
    private String label;
    private String maskedAccountNumber;
    private String logo;
    private double amount;
    private BankAccountStatus verificationStatus;
    private Date verificationCodeCreationDate;

    @NonNull
    public Type getType() {
        if (type == null) {
            throw new IllegalStateException("type should not be null.");
        }
        return type;
    }

    public void setType(@NonNull Type type) {
        this.type = type;
    }

    /**
     * @return Returns the paymentId.
     */
    public long getId() {
        return fundSourceId;
    }

    /**
     * @param paymentId The paymentId to set.
     */
    public void setId(long paymentId) {
        // Writes the same field as setFundSourceId, so getId and getFundSourceId always return the
        // same value.
        this.fundSourceId = paymentId;
    }

    /**
     * @return Returns the label.
     */
    @NonNull
    public String getLabel() {
        if (label == null) {
            throw new IllegalStateException("label should not be null.");
        }
        return label;
    }

    /**
     * @param label The label to set.
     */
    public void setLabel(@NonNull String label) {
        this.label = label;
    }

    public String getMaskedAccountNumber() {
        return this.maskedAccountNumber;
    }

    public void setMaskedAccountNumber(String maskedAccountNumber) {
        this.maskedAccountNumber = maskedAccountNumber;
    }

    /**
     * @return returns the logo.
     */
    @NonNull
    public String getLogo() {
        if (logo == null) {
            throw new IllegalStateException("logo should not be null.");
        }
        return logo;
    }

    /**
     * @param logo The link to the logo.
     */
    public void setLogo(@NonNull String logo) {
        this.logo = logo;
    }

    /**
     * @return Returns the amount of the payment.
     */
    public double getAmount() {
        return amount;
    }

    /**
     * @param amount The amount to set.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public BankAccountStatus getVerificationStatus() {
        return verificationStatus;
    }

    public void setVerificationStatus(BankAccountStatus verificationStatus) {
        this.verificationStatus = verificationStatus;
    }

    public long getFundSourceId() {
        return fundSourceId;
    }

    public void setFundSourceId(long fundSourceId) {
        this.fundSourceId = fundSourceId;
    }

    public Date getVerificationCodeCreationDate() {
        return verificationCodeCreationDate;
    }

    public void setVerificationCodeCreationDate(Date verificationCodeCreationDate) {
        this.verificationCodeCreationDate = verificationCodeCreationDate;
    }

    @NonNull
    @Override
    public String toString() {
        // Leaves out amount and verificationCodeCreationDate, so two instances that differ only in
        // those fields print identically.
        return "FundSource{" +
                "type=" + type +
                ", id='" + fundSourceId + '\'' +
                ", label=" + label +
                ", maskedAccountNumber='" + maskedAccountNumber + '\'' +
                ", logo=" + logo +
                ", bankAccountStatus=" + verificationStatus +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFundSource.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Instrumented
    public enum Type {
        UNKNOWN(0, ""),
        CREDIT_CARD(1, "CreditCard"),
        BANK_ACCOUNT(2, "BankAccount"),
        PING_BALANCE(3, "PingBalance");

        private final int intValue;
        @NonNull
        private final String strValue;

        Type(int intValue, @NonNull String strValue) {
            this.intValue = intValue;
            this.strValue = strValue;
        }

        /**
         * Scans the constants in declaration order and returns the first with a matching intValue;
         * for example 2 gives BANK_ACCOUNT, while 7 or -1 gives UNKNOWN instead of throwing, so
         * unrecognised codes deserialise without failing.
         */
        @JsonCreator
        public static Type fromInt(int value) {
            for (Type type : values()) {
                if (type.intValue == value) {
                    return type;
                }
            }

            return UNKNOWN;
        }

        /**
         * Marked as the JSON value, so a Type serialises as its int (CREDIT_CARD as 1), the
         * inverse of fromInt.
         */
        @JsonValue
        public int getIntValue() {
            return this.intValue;
        }

        @NonNull
        public String getStrValue() {
            return strValue;
        }
    }
}
