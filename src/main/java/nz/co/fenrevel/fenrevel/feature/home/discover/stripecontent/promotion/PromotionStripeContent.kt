/*
 * Holds the data for a promotion stripe on the discover feed and makes it Parcelable. The
 * promotions list stays null until it has been loaded. Parceling is handed to the generated
 * PaperParcel helper, which also supplies the CREATOR.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.promotion

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.common.stripe.StripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.DiscoverType
import nz.co.fenrevel.wrapper.model.HomeFeedPromotion

import paperparcel.PaperParcel

/**
 * Specific [StripeContent] subclass for a [DiscoverType.PROMOTION]
 */
@PaperParcel
class PromotionStripeContent(
    title: String,
) : StripeContent(DiscoverType.PROMOTION.intValue, title) {
    /**
     * Null means not loaded yet, not an empty result, and the view holder relies on that
     * difference.
     */
    var promotions: List<HomeFeedPromotion>? = null

    /**
     * This reports 0 while promotions is null.
     */
    override val itemCount: Int get() = promotions?.size ?: 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelPromotionStripeContent.writeToParcel(this, dest, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionStripeContent> = PaperParcelPromotionStripeContent.CREATOR
    }
}
