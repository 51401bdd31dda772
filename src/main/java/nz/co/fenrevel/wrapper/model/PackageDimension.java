package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The size (cm) of a packaging option.
 */
@Instrumented
public class PackageDimension implements Parcelable {

    public static final Parcelable.Creator<PackageDimension> CREATOR = new Parcelable.Creator<PackageDimension>() {
        @Override
        public PackageDimension createFromParcel(Parcel in) {
            return new PackageDimension(in);
        }

        @Override
        public PackageDimension[] newArray(int size) {
            return new PackageDimension[size];
        }
    };

    double width;
    double height;
    double length;

    public PackageDimension() {
    }

    protected PackageDimension(Parcel in) {
        width = in.readDouble();
        height = in.readDouble();
        length = in.readDouble();
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public double getLength() {
        return length;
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
    }
}
