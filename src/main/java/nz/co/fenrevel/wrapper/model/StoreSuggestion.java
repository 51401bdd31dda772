/*
 * Holds the name, path, logo image URI and description of a suggested store as four strings and
 * copies them through a Parcel in that order. The no-argument constructor leaves all four null
 * until code in the package sets them, and the class has no setters.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A store suggested for a search.
 */
@Instrumented
public class StoreSuggestion implements Parcelable {

    /**
     * Android looks this field up by name when it unparcels a StoreSuggestion.
     */
    public static final Parcelable.Creator<StoreSuggestion> CREATOR = new Parcelable.Creator<StoreSuggestion>() {
        @Override
        public StoreSuggestion createFromParcel(Parcel in) {
            return new StoreSuggestion(in);
        }

        @Override
        public StoreSuggestion[] newArray(int size) {
            return new StoreSuggestion[size];
        }
    };

    String storeName;
    String storePath;
    String logoImageUri;
    String description;

    public StoreSuggestion() {
    }

    /**
     * The four strings are read in write order. A null written for any of them reads back as null,
     * so any getter here can return null.
     */
    protected StoreSuggestion(Parcel in) {
        storeName = in.readString();
        storePath = in.readString();
        logoImageUri = in.readString();
        description = in.readString();
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStorePath() {
        return storePath;
    }

    public String getLogoImageUri() {
        return logoImageUri;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(storeName);
        dest.writeString(storePath);
        dest.writeString(logoImageUri);
        dest.writeString(description);
    }
}
