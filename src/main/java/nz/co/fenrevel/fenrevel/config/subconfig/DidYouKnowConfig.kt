/*
 * Carries one "did you know" entry, made up of an enabled flag, title, description and optional
 * link, as a value with field-by-field equality. It is also Parcelable, so it can travel through
 * Android bundles and intents.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DidYouKnowConfig(
    val isEnabled: Boolean,
    val title: String,
    val description: String,
    val link: String?
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DidYouKnowConfig) return false

        if (isEnabled != other.isEnabled) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (link != other.link) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isEnabled.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        // A null link adds 0, which agrees with equals treating two null links as equal.
        result = 31 * result + (link?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DidYouKnowConfig(isEnabled=$isEnabled, title=$title, description=$description, link=$link)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The field order here must match createFromParcel exactly; the Boolean is written as
            // 1 or 0.
            writeInt(if (isEnabled) 1 else 0)
            writeString(title)
            writeString(description)
            writeString(link)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DidYouKnowConfig> = object : Parcelable.Creator<DidYouKnowConfig> {
            // title and description are always written from non-null values, so the assertions
            // below hold for parcels made by writeToParcel; link stays nullable.
            override fun createFromParcel(parcel: Parcel): DidYouKnowConfig = with(parcel) {
                return DidYouKnowConfig(
                    isEnabled = readInt() != 0,
                    title = readString()!!,
                    description = readString()!!,
                    link = readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<DidYouKnowConfig>(size)
        }
    }
}
