package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * One named dimension (width, height or length) of a packaging option, with its unit and allowed
 * range.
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

    String name;
    Scope scope;

    public PackageDimension() {
    }

    protected PackageDimension(Parcel in) {
        name = in.readString();
        scope = new Scope(in.readString(), in.readDouble(), in.readDouble());
    }

    public String getName() {
        return name;
    }

    public Scope getScope() {
        return scope;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(name);
        dest.writeString(scope.unit);
        dest.writeDouble(scope.min);
        dest.writeDouble(scope.max);
    }

    /**
     * The unit (e.g. "cm") and the smallest and largest value allowed for a dimension.
     */
    public static class Scope {
        String unit;
        double min;
        double max;

        public Scope() {
        }

        Scope(String unit, double min, double max) {
            this.unit = unit;
            this.min = min;
            this.max = max;
        }

        public String getUnit() {
            return unit;
        }

        public double getMin() {
            return min;
        }

        public double getMax() {
            return max;
        }
    }
}
