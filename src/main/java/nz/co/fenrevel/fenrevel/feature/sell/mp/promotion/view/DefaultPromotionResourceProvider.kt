/*
 * Builds the labels, fee strings, colours and date texts for the promotion step from Android
 * resources. Money amounts are first formatted by SellProcessHelper extension functions, brought
 * into scope with with(), and then placed into format strings. Each method reads from one
 * Resources object, taken from the context when the provider is built.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.view

import android.content.Context
import android.content.res.Resources
import androidx.core.content.res.ResourcesCompat
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.SellingMode
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.SellProcessHelper

@Instrumented
class DefaultPromotionResourceProvider(private val context: Context) : PromotionResourceProvider {

    /**
     * The Resources object is read from the constructor's context only once, and every later
     * lookup uses it.
     */
    private val resources: Resources = context.resources

    /**
     * with(SellProcessHelper) puts the formatCostAsCents extension in scope, and the result fills
     * the relist format string.
     */
    override fun getGoodFor2RelistsFee(goodFor2RelistsFee: Double): String =
        resources.getString(R.string.relist_price_format, with(SellProcessHelper) { goodFor2RelistsFee.formatCostAsCents() })

    override fun getFormattedPrice(price: Double): String {
        return when {
            // Zero or negative prices show the no-cost text instead of an amount. For example, 0.0
            // and -1.0 give that text, while 1.5 is formatted by formatCostAsCents.
            price <= 0.0 -> resources.getString(R.string.marketplace_sell_no_cost)
            else -> with(SellProcessHelper) { price.formatCostAsCents() }
        }
    }

    override fun getStartButtonText(sellingMode: SellingMode): String {
        // Only EDIT gets the save-changes label. Every other selling mode gets the start-listing
        // label.
        return when (sellingMode) {
            SellingMode.EDIT -> resources.getString(R.string.save_changes)
            else -> resources.getString(R.string.start_my_listing)
        }
    }

    override fun getRequiredPhotoError(minPhotos: Int): String {
        return resources.getString(R.string.required_photo, minPhotos)
    }

    override fun getErrorColor(): Int {
        // The null theme means the colour is resolved without theme attributes. The same is done
        // for the success colour below.
        return ResourcesCompat.getColor(resources, R.color.snackbarError, null)
    }

    override fun getSuccessColor(): Int {
        return ResourcesCompat.getColor(resources, R.color.validation_success, null)
    }

    override fun getRecommendedText(): String {
        return resources.getString(R.string.recommended)
    }

    override fun getFeeSummaryHeader(): String {
        return resources.getString(R.string.fee_summary)
    }

    override fun getTotalTitle(): String {
        return resources.getString(R.string.total)
    }

    override fun getBalanceTitle(amount: Double): String {
        // Unlike the fee strings, the balance uses formatCost rather than formatCostAsCents.
        return resources.getString(R.string.fenrevel_balance, with(SellProcessHelper) { amount.formatCost() })
    }

    override fun getClosingFee(fee: Double): String {
        return resources.getString(R.string.fee_applies, with(SellProcessHelper) { fee.formatCostAsCents() })
    }

    override fun formattedClosingDate(closingDate: LocalDateTime): String {
        // This gives an unpadded day, the full month name, a comma, then the four-digit year. The
        // month name follows the device's default locale.
        return closingDate.format(DateTimeFormatter.ofPattern("d MMMM, yyyy"))
    }

    override fun formattedClosingTime(closingDate: LocalDateTime): String {
        // This gives a 12-hour hour with no padding, two-digit minutes and the AM/PM marker with
        // no space before it. The marker text follows the default locale.
        return closingDate.format(DateTimeFormatter.ofPattern("h:mma"))
    }

    override fun getDonateDifferenceSectionHeader(): String {
        return resources.getString(R.string.title_donate_difference)
    }

    override fun getChooseACharityTitle(): String {
        return resources.getString(R.string.title_choose_a_charity)
    }

    override fun getRoundUpSuccessFeeText(): String {
        return resources.getString(R.string.title_round_up_success_fee)
    }

    override fun getGiveMyDonationToTitle(): String {
        return resources.getString(R.string.title_give_my_donation_to)
    }
}
