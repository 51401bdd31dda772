/*
 * Holds a member's loyalty subscription status, end time and product, and passes them through an
 * Android Parcel in that order. The product is a nested Parcelable whose own writeToParcel writes
 * its benefit list.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.Date;

/**
 * The member's current loyalty subscription: its status (1 while active), when it ends and the
 * product it is for.
 */
@Instrumented
public class MemberLoyaltySubscription implements Parcelable {

    public static final Parcelable.Creator<MemberLoyaltySubscription> CREATOR = new Parcelable.Creator<MemberLoyaltySubscription>() {
        @Override
        public MemberLoyaltySubscription createFromParcel(Parcel in) {
            return new MemberLoyaltySubscription(in);
        }

        @Override
        public MemberLoyaltySubscription[] newArray(int size) {
            return new MemberLoyaltySubscription[size];
        }
    };

    int status;
    Date expiresAt;
    LoyaltyProduct loyaltyProduct;

    public MemberLoyaltySubscription() {
    }

    protected MemberLoyaltySubscription(Parcel in) {
        // status is a plain int copied as it is, so any value, not only 1, survives the round
        // trip.
        status = in.readInt();
        expiresAt = (Date) in.readValue(Date.class.getClassLoader());
        // A null product written by writeParcelable comes back as null. Otherwise LoyaltyProduct's
        // CREATOR rebuilds it along with its benefits.
        loyaltyProduct = in.readParcelable(LoyaltyProduct.class.getClassLoader());
    }

    public int getStatus() {
        return status;
    }

    public Date getExpiresAt() {
        return expiresAt;
    }

    public LoyaltyProduct getLoyaltyProduct() {
        return loyaltyProduct;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeInt(status);
        dest.writeValue(expiresAt);
        dest.writeParcelable(loyaltyProduct, flags);
    }
}
