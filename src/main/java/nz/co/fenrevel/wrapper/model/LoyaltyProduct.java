package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.ArrayList;
import java.util.List;

/**
 * A loyalty product and the benefits it gives its members.
 */
@Instrumented
public class LoyaltyProduct implements Parcelable {

    public static final Parcelable.Creator<LoyaltyProduct> CREATOR = new Parcelable.Creator<LoyaltyProduct>() {
        @Override
        public LoyaltyProduct createFromParcel(Parcel in) {
            return new LoyaltyProduct(in);
        }

        @Override
        public LoyaltyProduct[] newArray(int size) {
            return new LoyaltyProduct[size];
        }
    };

    List<LoyaltyBenefit> benefits;

    public LoyaltyProduct() {
    }

    protected LoyaltyProduct(Parcel in) {
        // Each benefit is written with its class name, so the concrete benefit type comes back.
        benefits = new ArrayList<>();
        in.readList(benefits, LoyaltyBenefit.class.getClassLoader());
    }

    public List<LoyaltyBenefit> getBenefits() {
        return benefits;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(benefits);
    }
}
