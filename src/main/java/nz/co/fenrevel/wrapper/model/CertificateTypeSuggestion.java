/*
 * Holds a certificate type's id and name and lets it travel between Android components in a
 * Parcel. CREATOR rebuilds an instance through the protected Parcel constructor, which reads the
 * id and then the name, the same order in which writeToParcel writes them.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A certificate type suggested for a job profile.
 */
@Instrumented
public class CertificateTypeSuggestion implements Parcelable {

    /**
     * Android finds this field by its name when it unparcels, so it must stay public, static and
     * named CREATOR.
     */
    public static final Parcelable.Creator<CertificateTypeSuggestion> CREATOR = new Parcelable.Creator<CertificateTypeSuggestion>() {
        @Override
        public CertificateTypeSuggestion createFromParcel(Parcel in) {
            return new CertificateTypeSuggestion(in);
        }

        @Override
        public CertificateTypeSuggestion[] newArray(int size) {
            return new CertificateTypeSuggestion[size];
        }
    };

    int certificateTypeId;
    String name;

    public CertificateTypeSuggestion() {
    }

    protected CertificateTypeSuggestion(Parcel in) {
        certificateTypeId = in.readInt();
        name = in.readString();
    }

    public int getCertificateTypeId() {
        return certificateTypeId;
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
        dest.writeInt(certificateTypeId);
        dest.writeString(name);
    }
}
