/*
 * Holds the fields of a note-saving request, which Jackson builds from JSON keys such as "Text"
 * and "ListingId" and Android passes between components as a Parcelable. A missing key leaves its
 * field null. writeToParcel and Creator.createFromParcel must handle the fields in the same order
 * and format, because a parcel stores no field names.
 */
package nz.co.fenrevel.wrapper.model.request

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

public data class SaveNoteRequest 
@JsonCreator
constructor (
        @JsonProperty("Text") public val text : String? = null,

        @JsonProperty("ListingId") public val listingId : String? = null,

        @JsonProperty("NoteId") public val noteId : Int? = null,

        @JsonProperty("OfferId") public val offerId : Int? = null,

        @JsonProperty("PurchaseId") public val purchaseId : Int? = null
        ) : Parcelable {

    // Returning 0 declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable Int is written as a presence flag followed by its value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.text)
        parcel.writeString(this.listingId)
        // For example, a noteId of 7 writes 1 and then 7, while null writes only 0.
        if (this.noteId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.noteId)
        }
        if (this.offerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.offerId)
        }
        if (this.purchaseId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.purchaseId)
        }
    }

    public class Creator : Parcelable.Creator<SaveNoteRequest> {
        override fun createFromParcel(parcel: Parcel): SaveNoteRequest {
            // Each conditional reads the presence flag before the value, so a 0 flag consumes one
            // int and a 1 flag consumes two.
            return SaveNoteRequest(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )
        }

        override fun newArray(size: Int): Array<SaveNoteRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<SaveNoteRequest> = Creator()
    }
}
