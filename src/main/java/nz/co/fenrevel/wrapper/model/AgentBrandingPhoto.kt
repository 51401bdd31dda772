/*
 * Holds the URL of a photo of an agent's branding, built by Jackson from the "Url" JSON property
 * and carried as a Parcelable. The single string is written with writeString and read back by
 * CREATOR, so a null URL survives the round trip without a separate marker.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A photo of an agent's branding.
 */
@Instrumented
data class AgentBrandingPhoto @JsonCreator constructor(
    @JsonProperty("Url") val url: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    /** Writes the fields in constructor order; nullable ones after a 0/1 presence marker. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AgentBrandingPhoto> = object : Parcelable.Creator<AgentBrandingPhoto> {
            override fun createFromParcel(parcel: Parcel) = AgentBrandingPhoto(
                url = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<AgentBrandingPhoto>(size)
        }
    }
}
