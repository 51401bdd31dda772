/*
 * Holds a purchase's id, the id of its listing and its title, readable through getters, and moves
 * them between Android components as a Parcelable. CREATOR hands a Parcel to the protected
 * constructor, which reads purchaseId, listingId and title in exactly the order writeToParcel
 * writes them. All three fields are strings, so swapping two reads would exchange their values
 * without raising any error.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A sold item a parcel holds.
 */
@Instrumented
public class PurchaseDetail implements Parcelable {

    public static final Parcelable.Creator<PurchaseDetail> CREATOR = new Parcelable.Creator<PurchaseDetail>() {
        @Override
        public PurchaseDetail createFromParcel(Parcel in) {
            return new PurchaseDetail(in);
        }

        @Override
        public PurchaseDetail[] newArray(int size) {
            return new PurchaseDetail[size];
        }
    };

    String purchaseId;
    String listingId;
    String title;

    public PurchaseDetail() {
    }

    protected PurchaseDetail(Parcel in) {
        purchaseId = in.readString();
        listingId = in.readString();
        title = in.readString();
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public String getListingId() {
        return listingId;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(purchaseId);
        dest.writeString(listingId);
        dest.writeString(title);
    }
}
