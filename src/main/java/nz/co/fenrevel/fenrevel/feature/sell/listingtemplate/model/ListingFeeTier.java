/*
 * Fee tier with a fixed fee, a percentage fee and a description, built from a category FeeTier or
 * rebuilt from a Parcel. writeToParcel and the Parcel constructor handle the fields in the same
 * order: fixed fee, percentage fee, description. Any added field must keep both in step.
 */
package nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import nz.co.fenrevel.wrapper.model.category.FeeTier;

public class ListingFeeTier implements Parcelable {
    private double fixedFee;
    private double percentageFee;
    private String description;

    @Keep
    @SuppressWarnings("unused")
    public ListingFeeTier() {
    }

    /**
     * A null fee in the source tier leaves the field at 0.0. Assigning it directly would unbox the
     * null and throw a NullPointerException.
     */
    public ListingFeeTier(@NonNull FeeTier feeTier, String description) {

        Double fixedFee = feeTier.getFixedFee();
        if (fixedFee != null) {
            this.fixedFee = fixedFee;
        }

        Double percentageFee = feeTier.getPercentageFee();
        if (percentageFee != null) {
            this.percentageFee = percentageFee;
        }

        this.description = description;
    }

    public double getFixedFee() {
        return fixedFee;
    }

    public void setFixedFee(double fixedFee) {
        this.fixedFee = fixedFee;
    }

    public double getPercentageFee() {
        return percentageFee;
    }

    public void setPercentageFee(double percentageFee) {
        this.percentageFee = percentageFee;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(@NonNull String description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.fixedFee);
        dest.writeDouble(this.percentageFee);
        dest.writeString(this.description);
    }

    protected ListingFeeTier(Parcel in) {
        this.fixedFee = in.readDouble();
        this.percentageFee = in.readDouble();
        this.description = in.readString();
    }

    /**
     * Android uses this to rebuild tiers from a Parcel; newArray returns an array of the given
     * size filled with nulls.
     */
    public static final Parcelable.Creator<ListingFeeTier> CREATOR = new Parcelable.Creator<ListingFeeTier>() {
        @Override
        @NonNull
        public ListingFeeTier createFromParcel(Parcel source) {
            return new ListingFeeTier(source);
        }

        @Override
        @NonNull
        public ListingFeeTier[] newArray(int size) {
            return new ListingFeeTier[size];
        }
    };
}
