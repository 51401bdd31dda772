/*
 * Summary state for an unsold listing, extending SummaryState: header texts, watchlist and view
 * counts, optional start and buy-now prices, and for relist, sell similar and Fpo a flag plus an
 * optional error message. It is a plain class, so the hand-written equals, hashCode and toString
 * give it value semantics over all seventeen constructor properties in declaration order. Two
 * instances built from the same values compare equal, hash the same and print the same. Any new
 * property must be added to all three methods, or equal-looking states could compare unequal.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class UnSoldState(
    val header: String,
    val subTitle: String,
    val description: String,
    val noOfWatchlist: Int?,
    val noOfViews: Int?,
    val isWithdrawn: Boolean,
    val showPricingSection: Boolean,
    val startPrice: String?,
    val buyNowPrice: String?,
    val canRelist: Boolean,
    val relistError: String?,
    val canSellSimilar: Boolean,
    val sellSimilarError: String?,
    val isRelisted: Boolean,
    val canMakeFpo: Boolean,
    val makeFpoError: String?,
    val canViewFpo: Boolean
) : SummaryState() {

    /**
     * Starts with an identity shortcut, then a type check whose smart cast exposes other's
     * properties. Each property is then compared, returning false at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnSoldState) return false

        if (this.header != other.header) return false
        if (this.subTitle != other.subTitle) return false
        if (this.description != other.description) return false
        // The != on nullable values is null-safe: null matches only null, and Int values are
        // compared by value, not by box identity.
        if (this.noOfWatchlist != other.noOfWatchlist) return false
        if (this.noOfViews != other.noOfViews) return false
        if (this.isWithdrawn != other.isWithdrawn) return false
        if (this.showPricingSection != other.showPricingSection) return false
        if (this.startPrice != other.startPrice) return false
        if (this.buyNowPrice != other.buyNowPrice) return false
        if (this.canRelist != other.canRelist) return false
        if (this.relistError != other.relistError) return false
        if (this.canSellSimilar != other.canSellSimilar) return false
        if (this.sellSimilarError != other.sellSimilarError) return false
        if (this.isRelisted != other.isRelisted) return false
        if (this.canMakeFpo != other.canMakeFpo) return false
        if (this.makeFpoError != other.makeFpoError) return false
        if (this.canViewFpo != other.canViewFpo) return false

        return true
    }

    /**
     * Folds each property's hash into a running total that is multiplied by 31 at each step. Int
     * overflow simply wraps. It reads the same properties as equals, so equal states always get
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = header.hashCode()
        result = 31 * result + subTitle.hashCode()
        result = 31 * result + description.hashCode()
        // Null contributes 0, the same as a count of 0 (whose hash is 0). So null and 0 hash
        // alike, while equals still tells them apart.
        result = 31 * result + (noOfWatchlist?.hashCode() ?: 0)
        result = 31 * result + (noOfViews?.hashCode() ?: 0)
        result = 31 * result + isWithdrawn.hashCode()
        result = 31 * result + showPricingSection.hashCode()
        result = 31 * result + (startPrice?.hashCode() ?: 0)
        result = 31 * result + (buyNowPrice?.hashCode() ?: 0)
        result = 31 * result + canRelist.hashCode()
        result = 31 * result + (relistError?.hashCode() ?: 0)
        result = 31 * result + canSellSimilar.hashCode()
        result = 31 * result + (sellSimilarError?.hashCode() ?: 0)
        result = 31 * result + isRelisted.hashCode()
        result = 31 * result + canMakeFpo.hashCode()
        result = 31 * result + (makeFpoError?.hashCode() ?: 0)
        result = 31 * result + canViewFpo.hashCode()
        return result
    }

    /**
     * Lists every property as name=value; null values print as "null".
     */
    override fun toString(): String {
        return "UnSoldState(header=$header, subTitle=$subTitle, description=$description, noOfWatchlist=$noOfWatchlist, noOfViews=$noOfViews, isWithdrawn=$isWithdrawn, showPricingSection=$showPricingSection, startPrice=$startPrice, buyNowPrice=$buyNowPrice, canRelist=$canRelist, relistError=$relistError, canSellSimilar=$canSellSimilar, sellSimilarError=$sellSimilarError, isRelisted=$isRelisted, canMakeFpo=$canMakeFpo, makeFpoError=$makeFpoError, canViewFpo=$canViewFpo)"
    }

}
