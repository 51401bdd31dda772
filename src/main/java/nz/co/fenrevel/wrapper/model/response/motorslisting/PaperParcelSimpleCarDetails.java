/*
 * Parcels a SimpleCarDetails as a fixed sequence: make, model, year, request, error description
 * and the RequestError. Strings go through the library's shared string adapter, the year as a raw
 * int, and the error through a ParcelableAdapter. CREATOR reads the same sequence, then fills a
 * new instance through its setters.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelSimpleCarDetails {

    static final TypeAdapter<RequestError>
            REQUEST_ERROR_PARCELABLE_ADAPTER =
            new ParcelableAdapter<RequestError>(null);

    static final Parcelable.Creator<SimpleCarDetails>
            CREATOR =
            new Parcelable.Creator<SimpleCarDetails>() {
                public SimpleCarDetails createFromParcel(final Parcel source) {
                    String make = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
                    String model = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
                    // Written with writeInt, so it must be read with readInt at this exact
                    // position; a mismatch here would shift every value read after it.
                    int year = source.readInt();
                    String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
                    String errorDescription =
                            StaticAdapters.STRING_ADAPTER.readFromParcel(source);
                    RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);

                    SimpleCarDetails model1 = new SimpleCarDetails();
                    model1.setMake(make);
                    model1.setModel(model);
                    model1.setYear(year);
                    model1.setRequest(request);
                    model1.setErrorDescription(errorDescription);
                    model1.setError(error);
                    return model1;
                }

                public SimpleCarDetails[] newArray(final int size) {
                    return new SimpleCarDetails[size];
                }
            };

    static void writeToParcel(SimpleCarDetails model, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(model.getMake(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(model.getModel(), dest, flags);
        // A primitive int cannot be null, so unlike the strings around it the year needs no
        // adapter.
        dest.writeInt(model.getYear());
        StaticAdapters.STRING_ADAPTER.writeToParcel(model.getRequest(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(model.getErrorDescription(), dest, flags);
        // Written last, so createFromParcel must also read it last.
        REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(model.getError(), dest, flags);
    }
}
