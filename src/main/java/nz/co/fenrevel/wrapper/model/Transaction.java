/*
 * Holds one ledger entry and copies it through a Parcel: id, type, date, reference, titles,
 * amount, fees, GST, balance, listing id, cart flag, the fund sources paid from and to, and the
 * cart parts. Jackson builds the nested Type enum through fromString. Values a Parcel cannot carry
 * directly are encoded by hand: the type as its ordinal and the date as epoch milliseconds, each
 * with -1 standing for null. The three lists travel as typed lists, read back through
 * FundSource.CREATOR and TransactionPart.CREATOR in a fixed order.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.List;

/**
 * One entry of the member's Ping ledger: a sale, purchase, top-up, refund or withdrawal, with the
 * fund sources it was paid from or to and, for carts, its parts.
 */
@Instrumented
public class Transaction implements Parcelable {

    /**
     * Android looks this field up by name when it unparcels a Transaction.
     */
    public static final Creator<Transaction> CREATOR = new Creator<Transaction>() {
        @Override
        public Transaction createFromParcel(Parcel in) {
            return new Transaction(in);
        }

        @Override
        public Transaction[] newArray(int size) {
            return new Transaction[size];
        }
    };

    long transactionId;
    Type transactionType;
    Date transactionDate;
    String referenceNumber;
    String title;
    String subtitle;
    double amount;
    double fees;
    double gst;
    double balance;
    String listingId;
    boolean isCart;
    List<FundSource> paymentFrom;
    List<FundSource> paymentTo;
    List<TransactionPart> transactionParts;

    public Transaction() {
    }

    protected Transaction(Parcel in) {
        transactionId = in.readLong();
        // The ordinal indexes straight into values(), so the constant order must be the same when
        // a parcel is written and when it is read. A 0 reads back as ADMIN_CREDIT and -1 as no
        // type.
        int type = in.readInt();
        transactionType = type == -1 ? null : Type.values()[type];
        // -1 is the null marker; any other long becomes a Date that many milliseconds after the
        // epoch.
        long date = in.readLong();
        transactionDate = date == -1 ? null : new Date(date);
        referenceNumber = in.readString();
        title = in.readString();
        subtitle = in.readString();
        amount = in.readDouble();
        fees = in.readDouble();
        gst = in.readDouble();
        balance = in.readDouble();
        listingId = in.readString();
        // Any nonzero byte reads as true.
        isCart = in.readByte() != 0;
        // Each list comes back null when writeTypedList was given null, and empty when it was
        // given an empty list.
        paymentFrom = in.createTypedArrayList(FundSource.CREATOR);
        paymentTo = in.createTypedArrayList(FundSource.CREATOR);
        transactionParts = in.createTypedArrayList(TransactionPart.CREATOR);
    }

    public long getTransactionId() {
        return transactionId;
    }

    public Type getTransactionType() {
        return transactionType;
    }

