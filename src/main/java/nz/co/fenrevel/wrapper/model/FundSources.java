/*
 * Pairs the member's list of FundSource entries with an available balance and parcels both; it has
 * setters, so callers can replace either value after creation. The list goes first behind a 0/1
 * presence flag, then the balance. The Parcel constructor reads them in that same order.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.ArrayList;
import java.util.List;

/**
 * The member's ways to pay (cards and accounts) and the balance available.
 */
@Instrumented
public class FundSources implements Parcelable {

    public static final Parcelable.Creator<FundSources> CREATOR = new Parcelable.Creator<FundSources>() {
        @Override
        public FundSources createFromParcel(Parcel in) {
            return new FundSources(in);
        }

        @Override
        public FundSources[] newArray(int size) {
            return new FundSources[size];
        }
    };

    List<FundSource> fundSources;
    double availableBalance;

    public FundSources() {
    }

    protected FundSources(Parcel in) {
        if (in.readInt() != 0) {
            fundSources = new ArrayList<>();
            // FundSource's class loader is passed to readList so that the element class can be
            // resolved as each item is read back.
            in.readList(fundSources, FundSource.class.getClassLoader());
        }
        availableBalance = in.readDouble();
    }

    public List<FundSource> getFundSources() {
        return fundSources;
    }

    /**
     * This stores the given list itself, not a copy. A null list is written as flag 0 and reads
     * back as null.
     */
    public void setFundSources(List<FundSource> fundSources) {
        this.fundSources = fundSources;
    }

    public double getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(double availableBalance) {
        this.availableBalance = availableBalance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeInt(fundSources == null ? 0 : 1);
        if (fundSources != null) {
            dest.writeList(fundSources);
        }
        dest.writeDouble(availableBalance);
    }
}
