/*
 * Holds a deals promotion: an active flag, end and as-at dates, a banner image, a title and terms.
 * It parcels them in a fixed order, and the Parcel constructor reads them back field by field. The
 * banner is itself Parcelable and is written nested inside this parcel.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.Date;

/**
 * A deals promotion shown on search results: when it ends, its banner, title and terms.
 */
@Instrumented
public class DealPromotionInfo implements Parcelable {

    public static final Parcelable.Creator<DealPromotionInfo> CREATOR = new Parcelable.Creator<DealPromotionInfo>() {
        @Override
        public DealPromotionInfo createFromParcel(Parcel in) {
            return new DealPromotionInfo(in);
        }

        @Override
        public DealPromotionInfo[] newArray(int size) {
            return new DealPromotionInfo[size];
        }
    };

    boolean isActive;
    Date endDateTime;
    Date asAt;
    LargeBannerImage largeBannerImage;
    String title;
    String termsAndConditions;

    public DealPromotionInfo() {
    }

    protected DealPromotionInfo(Parcel in) {
        // The boolean travels as an int, 1 for true and 0 for false, to match writeToParcel; any
        // other value reads as false.
        isActive = in.readInt() == 1;
        // Dates go through readValue and writeValue, which accept null. Date is Serializable, so
        // it is written in serialized form.
        endDateTime = (Date) in.readValue(Date.class.getClassLoader());
        asAt = (Date) in.readValue(Date.class.getClassLoader());
        // readParcelable returns null when writeParcelable was given null, so a promotion with no
        // banner keeps a null banner.
        largeBannerImage = in.readParcelable(LargeBannerImage.class.getClassLoader());
        title = in.readString();
        termsAndConditions = in.readString();
    }

    public boolean isActive() {
        return isActive;
    }

    public Date getEndDateTime() {
        return endDateTime;
    }

    public Date getAsAt() {
        return asAt;
    }

    public LargeBannerImage getLargeBannerImage() {
        return largeBannerImage;
    }

    public String getTitle() {
        return title;
    }

    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeInt(isActive ? 1 : 0);
        dest.writeValue(endDateTime);
        dest.writeValue(asAt);
        dest.writeParcelable(largeBannerImage, flags);
        dest.writeString(title);
        dest.writeString(termsAndConditions);
    }
}
