package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A link shown with a profile or an agent (e.g. a website), with its title.
 */
@Instrumented
data class ActionLink @JsonCreator constructor(
    @JsonProperty("Title") val title: String?,
    @JsonProperty("Url") val url: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    /** Writes the fields in constructor order; nullable ones after a 0/1 presence marker. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionLink> = object : Parcelable.Creator<ActionLink> {
            override fun createFromParcel(parcel: Parcel) = ActionLink(
                title = parcel.readString(),
                url = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<ActionLink>(size)
        }
    }
}
