/*
 * Holds a shipping booking result. It has a success flag, a shipping id, an external reference, a
 * label and a consignment document that each have a DocumentType beside them, a minimum top-up
 * amount and a booking name. Every field has a plain getter and setter. Parcelling goes through
 * the generated PaperParcelBookingResponse, whose CREATOR rebuilds instances.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.DocumentType;

@Instrumented
public class BookingResponse extends ShippingGenericResponse implements Parcelable {

    /**
     * Both this creator and writeToParcel come from PaperParcelBookingResponse, so reading and
     * writing the parcel live in one generated place.
     */
    public static final Creator<BookingResponse> CREATOR = PaperParcelBookingResponse.CREATOR;

    private String label;
    private boolean success;
    private DocumentType labelType;
    private int fenreVelShippingId;
    private String externalReferenceId;
    private String consignmentDocument;
    private DocumentType consignmentDocumentType;
    /**
     * Held as a float, so an amount such as 0.1 is stored as the nearest binary value, not
     * exactly.
     */
    private float minimumTopUpRequired;
    private String bookingName;

    /**
     * Overrides the parent's check and answers from this class's own success field, so callers see
     * whatever setSuccess or unparcelling last stored there.
     */
    @Override
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getFenreVelShippingId() {
        return fenreVelShippingId;
    }

    public void setFenreVelShippingId(int fenreVelShippingId) {
        this.fenreVelShippingId = fenreVelShippingId;
    }

    public String getExternalReferenceId() {
        return externalReferenceId;
    }

    public void setExternalReferenceId(String externalReferenceId) {
        this.externalReferenceId = externalReferenceId;
    }

    public String getConsignmentDocument() {
        return consignmentDocument;
    }

    public void setConsignmentDocument(String consignmentDocument) {
        this.consignmentDocument = consignmentDocument;
    }

    public DocumentType getConsignmentDocumentType() {
        return consignmentDocumentType;
    }

    public void setConsignmentDocumentType(DocumentType consignmentDocumentType) {
        this.consignmentDocumentType = consignmentDocumentType;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public DocumentType getLabelType() {
        return labelType;
    }

    public void setLabelType(DocumentType labelType) {
        this.labelType = labelType;
    }

    public float getMinimumTopUpRequired() {
        return minimumTopUpRequired;
    }

    public void setMinimumTopUpRequired(float minimumTopUpRequired) {
        this.minimumTopUpRequired = minimumTopUpRequired;
    }

    public String getBookingName() {
        return bookingName;
    }

    public void setBookingName(String bookingName) {
        this.bookingName = bookingName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelBookingResponse.writeToParcel(this, dest, flags);
    }

    /**
     * Returns 0, which under the Parcelable contract marks no special contents such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
