/*
 * Describes one search refinement and passes the whole tree between Android components as a
 * Parcelable. It holds names and label, kind, display hints, range bound names, dependency,
 * exclusion group, options and nested child parameters. writeToParcel and the Parcel constructor
 * walk the fields in one fixed order. Each list is preceded by a 0/1 flag, so a null list stays
 * distinct from an empty one. Nested parameters are parcelled recursively through this class's own
 * CREATOR. The Type enum reads kind names leniently and maps anything unrecognised to UNKNOWN.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * A refinement a search offers (e.g. price, region): its name to send, its label, its kind, and
 * for ranges the names of its bounds. Some parameters hold nested ones, or depend on another.
 */
@Instrumented
public class SearchParameter implements Parcelable {

    public static final Creator<SearchParameter> CREATOR = new Creator<SearchParameter>() {
        @Override
        public SearchParameter createFromParcel(Parcel in) {
            return new SearchParameter(in);
        }

        @Override
        public SearchParameter[] newArray(int size) {
            return new SearchParameter[size];
        }
    };

    String name;
    String displayName;
    Type type;
    boolean displaySuggested;
    String displayValue;
    boolean isDisplayNew;
    String lowerBoundName;
    String upperBoundName;
    String externalOptionsKey;
    String dependentOn;
    String mutualExclusionGroup;
    boolean allowsMultipleValues;
    List<AttributeOption> options;
    List<SearchParameter> nestedParameters;

    public SearchParameter() {
    }

    protected SearchParameter(Parcel in) {
        name = in.readString();
        displayName = in.readString();
        // Type goes through the parcel as a Serializable, which every Java enum is, and a null
        // type round-trips as null.
        type = (Type) in.readSerializable();
        displaySuggested = in.readInt() == 1;
        displayValue = in.readString();
        isDisplayNew = in.readInt() == 1;
        lowerBoundName = in.readString();
        upperBoundName = in.readString();
        externalOptionsKey = in.readString();
        dependentOn = in.readString();
        mutualExclusionGroup = in.readString();
        allowsMultipleValues = in.readInt() == 1;
        // A 0 flag means the list was null when written, so options stays null instead of becoming
        // empty. Any other flag rebuilds the list element by element with AttributeOption.CREATOR.
        if (in.readInt() != 0) {
            options = new ArrayList<>();
            in.readTypedList(options, AttributeOption.CREATOR);
        }
        if (in.readInt() != 0) {
            nestedParameters = new ArrayList<>();
            // Each nested parameter is rebuilt through this same constructor, so reading recurses
            // as deep as the writer went.
            in.readTypedList(nestedParameters, SearchParameter.CREATOR);
        }
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Type getType() {
        return type;
    }

    public boolean getDisplaySuggested() {
        return displaySuggested;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public boolean isDisplayNew() {
        return isDisplayNew;
    }

    public String getLowerBoundName() {
        return lowerBoundName;
    }

    public String getUpperBoundName() {
        return upperBoundName;
    }

    public String getExternalOptionsKey() {
        return externalOptionsKey;
    }

    public String getDependentOn() {
        return dependentOn;
    }

    public String getMutualExclusionGroup() {
        return mutualExclusionGroup;
    }

    public boolean isAllowsMultipleValues() {
        return allowsMultipleValues;
    }

    public List<AttributeOption> getOptions() {
        return options;
    }

    public List<SearchParameter> getNestedParameters() {
        return nestedParameters;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(name);
        dest.writeString(displayName);
        dest.writeSerializable(type);
        dest.writeInt(displaySuggested ? 1 : 0);
        dest.writeString(displayValue);
        dest.writeInt(isDisplayNew ? 1 : 0);
        dest.writeString(lowerBoundName);
        dest.writeString(upperBoundName);
        dest.writeString(externalOptionsKey);
        dest.writeString(dependentOn);
        dest.writeString(mutualExclusionGroup);
        dest.writeInt(allowsMultipleValues ? 1 : 0);
        // The flag precedes the list because the list itself is written only when non-null. The
        // reader checks the flag to know whether list data follows.
        dest.writeInt(options == null ? 0 : 1);
        if (options != null) {
            dest.writeTypedList(options);
        }
        dest.writeInt(nestedParameters == null ? 0 : 1);
        if (nestedParameters != null) {
            dest.writeTypedList(nestedParameters);
        }
    }

    /**
     * The kind of a parameter's value; the API sends the name in PascalCase ("MultiLocation").
     */
    @Instrumented
    public enum Type {
        UNKNOWN,
        BOOLEAN,
        NUMERIC,
        STRING,
        DATE_TIME,
        PROPERTY_REGION_ID,
        PROPERTY_DISTRICT_ID,
        PROPERTY_SUBURB_ID,
        LOCATION,
        MULTI_LOCATION,
        COMMUTE;

        /**
         * Lets deserialisation map a kind string to a constant. Unlike valueOf it never throws, so
         * an unknown kind becomes UNKNOWN instead of failing.
         */
        @com.fasterxml.jackson.annotation.JsonCreator
        public static Type fromString(String value) {
            // Underscores are removed on both sides and case is ignored. So "MultiLocation" and
            // "MULTI_LOCATION" both give MULTI_LOCATION, and "PropertyRegionId" gives
            // PROPERTY_REGION_ID. Null is normalised to an empty string, which no constant name
            // equals.
            String normalised = value == null ? "" : value.replace("_", "");
            for (Type type : values()) {
                if (type.name().replace("_", "").equalsIgnoreCase(normalised)) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }
}
