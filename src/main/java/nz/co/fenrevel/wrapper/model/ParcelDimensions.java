/*
 * Carries a parcel's width, height, length and weight as four ints and flattens them into an
 * Android Parcel. The protected constructor reads the ints back in the order writeToParcel writes
 * them, so reordering one side means reordering the other. Parcel nests this object through
 * writeParcelable and readParcelable.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A parcel's size (cm) and weight (kg).
 */
@Instrumented
public class ParcelDimensions implements Parcelable {

    /**
     * The outer Parcel's readParcelable looks this field up by name when it rebuilds the
     * dimensions.
     */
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

    /**
     * Whole units only. Each field is 0 when it has never been set or read.
     */
    int width;
    int height;
    int length;
    int weight;

    public ParcelDimensions() {
    }

    protected ParcelDimensions(Parcel in) {
        // Four untagged ints in a fixed order, so reading them in any other order silently swaps
        // the dimensions.
        width = in.readInt();
        height = in.readInt();
        length = in.readInt();
        weight = in.readInt();
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(length);
        dest.writeInt(weight);
    }
}
