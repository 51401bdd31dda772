/*
 * Holds a vehicle's make, model and year, with setters, and parcels them through
 * PaperParcelSimpleCarDetails. CREATOR is that helper's creator, and writeToParcel passes this
 * object to its writer, so reading and writing stay in one helper.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.RootModel;

/**
 * The make, model and year of the vehicle a motors listing is for.
 */
@Instrumented
public class SimpleCarDetails extends RootModel implements Parcelable {

    public static final Creator<SimpleCarDetails> CREATOR = PaperParcelSimpleCarDetails.CREATOR;

    private String make;
    private String model;
    /**
     * An unset year stays 0, and an unset make or model stays null.
     */
    private int year;

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelSimpleCarDetails.writeToParcel(this, dest, flags);
    }
}
