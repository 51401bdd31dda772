/*
 * Holds a listing's selling settings (photo and title limits, fees, payment, promotion and charity
 * options, durations, purchase limit) and writes its own Parcelable encoding by hand.
 * writeToParcel writes the fields in a fixed order, and createFromParcel reads them back in
 * exactly that order, so the two must always change together. Nullable lists and the nullable Int
 * are written as a 0/1 presence flag, then any size and elements. Enums are stored by their name.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.sell.mp.model.PaymentMethodState
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.CategoryFeeDetails
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.CharityOption
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.PromotionOption
import nz.co.fenrevel.wrapper.model.AreaOfBusiness
import nz.co.fenrevel.wrapper.model.listing.Duration

@Instrumented
data class ExtraListingDetailState(
    val notice: String?,
    val noOfFreePhotos: Int,
    val maxPhotoCount: Int,
    val isAuthenticatedMembersOnly: Boolean,
    val maxTitleLength: Int,
    val subtitleFee: Double,
    val secondaryCategoryFee: Double,
    val paymentMethods: List<PaymentMethodState>,
    val promotionOptions: List<PromotionOption>,
    val sellingAttributes: List<CategoryAttribute>?,
    val allowedDurations: List<Duration>?,
    val defaultDuration: Duration,
    val customisedClosingTimeFee: Double,
    val categoryFeeDetails: CategoryFeeDetails,
    val charities: List<CharityOption>?,
    val areaOfBusiness: AreaOfBusiness,
    val pingPurchaseLimit: Int?,
) : Parcelable {

    /**
     * The companion is named CREATOR, which is the name Android's Parcelable machinery looks for
     * on the class. Each read below matches one write in writeToParcel.
     */
    companion object CREATOR : Parcelable.Creator<ExtraListingDetailState> {
        override fun createFromParcel(parcel: Parcel) = ExtraListingDetailState(
            notice = parcel.readString(),
            noOfFreePhotos = parcel.readInt(),
            maxPhotoCount = parcel.readInt(),
            isAuthenticatedMembersOnly = parcel.readInt() != 0,
            maxTitleLength = parcel.readInt(),
            subtitleFee = parcel.readDouble(),
            secondaryCategoryFee = parcel.readDouble(),
            paymentMethods = List(parcel.readInt()) { parcelableCreator<PaymentMethodState>().createFromParcel(parcel) },
            promotionOptions = List(parcel.readInt()) { PromotionOption.CREATOR.createFromParcel(parcel) },
            sellingAttributes = if (parcel.readInt() == 0) {
                // A flag of 0 means the list was null when written, so no size or elements follow.
                null
            } else {
                // A flag of 1 means the next int is the element count. For example, the ints 1
                // then 2 are followed by two encoded attributes.
                List(parcel.readInt()) { CategoryAttribute.CREATOR.createFromParcel(parcel) }
            },
            allowedDurations = if (parcel.readInt() == 0) {
                null
            } else {
                // Durations are rebuilt from their names. The !! throws on a null string, and
                // valueOf throws if a name no longer matches a constant.
                List(parcel.readInt()) { Duration.valueOf(parcel.readString()!!) }
            },
            defaultDuration = Duration.valueOf(parcel.readString()!!),
            customisedClosingTimeFee = parcel.readDouble(),
            categoryFeeDetails = CategoryFeeDetails.CREATOR.createFromParcel(parcel),
            charities = if (parcel.readInt() == 0) {
                null
            } else {
                List(parcel.readInt()) { CharityOption.CREATOR.createFromParcel(parcel) }
            },
            areaOfBusiness = AreaOfBusiness.valueOf(parcel.readString()!!),
            pingPurchaseLimit = if (parcel.readInt() == 0) null else parcel.readInt(),
        )

        override fun newArray(size: Int): Array<ExtraListingDetailState?> = arrayOfNulls(size)
    }

    /**
     * Adding, removing or reordering a write without the matching read in createFromParcel shifts
     * every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(notice)
        dest.writeInt(noOfFreePhotos)
        dest.writeInt(maxPhotoCount)
        // The Boolean is stored as 1 or 0, and the reader treats any non-zero value as true.
        dest.writeInt(if (isAuthenticatedMembersOnly) 1 else 0)
        dest.writeInt(maxTitleLength)
        dest.writeDouble(subtitleFee)
        dest.writeDouble(secondaryCategoryFee)
        // The count comes before the elements so the reader can size List(count) before reading
        // them.
        dest.writeInt(paymentMethods.size)
        paymentMethods.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(promotionOptions.size)
        promotionOptions.forEach { it.writeToParcel(dest, flags) }
        if (sellingAttributes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sellingAttributes.size)
            sellingAttributes.forEach { it.writeToParcel(dest, flags) }
        }
        if (allowedDurations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(allowedDurations.size)
            allowedDurations.forEach { dest.writeString(it.name) }
        }
        // Storing the name instead of the ordinal keeps reads correct if constants are reordered,
        // but renaming a constant breaks them.
        dest.writeString(defaultDuration.name)
        dest.writeDouble(customisedClosingTimeFee)
        categoryFeeDetails.writeToParcel(dest, flags)
        if (charities == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(charities.size)
            charities.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(areaOfBusiness.name)
        // The flag lets a null limit be told apart from a limit of 0. A limit of 5 writes 1 then
        // 5, while null writes only 0.
        if (pingPurchaseLimit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pingPurchaseLimit)
        }
    }

    /**
     * Returning 0 declares that no file descriptors are in the contents.
     */
    override fun describeContents(): Int {
        return 0
    }
}
