/*
 * Reads and writes BookingResponse to a Parcel, using only static members. The stream holds the
 * booking's own values first: label, success, label type, shipping id, reference, consignment
 * document and its type, minimum top-up and booking name. The shared outcome follows: success
 * again, description, request, error description and error. CREATOR builds an empty response and
 * fills it through setters in that order, and writeToParcel writes the same getters in the same
 * order.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.DocumentType;
import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Parcels BookingResponse: every field in declaration order, then the ShippingGenericResponse fields. Reads and writes must
 * keep the same order.
 */
final class PaperParcelBookingResponse {
    /**
     * One enum adapter serves both the label type and the consignment document type.
     */
    static final TypeAdapter<DocumentType> DOCUMENT_TYPE_ENUM_ADAPTER = new EnumAdapter<DocumentType>(DocumentType.class);

    static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<RequestError>(null);

    @NonNull
    static final Parcelable.Creator<BookingResponse> CREATOR = new Parcelable.Creator<BookingResponse>() {
        @Override
        public BookingResponse createFromParcel(Parcel source) {
            BookingResponse data = new BookingResponse();
            data.setLabel(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            // Success is stored twice and both reads go to setSuccess, so the response keeps the
            // later value, from the shared outcome. Both values come from isSuccess() when
            // written, so they match.
            data.setSuccess(source.readInt() == 1);
            // Nullable enum values go through Utils.readNullable, which must stay paired with
            // Utils.writeNullable on the write side at the same position.
            data.setLabelType(Utils.readNullable(source, DOCUMENT_TYPE_ENUM_ADAPTER));
            data.setFenreVelShippingId(source.readInt());
            data.setExternalReferenceId(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setConsignmentDocument(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setConsignmentDocumentType(Utils.readNullable(source, DOCUMENT_TYPE_ENUM_ADAPTER));
            // The minimum top-up travels as a float; reading it with any other width would misread
            // every field after it.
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
        Utils.writeNullable(value.getLabelType(), dest, flags, DOCUMENT_TYPE_ENUM_ADAPTER);
        dest.writeInt(value.getFenreVelShippingId());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getExternalReferenceId(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getConsignmentDocument(), dest, flags);
        Utils.writeNullable(value.getConsignmentDocumentType(), dest, flags, DOCUMENT_TYPE_ENUM_ADAPTER);
        dest.writeFloat(value.getMinimumTopUpRequired());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBookingName(), dest, flags);
        dest.writeInt(value.isSuccess() ? 1 : 0);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
        REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
    }
}