    public Date getTransactionDate() {
        return transactionDate;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public double getAmount() {
        return amount;
    }

    public double getFees() {
        return fees;
    }

    public double getGst() {
        return gst;
    }

    public double getBalance() {
        return balance;
    }

    public String getListingId() {
        return listingId;
    }

    public boolean getIsCart() {
        return isCart;
    }

    public List<FundSource> getPaymentFrom() {
        return paymentFrom;
    }

    public List<FundSource> getPaymentTo() {
        return paymentTo;
    }

    public List<TransactionPart> getTransactionParts() {
        return transactionParts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Written in the order the Parcel constructor reads; a null type or date is written as -1.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(transactionId);
        // ordinal() is the position in the declaration, so ADMIN_CREDIT writes 0 and UNKNOWN, the
        // 53rd constant, writes 52.
        dest.writeInt(transactionType == null ? -1 : transactionType.ordinal());
        // getTime gives epoch milliseconds, which the constructor passes back to new Date.
        dest.writeLong(transactionDate == null ? -1 : transactionDate.getTime());
        dest.writeString(referenceNumber);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeDouble(amount);
        dest.writeDouble(fees);
        dest.writeDouble(gst);
        dest.writeDouble(balance);
        dest.writeString(listingId);
        dest.writeByte((byte) (isCart ? 1 : 0));
        // Typed lists carry no per-element class name. The constructor must therefore read them
        // with the matching CREATOR in this same order: paymentFrom, paymentTo, then
        // transactionParts.
        dest.writeTypedList(paymentFrom);
        dest.writeTypedList(paymentTo);
        dest.writeTypedList(transactionParts);
    }

    /**
     * The kinds of ledger entry the app tells apart; a name it does not know reads as UNKNOWN.
     */
    @Instrumented
    public enum Type {
        /**
         * Declaration order fixes the ordinal that writeToParcel stores, so a constant inserted
         * anywhere but the end shifts the ordinal of every constant after it.
         */
        ADMIN_CREDIT,
        ADMIN_DEBIT,
        BUYER_PROTECTION_REFUND,
        CART_PURCHASE,
        CART_PURCHASE_AND_TOP_UP,
        CART_PURCHASE_AND_TOP_UP_REVERSE,
        CART_PURCHASE_AND_TOP_UP_REVERSE_RELEASE,
        CART_PURCHASE_REVERSE,
        CART_PURCHASE_REVERSE_RELEASE,
        CART_SALE,
        CART_SALE_RELEASE,
        CHARGEBACK,
        DISHONOUR,
        FEE_REFUND,
        PEER,
        PURCHASE,
        PURCHASE_AND_TOP_UP,
        PURCHASE_AND_TOP_UP_CANCELLED_RETRY,
        PURCHASE_AND_TOP_UP_HOLD,
        PURCHASE_AND_TOP_UP_RELEASE,
        PURCHASE_AND_TOP_UP_REVERSE,
        PURCHASE_AND_TOP_UP_REVERSE_RELEASE,
        PURCHASE_AND_TOP_UP_REVERSE_UNCLAIMED,
        PURCHASE_CANCELLED_RETRY,
        PURCHASE_CANCELLED_UNCLAIMED,
        PURCHASE_HOLD,
        PURCHASE_RELEASE,
        PURCHASE_REVERSE,
        PURCHASE_REVERSE_RELEASE,
        REFUND_FROM_ACCOUNT,
        REFUND_FROM_ACCOUNT_RELEASE,
        REFUND_FROM_ACCOUNT_REVERSE,
        REFUND_RETRY,
        REFUND_TO_ACCOUNT,
        REFUND_TO_ACCOUNT_REVERSE,
        REFUND_UNCLAIMED,
        SALE,
        SALE_RELEASE,
        SALE_REVERSE,
        SETTLEMENT_REVERSE,
        TOP_UP,
        TOP_UP_CANCELLED_RETRY,
        TOP_UP_HOLD,
        TOP_UP_RELEASE,
        TOP_UP_REVERSE,
        TOP_UP_REVERSE_RELEASE,
        TOP_UP_REVERSE_UNCLAIMED,
        TRADE_ME_ACCOUNT_TOP_UP,
        UNCLAIMED_REVERSE,
        WITHDRAWAL,
        WITHDRAWAL_RELEASE,
        WITHDRAWAL_REVERSE,
        /**
         * UNKNOWN can be matched by name like any other constant, and it is also the value
         * fromString falls back to.
         */
        UNKNOWN;

        @JsonCreator
        public static Type fromString(String value) {
            for (Type type : values()) {
                if (type.name().equalsIgnoreCase(value)) {
                    return type;
                }
            }

            // Reached when no name matched, including when value is null, since
            // equalsIgnoreCase(null) returns false. Jackson therefore gets a constant rather than
            // an error for names the enum lacks.
            return UNKNOWN;
        }
    }
}
