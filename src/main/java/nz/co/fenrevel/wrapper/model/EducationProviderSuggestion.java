/*
 * Holds one suggested education provider as an id and a name. Parceling writes the id and then the
 * name, and the Parcel constructor reads them back in that order.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * An education provider suggested for a job profile.
 */
@Instrumented
public class EducationProviderSuggestion implements Parcelable {

    /**
     * Delegates to the Parcel constructor, so the read order lives in one place.
     */
    public static final Parcelable.Creator<EducationProviderSuggestion> CREATOR = new Parcelable.Creator<EducationProviderSuggestion>() {
        @Override
        public EducationProviderSuggestion createFromParcel(Parcel in) {
            return new EducationProviderSuggestion(in);
        }

        @Override
        public EducationProviderSuggestion[] newArray(int size) {
            return new EducationProviderSuggestion[size];
        }
    };

    int educationProviderId;
    String name;

    public EducationProviderSuggestion() {
    }

    /**
     * Reads the id before the name to mirror writeToParcel. A name written as null reads back as
     * null.
     */
    protected EducationProviderSuggestion(Parcel in) {
        educationProviderId = in.readInt();
        name = in.readString();
    }

    public int getEducationProviderId() {
        return educationProviderId;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeInt(educationProviderId);
        dest.writeString(name);
    }
}
