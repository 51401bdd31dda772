package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A parcel's size (cm) and weight (kg).
 */
@Instrumented
public class ParcelDimensions implements Parcelable {

    public static final Parcelable.Creator<ParcelDimensions> CREATOR = new Parcelable.Creator<ParcelDimensions>() {
        @Override
        public ParcelDimensions createFromParcel(Parcel in) {
            return new ParcelDimensions(in);
        }

        @Override
        public ParcelDimensions[] newArray(int size) {
            return new ParcelDimensions[size];
        }
    };

    double width;
    double height;
    double length;
    double weight;

    public ParcelDimensions() {
    }

    protected ParcelDimensions(Parcel in) {
        width = in.readDouble();
        height = in.readDouble();
        length = in.readDouble();
        weight = in.readDouble();
    }

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public double getLength() {
        return length;
    }

    public void setLength(double length) {
        this.length = length;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeDouble(width);
        dest.writeDouble(height);
        dest.writeDouble(length);
        dest.writeDouble(weight);
    }
}
