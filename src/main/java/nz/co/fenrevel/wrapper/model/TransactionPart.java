/*
 * Holds one ledger transaction part and carries it between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel share one format: the type as an ordinal int, then the
 * title, amount and GST collected, in that order. Type also reads JSON names without regard to
 * case through fromString.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * One part of a ledger transaction: an item bought, a top-up, or the payment or refund to one fund
 * source, with its amount and the GST collected on it.
 */
@Instrumented
public class TransactionPart implements Parcelable {

    /**
     * Rebuilds parts from a Parcel through the protected constructor; newArray gives an array of
     * nulls for the framework to fill.
     */
    public static final Creator<TransactionPart> CREATOR = new Creator<TransactionPart>() {
        @Override
        public TransactionPart createFromParcel(Parcel in) {
            return new TransactionPart(in);
        }

        @Override
        public TransactionPart[] newArray(int size) {
            return new TransactionPart[size];
        }
    };

    Type transactionPartType;
    String title;
    double amount;
    double gstCollected;

    public TransactionPart() {
    }

    protected TransactionPart(Parcel in) {
        // -1 marks a null type, as writeToParcel writes it. Any other value indexes values(), so
        // the writing and reading sides must use the same constant order, or a parcelled
        // PAYMENT_FROM_CARD (ordinal 4) would come back as a different type.
        int type = in.readInt();
        transactionPartType = type == -1 ? null : Type.values()[type];
        title = in.readString();
        amount = in.readDouble();
        gstCollected = in.readDouble();
    }

    public Type getTransactionPartType() {
        return transactionPartType;
    }

    public String getTitle() {
        return title;
    }

    public double getAmount() {
        return amount;
    }

    public double getGstCollected() {
        return gstCollected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(transactionPartType == null ? -1 : transactionPartType.ordinal());
        dest.writeString(title);
        dest.writeDouble(amount);
        dest.writeDouble(gstCollected);
    }

    /**
     * What a part stands for; a name the app does not know reads as UNKNOWN.
     */
    @Instrumented
    public enum Type {
        PURCHASE,
        PING_BALANCE_TOP_UP,
        PAYMENT_FROM_BALANCE,
        PAYMENT_FROM_BANK_ACCOUNT,
        PAYMENT_FROM_CARD,
        REFUND_TO_BALANCE,
        REFUND_TO_BANK_ACCOUNT,
        REFUND_TO_CARD,
        UNKNOWN;

        @JsonCreator
        public static Type fromString(String value) {
            // Matches constant names ignoring case, so "purchase" gives PURCHASE; a null value
            // matches nothing because equalsIgnoreCase returns false for null.
            for (Type type : values()) {
                if (type.name().equalsIgnoreCase(value)) {
                    return type;
                }
            }

            return UNKNOWN;
        }
    }
}
