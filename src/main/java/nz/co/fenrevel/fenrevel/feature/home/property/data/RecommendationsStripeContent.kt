/*
 * Holds what one recommended listing needs on the home screen and writes it to an Android Parcel
 * and reads it back by hand. A Parcel stores values by position, not by name, so writeToParcel and
 * createFromParcel must handle the fields in the same order. Adding, removing or reordering a
 * property needs the same change in both.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.data

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.fenrevel.util.PremiumBranding
import nz.co.fenrevel.wrapper.model.Agency
import nz.co.fenrevel.wrapper.model.Member

data class RecommendationsStripeContent(
    val listingId: String,
    val agency: Agency?,
    val suburb: String,
    val member: Member?,
    val seller: Member?,
    val pictureHref: String?,
    val category: String,
    val actualBedrooms: Int,
    val actualBathrooms: Int,
    val premiumBranding: PremiumBranding?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendationsStripeContent> = Creator()
    }

    class Creator : Parcelable.Creator<RecommendationsStripeContent> {
        /**
         * listingId, suburb and category are read with !!, so a null written for any of them makes
         * reading fail. pictureHref is allowed to be null. The nested Agency and Member objects
         * are read with this class's class loader.
         */
        override fun createFromParcel(parcel: Parcel): RecommendationsStripeContent =
            RecommendationsStripeContent(
                parcel.readString()!!,
                parcel.readParcelable<Agency>(RecommendationsStripeContent::class.java.classLoader),
                parcel.readString()!!,
                parcel.readParcelable<Member>(RecommendationsStripeContent::class.java.classLoader),
                parcel.readParcelable<Member>(RecommendationsStripeContent::class.java.classLoader),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readValue(RecommendationsStripeContent::class.java.classLoader) as PremiumBranding?
            )

        override fun newArray(size: Int): Array<RecommendationsStripeContent?> =
            arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(listingId)
        dest.writeParcelable(agency, flags)
        dest.writeString(suburb)
        dest.writeParcelable(member, flags)
        dest.writeParcelable(seller, flags)
        dest.writeString(pictureHref)
        dest.writeString(category)
        dest.writeInt(actualBedrooms)
        dest.writeInt(actualBathrooms)
        // premiumBranding goes through writeValue rather than writeParcelable, so createFromParcel
        // reads it with readValue and a cast. A null written here is read back as null.
        dest.writeValue(premiumBranding)
    }

    /**
     * Returns 0 because none of the fields are file descriptors.
     */
    override fun describeContents(): Int = 0
}
