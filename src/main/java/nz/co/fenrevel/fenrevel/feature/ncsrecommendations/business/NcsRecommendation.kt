/*
 * Holds one New Car Showroom recommendation as display strings plus a private integer id, and
 * implements Parcelable so it can be passed in a Bundle or Intent. writeToParcel and
 * Creator.createFromParcel must keep the same field order (the id as an int, then year, make,
 * name, minPrice, photoUrl and relativeUrl) because a Parcel is read back sequentially. equals,
 * hashCode and toString are written by hand over all seven fields.
 */
package nz.co.fenrevel.fenrevel.feature.ncsrecommendations.business

import android.os.Parcel
import android.os.Parcelable

/**
 * Container model for a recommendation from the New Car Showroom.
 */
class NcsRecommendation(
    private val id: Int,
    val year: String,
    val make: String,
    val name: String,
    val minPrice: String,
    val photoUrl: String,
    val relativeUrl: String
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Compares all seven fields, including the private id, so two items with identical text but
     * different ids are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NcsRecommendation) return false
        if (id != other.id) return false
        if (year != other.year) return false
        if (make != other.make) return false
        if (name != other.name) return false
        if (minPrice != other.minPrice) return false
        if (photoUrl != other.photoUrl) return false
        if (relativeUrl != other.relativeUrl) return false
        return true
    }

    /**
     * Combines the fields in declaration order with a multiplier of 31, using the same fields as
     * equals so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = HASH_FACTOR * result + year.hashCode()
        result = HASH_FACTOR * result + make.hashCode()
        result = HASH_FACTOR * result + name.hashCode()
        result = HASH_FACTOR * result + minPrice.hashCode()
        result = HASH_FACTOR * result + photoUrl.hashCode()
        result = HASH_FACTOR * result + relativeUrl.hashCode()
        return result
    }

    override fun toString() =
        "NcsRecommendation(id=$id, year=$year, make=$make, name=$name, minPrice=$minPrice, photoUrl=$photoUrl, relativeUrl=$relativeUrl)"

    class Creator : Parcelable.Creator<NcsRecommendation> {
        /**
         * Reads must mirror writeToParcel's order; the !! throws if a slot holds a null string.
         */
        override fun createFromParcel(parcel: Parcel): NcsRecommendation = NcsRecommendation(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<NcsRecommendation?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NcsRecommendation> = Creator()

        private const val HASH_FACTOR = 31
    }

    /**
     * Changing this order without changing createFromParcel would put values into the wrong
     * fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(year)
        dest.writeString(make)
        dest.writeString(name)
        dest.writeString(minPrice)
        dest.writeString(photoUrl)
        dest.writeString(relativeUrl)
    }
}
