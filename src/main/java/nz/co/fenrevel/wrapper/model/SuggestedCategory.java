/*
 * Describes a suggested category that Jackson reads from JSON and that is carried through a
 * Parcel: an identifier string, name, path, listing count, numeric id, leaf and restricted flags,
 * and canonical path. It implements SuggestedCategoryInterface. getMcat returns the same
 * identifier field as getNumber, and getCount returns the stored count in place of the interface's
 * -1 default. The Parcel constructor and writeToParcel move the eight fields in one order, with
 * the booleans sent as single bytes.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A category the search suggests for the keywords, and how many listings it has.
 */
@Instrumented
public class SuggestedCategory implements Parcelable, SuggestedCategoryInterface {

    /**
     * Android finds this field by name when it unparcels a SuggestedCategory.
     */
    public static final Parcelable.Creator<SuggestedCategory> CREATOR = new Parcelable.Creator<SuggestedCategory>() {
        @Override
        public SuggestedCategory createFromParcel(Parcel in) {
            return new SuggestedCategory(in);
        }

        @Override
        public SuggestedCategory[] newArray(int size) {
            return new SuggestedCategory[size];
        }
    };

    /**
     * Jackson fills number from the JSON property named Category, not from one called number.
     */
    @JsonProperty("Category")
    String number;
    String name;
    String path;
    int count;
    /**
     * The explicit names tie these fields to the JSON keys CategoryId, IsLeaf, IsRestricted and
     * CanonicalPath. The unannotated fields above take whatever name mapping the ObjectMapper
     * applies.
     */
    @JsonProperty("CategoryId")
    int categoryId;
    @JsonProperty("IsLeaf")
    boolean isLeaf;
    @JsonProperty("IsRestricted")
    boolean isRestricted;
    @JsonProperty("CanonicalPath")
    String canonicalPath;

    public SuggestedCategory() {
    }

    protected SuggestedCategory(Parcel in) {
        number = in.readString();
        name = in.readString();
        path = in.readString();
        count = in.readInt();
        categoryId = in.readInt();
        // Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
        isLeaf = in.readByte() != 0;
        isRestricted = in.readByte() != 0;
        canonicalPath = in.readString();
    }

    public String getNumber() {
        return number;
    }

    /**
     * Returns the same number field as getNumber, so code working through the interface sees the
     * identifier Jackson read from Category.
     */
    @Override
    public String getMcat() {
        return number;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    /**
     * Overrides the interface default of -1, so a suggested category reports its stored count,
     * which is 0 when nothing set it.
     */
    @Override
    public int getCount() {
        return count;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public boolean isLeaf() {
        return isLeaf;
    }

    public boolean isRestricted() {
        return isRestricted;
    }

    public String getCanonicalPath() {
        return canonicalPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(number);
        dest.writeString(name);
        dest.writeString(path);
        dest.writeInt(count);
        dest.writeInt(categoryId);
        dest.writeByte((byte) (isLeaf ? 1 : 0));
        dest.writeByte((byte) (isRestricted ? 1 : 0));
        dest.writeString(canonicalPath);
    }
}
