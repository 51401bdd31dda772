package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A seller's shipping promotion as the buyer's cart stands against it: whether it is met, and the
 * message saying so or how far off it is.
 */
@Instrumented
public class BuyerPromotionResponse implements Parcelable {

    public static final Parcelable.Creator<BuyerPromotionResponse> CREATOR = new Parcelable.Creator<BuyerPromotionResponse>() {
        @Override
        public BuyerPromotionResponse createFromParcel(Parcel in) {
            return new BuyerPromotionResponse(in);
        }

        @Override
        public BuyerPromotionResponse[] newArray(int size) {
            return new BuyerPromotionResponse[size];
        }
    };

    boolean hasQualified;
    String qualificationMessage;

    public BuyerPromotionResponse() {
    }

    protected BuyerPromotionResponse(Parcel in) {
        hasQualified = in.readInt() == 1;
        qualificationMessage = in.readString();
    }

    public boolean isHasQualified() {
        return hasQualified;
    }

    public String getQualificationMessage() {
        return qualificationMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeInt(hasQualified ? 1 : 0);
        dest.writeString(qualificationMessage);
    }
}
