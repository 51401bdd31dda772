/*
 * Holds a listing's pay-later terms: the provider, the number of payments, the interval text and
 * an eligibility object, parcelled in that order. The provider enum travels as its constant name
 * and is turned back into the constant with valueOf.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Pay-later details of a listing: who provides it, in how many payments and how often.
 */
@Instrumented
public class DeferredPaymentDetails implements Parcelable {

    public static final Parcelable.Creator<DeferredPaymentDetails> CREATOR = new Parcelable.Creator<DeferredPaymentDetails>() {
        @Override
        public DeferredPaymentDetails createFromParcel(Parcel in) {
            return new DeferredPaymentDetails(in);
        }

        @Override
        public DeferredPaymentDetails[] newArray(int size) {
            return new DeferredPaymentDetails[size];
        }
    };

    PaymentProvider paymentProvider;
    int numberOfPayments;
    String paymentInterval;
    DeferredPaymentEligibility eligibility;

    public DeferredPaymentDetails() {
    }

    protected DeferredPaymentDetails(Parcel in) {
        // A null name stands for no provider and leaves the field null. valueOf throws
        // IllegalArgumentException when the name matches no PaymentProvider constant, so renaming
        // or removing a constant breaks reading any parcel written with the old name.
        String paymentProviderName = in.readString();
        paymentProvider = paymentProviderName == null ? null : PaymentProvider.valueOf(paymentProviderName);
        numberOfPayments = in.readInt();
        paymentInterval = in.readString();
        // readParcelable returns null when the eligibility was written as null.
        eligibility = in.readParcelable(DeferredPaymentEligibility.class.getClassLoader());
    }

    public PaymentProvider getPaymentProvider() {
        return paymentProvider;
    }

    public int getNumberOfPayments() {
        return numberOfPayments;
    }

    public String getPaymentInterval() {
        return paymentInterval;
    }

    public DeferredPaymentEligibility getEligibility() {
        return eligibility;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(paymentProvider == null ? null : paymentProvider.name());
        dest.writeInt(numberOfPayments);
        dest.writeString(paymentInterval);
        dest.writeParcelable(eligibility, flags);
    }
}
