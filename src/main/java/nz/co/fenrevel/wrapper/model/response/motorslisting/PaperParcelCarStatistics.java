/*
 * Parcels a CarStatistics by writing its safety rating, fuel economy and review, in that order,
 * each through its own ParcelableAdapter. CREATOR reads the three values back in the same order
 * and passes them to the five-argument constructor with null for the last two arguments, so
 * whatever those two hold is not carried across a parcel round trip. The read order in
 * createFromParcel must mirror writeToParcel exactly, since a Parcel is a sequential stream with
 * no field names.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelCarStatistics {

    static final TypeAdapter<SafetyRating> SAFETY_RATING_PARCELABLE_ADAPTER =
            new ParcelableAdapter<SafetyRating>(null);

    static final TypeAdapter<FuelEconomy> FUEL_ECONOMY_PARCELABLE_ADAPTER =
            new ParcelableAdapter<FuelEconomy>(null);

    static final TypeAdapter<Review> REVIEW_PARCELABLE_ADAPTER =
            new ParcelableAdapter<Review>(null);

    static final Parcelable.Creator<CarStatistics>
            CREATOR =
            new Parcelable.Creator<CarStatistics>() {
                public CarStatistics createFromParcel(final Parcel source) {
                    SafetyRating safety = SAFETY_RATING_PARCELABLE_ADAPTER.readFromParcel(source);
                    FuelEconomy fuelEconomy =
                            FUEL_ECONOMY_PARCELABLE_ADAPTER.readFromParcel(source);
                    Review review = REVIEW_PARCELABLE_ADAPTER.readFromParcel(source);

                    return new CarStatistics(safety, fuelEconomy, review, null, null);
                }

                public CarStatistics[] newArray(final int size) {
                    return new CarStatistics[size];
                }
            };

    static void writeToParcel(CarStatistics model, Parcel dest, int flags) {
        SAFETY_RATING_PARCELABLE_ADAPTER.writeToParcel(model.getSafety(), dest, flags);
        FUEL_ECONOMY_PARCELABLE_ADAPTER.writeToParcel(model.getFuelEconomy(), dest, flags);
        REVIEW_PARCELABLE_ADAPTER.writeToParcel(model.getReview(), dest, flags);
    }
}
