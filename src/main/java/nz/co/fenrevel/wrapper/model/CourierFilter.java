/*
 * Describes a courier filter by id and display name, with its packaging types and signature
 * services, and parcels them. CourierRatesQueryMap.Builder.setCourierFilter sends only the id,
 * under the key filter_id.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.ArrayList;
import java.util.List;

/**
 * A courier service to filter rates by (e.g. with signature).
 */
@Instrumented
public class CourierFilter implements Parcelable {

    public static final Parcelable.Creator<CourierFilter> CREATOR = new Parcelable.Creator<CourierFilter>() {
        @Override
        public CourierFilter createFromParcel(Parcel in) {
            return new CourierFilter(in);
        }

        @Override
        public CourierFilter[] newArray(int size) {
            return new CourierFilter[size];
        }
    };

    int id;
    String displayName;
    List<PackagingType> packagingTypes;
    List<SignatureService> signatureServices;

    public CourierFilter() {
    }

    protected CourierFilter(Parcel in) {
        id = in.readInt();
        displayName = in.readString();
        // A leading int records whether the packaging list was present, so a null list comes back
        // as null and not as an empty list. writeToParcel writes 1 or 0 before the list to match.
        if (in.readInt() != 0) {
            packagingTypes = new ArrayList<>();
            in.readTypedList(packagingTypes, PackagingType.CREATOR);
        }
        // The signature list has no presence flag. createTypedArrayList returns null when
        // writeTypedList was given null; otherwise it returns a new list built with
        // SignatureService.CREATOR.
        signatureServices = in.createTypedArrayList(SignatureService.CREATOR);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<PackagingType> getPackagingTypes() {
        return packagingTypes;
    }

    public List<SignatureService> getSignatureServices() {
        return signatureServices;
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
        dest.writeInt(packagingTypes == null ? 0 : 1);
        if (packagingTypes != null) {
            dest.writeTypedList(packagingTypes);
        }
        dest.writeTypedList(signatureServices);
    }
}
