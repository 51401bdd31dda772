/*
 * Describes a packaging type: id, display name, a list of package options, a list of weight
 * options and whether a pick up region must be given. When parcelling, each list sits behind an
 * int marker, 0 for null and 1 for present, so the reader can tell a null list from an empty one
 * and only calls readList when list data follows. The protected constructor and writeToParcel
 * share that layout: id, name, options marker and list, weight marker and list, then the flag.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.ArrayList;
import java.util.List;

/**
 * A kind of packaging, its options and weight bands, and whether a pick up region must be given.
 */
@Instrumented
public class PackagingType implements Parcelable {

    public static final Parcelable.Creator<PackagingType> CREATOR = new Parcelable.Creator<PackagingType>() {
        @Override
        public PackagingType createFromParcel(Parcel in) {
            return new PackagingType(in);
        }

        @Override
        public PackagingType[] newArray(int size) {
            return new PackagingType[size];
        }
    };

    int id;
    String displayName;
    List<PackageOption> options;
    List<WeightOption> weightOptions;
    boolean specifyPickupRegion;

    public PackagingType() {
    }

    protected PackagingType(Parcel in) {
        id = in.readInt();
        displayName = in.readString();
        // A marker of 0 leaves options null; any other value creates a fresh ArrayList and fills
        // it, loading PackageOption through its own class loader so the list elements can be
        // rebuilt.
        if (in.readInt() != 0) {
            options = new ArrayList<>();
            in.readList(options, PackageOption.class.getClassLoader());
        }
        // The weight options use the same marker scheme; an empty but non-null list writes marker
        // 1 and reads back as an empty ArrayList, not null.
        if (in.readInt() != 0) {
            weightOptions = new ArrayList<>();
            in.readList(weightOptions, WeightOption.class.getClassLoader());
        }
        // The flag is written as 1 or 0, and only 1 reads back as true.
        specifyPickupRegion = in.readInt() == 1;
    }

    public int getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<PackageOption> getOptions() {
        return options;
    }

    public List<WeightOption> getWeightOptions() {
        return weightOptions;
    }

    public boolean isSpecifyPickupRegion() {
        return specifyPickupRegion;
    }

    public void setSpecifyPickupRegion(boolean specifyPickupRegion) {
        this.specifyPickupRegion = specifyPickupRegion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeInt(id);
        dest.writeString(displayName);
        dest.writeInt(options == null ? 0 : 1);
        if (options != null) {
            dest.writeList(options);
        }
        dest.writeInt(weightOptions == null ? 0 : 1);
        if (weightOptions != null) {
            dest.writeList(weightOptions);
        }
        dest.writeInt(specifyPickupRegion ? 1 : 0);
    }
}
