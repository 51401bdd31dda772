/*
 * Wraps a subscription type name, an expiry date and a nested MemberLoyaltySubscription, and
 * passes them through an Android Parcel in that order. Parcelling is nested: writing this object
 * writes the subscription, which writes its LoyaltyProduct, which in turn writes its benefits.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.Date;

/**
 * The member's loyalty subscription.
 */
@Instrumented
public class MemberLoyaltySubscriptionDetails implements Parcelable {

    public static final Parcelable.Creator<MemberLoyaltySubscriptionDetails> CREATOR = new Parcelable.Creator<MemberLoyaltySubscriptionDetails>() {
        @Override
        public MemberLoyaltySubscriptionDetails createFromParcel(Parcel in) {
            return new MemberLoyaltySubscriptionDetails(in);
        }

        @Override
        public MemberLoyaltySubscriptionDetails[] newArray(int size) {
            return new MemberLoyaltySubscriptionDetails[size];
        }
    };

    String subscriptionType;
    Date expiryDate;
    MemberLoyaltySubscription subscription;

    public MemberLoyaltySubscriptionDetails() {
    }

    protected MemberLoyaltySubscriptionDetails(Parcel in) {
        subscriptionType = in.readString();
        // expiryDate is a separate field from the nested subscription's expiresAt, and each one
        // travels in its own object's parcel data.
        expiryDate = (Date) in.readValue(Date.class.getClassLoader());
        // Reading the subscription runs MemberLoyaltySubscription's Parcel constructor, which in
        // turn reads its product. A null subscription reads back as null.
        subscription = in.readParcelable(MemberLoyaltySubscription.class.getClassLoader());
    }

    public String getSubscriptionType() {
        return subscriptionType;
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    public MemberLoyaltySubscription getSubscription() {
        return subscription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(subscriptionType);
        dest.writeValue(expiryDate);
        dest.writeParcelable(subscription, flags);
    }
}
