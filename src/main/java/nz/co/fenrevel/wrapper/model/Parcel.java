/*
 * Holds one parcel's dimensions, packaging choices, fragile flag and the sales it carries, and
 * flattens all of them into an Android Parcel so the object can pass between components. The
 * constructor that takes an android.os.Parcel reads the fields in the same order writeToParcel
 * writes them. The nested ParcelDimensions travels as its own Parcelable. Each of the two lists is
 * preceded by a 0/1 int that records whether it was null, so a null list comes back null rather
 * than empty.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.ArrayList;
import java.util.List;

/**
 * A parcel to book shipping for: its size, packaging and the sales it holds.
 */
@Instrumented
public class Parcel implements Parcelable {

    /**
     * Android finds this field by the name CREATOR when it rebuilds a Parcel object from a parcel,
     * so renaming it breaks unparcelling.
     */
    public static final Parcelable.Creator<Parcel> CREATOR = new Parcelable.Creator<Parcel>() {
        @Override
        public Parcel createFromParcel(android.os.Parcel in) {
            return new Parcel(in);
        }

        @Override
        public Parcel[] newArray(int size) {
            return new Parcel[size];
        }
    };

    ParcelDimensions parcelDimensions;
    int packaging;
    int weightOptionId;
    int packagingTypeOptionId;
    String displayPackagingText;
    boolean isFragile;
    /**
     * Stays null until it is set, or until it is read from a parcel whose null marker was 1.
     */
    List<PurchaseDetail> purchaseDetails;
    List<Integer> purchaseIds;

    public Parcel() {
    }

    protected Parcel(android.os.Parcel in) {
        // readParcelable returns null when writeParcelable was given null, so missing dimensions
        // stay missing after the round trip.
        parcelDimensions = in.readParcelable(ParcelDimensions.class.getClassLoader());
        packaging = in.readInt();
        weightOptionId = in.readInt();
        packagingTypeOptionId = in.readInt();
        displayPackagingText = in.readString();
        // Only an exact 1 gives true, and writeToParcel writes only 1 or 0.
        isFragile = in.readInt() == 1;
        // A marker of 0 means no list was written after it. The field then stays null, and the
        // next read is the purchaseIds marker.
        if (in.readInt() != 0) {
            purchaseDetails = new ArrayList<>();
            in.readList(purchaseDetails, PurchaseDetail.class.getClassLoader());
        }
        if (in.readInt() != 0) {
            purchaseIds = new ArrayList<>();
            in.readList(purchaseIds, Integer.class.getClassLoader());
        }
    }

    public ParcelDimensions getParcelDimensions() {
        return parcelDimensions;
    }

    public void setParcelDimensions(ParcelDimensions parcelDimensions) {
        this.parcelDimensions = parcelDimensions;
    }

    public int getPackaging() {
        return packaging;
    }

    public void setPackaging(int packaging) {
        this.packaging = packaging;
    }

    public int getWeightOptionId() {
        return weightOptionId;
    }

    public void setWeightOptionId(int weightOptionId) {
        this.weightOptionId = weightOptionId;
    }

    public int getPackagingTypeOptionId() {
        return packagingTypeOptionId;
    }

    public void setPackagingTypeOptionId(int packagingTypeOptionId) {
        this.packagingTypeOptionId = packagingTypeOptionId;
    }

    public String getDisplayPackagingText() {
        return displayPackagingText;
    }

    public void setDisplayPackagingText(String displayPackagingText) {
        this.displayPackagingText = displayPackagingText;
    }

    public boolean isFragile() {
        return isFragile;
    }

    public List<PurchaseDetail> getPurchaseDetails() {
        return purchaseDetails;
    }

    public void setPurchaseDetails(List<PurchaseDetail> purchaseDetails) {
        this.purchaseDetails = purchaseDetails;
    }

    public List<Integer> getPurchaseIds() {
        return purchaseIds;
    }

    public void setPurchaseIds(List<Integer> purchaseIds) {
        this.purchaseIds = purchaseIds;
    }

    @Override
    public int describeContents() {
        // 0 means the object holds no file descriptors, and none of its fields is one.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeParcelable(parcelDimensions, flags);
        dest.writeInt(packaging);
        dest.writeInt(weightOptionId);
        dest.writeInt(packagingTypeOptionId);
        dest.writeString(displayPackagingText);
        dest.writeInt(isFragile ? 1 : 0);
        // For example, a null purchaseDetails writes 0 and no list. An empty list writes 1 and
        // then a list of size 0, so it comes back empty, not null.
        dest.writeInt(purchaseDetails == null ? 0 : 1);
        if (purchaseDetails != null) {
            dest.writeList(purchaseDetails);
        }
        dest.writeInt(purchaseIds == null ? 0 : 1);
        if (purchaseIds != null) {
            dest.writeList(purchaseIds);
        }
    }
}
