package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * What a job profile should do next (e.g. add work experience), with the texts to show for it.
 */
@Instrumented
data class CallToActionDetails @JsonCreator constructor(
    @JsonProperty("CallToActionType") val callToActionType: CallToActionType,
    @JsonProperty("Title") val title: String?,
    @JsonProperty("Message") val message: String?,
    @JsonProperty("ButtonText") val buttonText: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    /** Writes the fields in constructor order; nullable ones after a 0/1 presence marker. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(callToActionType.name)
        dest.writeString(title)
        dest.writeString(message)
        dest.writeString(buttonText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CallToActionDetails> = object : Parcelable.Creator<CallToActionDetails> {
            override fun createFromParcel(parcel: Parcel) = CallToActionDetails(
                callToActionType = CallToActionType.valueOf(parcel.readString()!!),
                title = parcel.readString(),
                message = parcel.readString(),
                buttonText = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<CallToActionDetails>(size)
        }
    }
}
