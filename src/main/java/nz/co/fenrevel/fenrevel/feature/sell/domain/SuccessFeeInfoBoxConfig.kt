/*
 * Holds the success fee info box settings, which Jackson can build from JSON keys of the same
 * names, which are marked for kotlinx serialization, and which can pass between Android components
 * as a Parcelable. Missing JSON fields fall back to false or empty strings, and isValid reports
 * whether every field is usable.
 */
package nz.co.fenrevel.fenrevel.feature.sell.domain

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.Serializable

@Serializable
@Instrumented
data class SuccessFeeInfoBoxConfig @JsonCreator constructor(
    @JsonProperty("enabled")
    private val enabled: Boolean = false,
    @JsonProperty("title")
    val title: String = "",
    @JsonProperty("body")
    val body: String = "",
    @JsonProperty("linkText")
    val linkText: String = "",
    @JsonProperty("linkUrl")
    val linkUrl: String = ""
) : Parcelable {

    /**
     * True only when enabled and all four strings are non-empty; for example, enabled with an
     * empty linkUrl gives false.
     */
    fun isValid() = enabled && title.isNotEmpty() && body.isNotEmpty() && linkText.isNotEmpty() && linkUrl.isNotEmpty()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The boolean is written as 1 or 0, and this field order must match the read order in
        // Creator, or values land in the wrong fields.
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeString(title)
        dest.writeString(body)
        dest.writeString(linkText)
        dest.writeString(linkUrl)
    }

    @Instrumented
    class Creator : Parcelable.Creator<SuccessFeeInfoBoxConfig> {
        override fun createFromParcel(parcel: Parcel): SuccessFeeInfoBoxConfig = SuccessFeeInfoBoxConfig(
            enabled = parcel.readInt() != 0,
            title = parcel.readString()!!,
            body = parcel.readString()!!,
            linkText = parcel.readString()!!,
            linkUrl = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<SuccessFeeInfoBoxConfig?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SuccessFeeInfoBoxConfig> = Creator()
    }
}
