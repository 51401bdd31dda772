/*
 * Bundles the motors-specific parts of a listing and carries them across an Android Parcel as six
 * nested parcelables: the seller, statistics, car details, finance, dealer rating overview and
 * background check. writeToParcel writes them in field order, and CREATOR reads them back in the
 * same order into the full constructor. The no-arg constructor leaves all six null.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.response.dealerratings.DealerRatingOverviewResponse;
import nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck.BackgroundCheck;
import nz.co.fenrevel.wrapper.model.response.motorslisting.seller.Seller;

/**
 * The motors details of a listing: who sells it, the vehicle, its ratings and finance, the
 * dealer's rating and the background check.
 */
@Instrumented
public class MotorsListingResponse implements Parcelable {

    public static final Creator<MotorsListingResponse> CREATOR = new Creator<MotorsListingResponse>() {
        @Override
        public MotorsListingResponse createFromParcel(Parcel in) {
            // Each nested parcelable is found by its class name, so a class loader that can see
            // this app's model classes is passed to every read. A value written as null reads back
            // as null.
            ClassLoader loader = MotorsListingResponse.class.getClassLoader();
            // Seller does not implement Parcelable, so its read needs an explicit cast. The other
            // five reads take their type from the constructor parameters, so a value of another
            // class fails here with a ClassCastException.
            return new MotorsListingResponse(
                    (Seller) in.readParcelable(loader),
                    in.readParcelable(loader),
                    in.readParcelable(loader),
                    in.readParcelable(loader),
                    in.readParcelable(loader),
                    in.readParcelable(loader));
        }

        @Override
        public MotorsListingResponse[] newArray(int size) {
            return new MotorsListingResponse[size];
        }
    };

    private Seller seller;
    private CarStatistics carStatistics;
    private SimpleCarDetails carDetails;
    private ConsumerFinance consumerFinance;
    private DealerRatingOverviewResponse dealerRatingsOverview;
    private BackgroundCheck backgroundCheck;

    public MotorsListingResponse() {
    }

    public MotorsListingResponse(Seller seller, CarStatistics carStatistics, SimpleCarDetails carDetails,
                                 ConsumerFinance consumerFinance, DealerRatingOverviewResponse dealerRatingsOverview,
                                 BackgroundCheck backgroundCheck) {
        this.seller = seller;
        this.carStatistics = carStatistics;
        this.carDetails = carDetails;
        this.consumerFinance = consumerFinance;
        this.dealerRatingsOverview = dealerRatingsOverview;
        this.backgroundCheck = backgroundCheck;
    }

    public Seller getSeller() {
        return seller;
    }

    public CarStatistics getCarStatistics() {
        return carStatistics;
    }

    public SimpleCarDetails getCarDetails() {
        return carDetails;
    }

    public ConsumerFinance getConsumerFinance() {
        return consumerFinance;
    }

    public DealerRatingOverviewResponse getDealerRatingsOverview() {
        return dealerRatingsOverview;
    }

    public BackgroundCheck getBackgroundCheck() {
        return backgroundCheck;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Seller itself is not Parcelable, so a seller is written only when its subclass implements
     * Parcelable. Any other seller is written as null and reads back as null in CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of CREATOR.
        dest.writeParcelable(seller instanceof Parcelable ? (Parcelable) seller : null, flags);
        dest.writeParcelable(carStatistics, flags);
        dest.writeParcelable(carDetails, flags);
        dest.writeParcelable(consumerFinance, flags);
        dest.writeParcelable(dealerRatingsOverview, flags);
        dest.writeParcelable(backgroundCheck, flags);
    }
}
