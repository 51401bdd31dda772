/*
 * Describes a packaging option by id, display name and an array of PackageDimension entries,
 * parceled so it can pass between components. The protected constructor reads id, then name, then
 * the typed array through PackageDimension.CREATOR; writeToParcel uses writeTypedArray, so each
 * dimension is written by its own writeToParcel and rebuilt by that CREATOR.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A packaging option (e.g. a satchel size) and its dimensions.
 */
@Instrumented
public class PackageOption implements Parcelable {

    public static final Parcelable.Creator<PackageOption> CREATOR = new Parcelable.Creator<PackageOption>() {
        @Override
        public PackageOption createFromParcel(Parcel in) {
            return new PackageOption(in);
        }

        @Override
        public PackageOption[] newArray(int size) {
            return new PackageOption[size];
        }
    };

    int id;
    String displayName;
    PackageDimension[] dimensions;

    public PackageOption() {
    }

    protected PackageOption(Parcel in) {
        id = in.readInt();
        displayName = in.readString();
        // createTypedArray returns null when a null array was written, so dimensions stays null
        // here rather than becoming an empty array.
        dimensions = in.createTypedArray(PackageDimension.CREATOR);
    }

    public int getId() {
        return id;
    }

    /**
     * The only setter here, so the id is the one value that can change after construction.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public PackageDimension[] getDimensions() {
        return dimensions;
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
        dest.writeTypedArray(dimensions, flags);
    }
}
