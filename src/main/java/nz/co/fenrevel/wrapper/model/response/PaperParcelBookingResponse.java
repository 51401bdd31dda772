package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.DocumentType;
import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Parcels BookingResponse: every field in declaration order, then the ShippingGenericResponse fields. Reads and writes must
 * keep the same order.
 */
final class PaperParcelBookingResponse {
    static final TypeAdapter<DocumentType> DOCUMENT_TYPE_PARCELABLE_ADAPTER = new ParcelableAdapter<DocumentType>(null);

    static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<RequestError>(null);

    @NonNull
    static final Parcelable.Creator<BookingResponse> CREATOR = new Parcelable.Creator<BookingResponse>() {
        @Override
        public BookingResponse createFromParcel(Parcel source) {
            BookingResponse data = new BookingResponse();
            data.setLabel(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setSuccess(source.readInt() == 1);
            data.setLabelType(DOCUMENT_TYPE_PARCELABLE_ADAPTER.readFromParcel(source));
            data.setFenreVelShippingId(source.readInt());
            data.setExternalReferenceId(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setConsignmentDocument(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setConsignmentDocumentType(DOCUMENT_TYPE_PARCELABLE_ADAPTER.readFromParcel(source));
            data.setMinimumTopUpRequired(source.readFloat());
            data.setBookingName(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setSuccess(source.readInt() == 1);
            data.setDescription(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setRequest(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setErrorDescription(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setError(REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source));
            return data;
        }

        @Override
        public BookingResponse[] newArray(int size) {
            return new BookingResponse[size];
        }
    };

    private PaperParcelBookingResponse() {
    }

    static void writeToParcel(@NonNull BookingResponse value, @NonNull Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLabel(), dest, flags);
        dest.writeInt(value.isSuccess() ? 1 : 0);
        DOCUMENT_TYPE_PARCELABLE_ADAPTER.writeToParcel(value.getLabelType(), dest, flags);
        dest.writeInt(value.getFenreVelShippingId());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getExternalReferenceId(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getConsignmentDocument(), dest, flags);
        DOCUMENT_TYPE_PARCELABLE_ADAPTER.writeToParcel(value.getConsignmentDocumentType(), dest, flags);
        dest.writeFloat(value.getMinimumTopUpRequired());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBookingName(), dest, flags);
        dest.writeInt(value.isSuccess() ? 1 : 0);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
        REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
    }
}
