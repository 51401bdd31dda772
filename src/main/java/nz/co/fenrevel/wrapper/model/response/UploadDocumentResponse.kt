/*
 * Carries the id of a saved document, which Jackson reads from "SavedDocumentId". The class
 * extends GenericResponse and can be parcelled. Only savedDocumentId goes into the parcel, so any
 * fields inherited from GenericResponse are not part of it.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public data class UploadDocumentResponse @JsonCreator constructor(@JsonProperty("SavedDocumentId") @field:JsonProperty("SavedDocumentId") val savedDocumentId: Int) : GenericResponse(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parcel holds one int, and createFromParcel reads exactly that one int back.
        dest.writeInt(this.savedDocumentId)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<UploadDocumentResponse> = object : Parcelable.Creator<UploadDocumentResponse> {
            override fun createFromParcel(source: Parcel) = UploadDocumentResponse(source.readInt())
            override fun newArray(size: Int) = arrayOfNulls<UploadDocumentResponse>(size)
        }
    }
}
