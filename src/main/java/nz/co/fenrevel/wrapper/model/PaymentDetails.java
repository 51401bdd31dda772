/*
 * Describes one payment of a sale: its method, date, amount, type code and any refunds. It
 * flattens all of these into an Android Parcel. The constructor that takes a Parcel reads them
 * back in writeToParcel's order. The refunds travel as a typed list through RefundDetails.CREATOR,
 * and the date goes through writeValue so that a null date survives. The fields have getters only,
 * so values come from code in the same package or from a parcel.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.Date;
import java.util.List;

/**
 * How a sale was paid.
 */
@Instrumented
public class PaymentDetails implements Parcelable {

    public static final Parcelable.Creator<PaymentDetails> CREATOR = new Parcelable.Creator<PaymentDetails>() {
        @Override
        public PaymentDetails createFromParcel(Parcel in) {
            return new PaymentDetails(in);
        }

        @Override
        public PaymentDetails[] newArray(int size) {
            return new PaymentDetails[size];
        }
    };

    String paymentMethod;
    Date paymentDate;
    double paymentAmount;
    List<RefundDetails> refundCollection;
    int paymentType;

    public PaymentDetails() {
    }

    protected PaymentDetails(Parcel in) {
        paymentMethod = in.readString();
        // readValue rebuilds the Date from its tagged serialised form and returns null for a null
        // write. The cast holds because writeToParcel puts only a Date or null at this position.
        paymentDate = (Date) in.readValue(Date.class.getClassLoader());
        paymentAmount = in.readDouble();
        // createTypedArrayList returns null when writeTypedList was given null, so the getter
        // still returns null for no refunds after a round trip.
        refundCollection = in.createTypedArrayList(RefundDetails.CREATOR);
        paymentType = in.readInt();
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public Date getPaymentDate() {
        return paymentDate;
    }

    public double getPaymentAmount() {
        return paymentAmount;
    }

    /**
     * The payment's type code; 32 is a Ping payment.
     */
    public int getPaymentType() {
        return paymentType;
    }

    /**
     * The refunds made against this payment; null when there are none.
     */
    public List<RefundDetails> getRefundCollection() {
        return refundCollection;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(paymentMethod);
        dest.writeValue(paymentDate);
        dest.writeDouble(paymentAmount);
        // Writes the list's length, then each element through RefundDetails' own writeToParcel, in
        // the form createTypedArrayList expects.
        dest.writeTypedList(refundCollection);
        dest.writeInt(paymentType);
    }
}
