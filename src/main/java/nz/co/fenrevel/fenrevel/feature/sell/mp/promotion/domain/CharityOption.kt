/*
 * Describes one charity choice: a numeric type, light and dark image sources, a description and a
 * tagline, with every string optional. It gives value-style equals, hashCode and toString over all
 * five fields. It copies itself through a Parcel, writing and reading the fields in one fixed
 * order via its Creator.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class CharityOption(
        val charityType: Int,
        val imageSource: String?,
        val darkModeImageSource: String?,
        val description: String?,
        val tagline: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Two options are equal only when every field matches; nullable strings compare with ==, so
     * two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CharityOption) return false

        if (charityType != other.charityType) return false
        if (imageSource != other.imageSource) return false
        if (darkModeImageSource != other.darkModeImageSource) return false
        if (description != other.description) return false
        if (tagline != other.tagline) return false

        return true
    }

    override fun hashCode(): Int {
        var result = charityType.hashCode()
        // A null string adds 0, which keeps hashCode consistent with equals. Each step multiplies
        // the running value by 31 before adding the next field.
        result = 31 * result + (imageSource?.hashCode() ?: 0)
        result = 31 * result + (darkModeImageSource?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (tagline?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CharityOption(charityType=$charityType, imageSource=$imageSource, darkModeImageSource=$darkModeImageSource, description=$description, tagline=$tagline)"
    }

    /**
     * The write order is int, image, dark image, description, tagline, and it must match the reads
     * in createFromParcel. Swapping two string writes would silently put values into the wrong
     * fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(charityType)
            writeString(imageSource)
            writeString(darkModeImageSource)
            writeString(description)
            writeString(tagline)
        }
    }

    @Instrumented
    class Creator : Parcelable.Creator<CharityOption> {
        override fun createFromParcel(parcel: Parcel): CharityOption = CharityOption(
                charityType = parcel.readInt(),
                imageSource = parcel.readString(),
                darkModeImageSource = parcel.readString(),
                description = parcel.readString(),
                tagline = parcel.readString()
        )

        override fun newArray(size: Int): Array<CharityOption?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CharityOption> = Creator()
    }
}
