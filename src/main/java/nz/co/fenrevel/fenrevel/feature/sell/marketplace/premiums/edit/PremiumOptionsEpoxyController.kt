/*
 * Turns a list of Premium values into Epoxy rows for the premium picker: a heading, then either
 * one placeholder row when the list is empty or one option row per premium. The owner passes
 * resources for string lookups and a callback that receives a premium id when an option is tapped.
 * Each setData call rebuilds every model from the given list, so the rows reflect only the latest
 * list.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.edit

import android.content.res.Resources
import com.airbnb.epoxy.TypedEpoxyController
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.Premium
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.formatCost
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.formatPhotoCountError
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.formatTitle
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.epoxy.premiumOption
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.epoxy.premiumOptionEmpty
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.epoxy.premiumTitle

internal class PremiumOptionsEpoxyController(
    private val resources: Resources,
    private val onPremiumClick: (Int) -> Unit
) : TypedEpoxyController<List<Premium>>() {

    override fun buildModels(data: List<Premium>) {
        // An empty list yields the heading with the no-promotions text plus the empty placeholder,
        // then returns early so no option rows are built.
        if (data.isEmpty()) {
            premiumTitle {
                id("premium_title")
                title(resources.getString(R.string.marketplace_sell_promotional_options))
                description(resources.getString(R.string.marketplace_sell_no_promotions_available))
            }
            premiumOptionEmpty {
                id("premium_option_empty")
            }
            return
        }

        premiumTitle {
            id("premium_title")
            title(resources.getString(R.string.marketplace_sell_promotional_options))
            description("")
        }

        data.forEach { premium ->
            premiumOption {
                // The premium id serves both as the Epoxy model id and as the value passed back on
                // selection; Epoxy expects model ids to be unique within one build.
                id(premium.id)
                promotionId(premium.id)
                title(premium.title.formatTitle(isRecommended = premium.isRecommended, resources))
                // Price text has a fixed priority: a premium that is both already paid and
                // price-hidden shows the already-paid string, and an unpaid, shown premium priced
                // 0.0 shows the no-cost string.
                price(
                    formatPrice(
                        alreadyPaid = premium.alreadyPaid,
                        priceHidden = !premium.priceShown,
                        cost = premium.price.formatCostWithFallback(
                            resources.getString(R.string.marketplace_sell_no_cost)
                        )
                    )
                )
                description(premium.description)
                errorDescription(premium.formatPhotoCountError(resources))
                // Selectability drives the enabled styling of all three texts and whether the row
                // accepts selection, so these flags stay in step.
                descriptionEnabled(premium.isSelectable)
                titleTextEnabled(premium.isSelectable)
                priceTextEnabled(premium.isSelectable)
                isChecked(premium.isChecked)
                isSelectable(premium.isSelectable)
                onSelection(onPremiumClick)
                // The relists row is visible only while the premium is checked and has that offer;
                // hasGoodFor2Relists is still passed on its own below.
                goodFor2RelistsVisible(premium.isChecked && premium.hasGoodFor2Relists)
                goodFor2RelistsPrice("")
                relistsToggleVisible(premium.hasToggle)
                originalPrice(premium.originalPrice)
                hasGoodFor2Relists(premium.hasGoodFor2Relists)
            }
        }
    }

    private fun formatPrice(alreadyPaid: Boolean, priceHidden: Boolean, cost: String): String {
        return when {
            alreadyPaid -> resources.getString(R.string.sell_already_paid)
            priceHidden -> resources.getString(R.string.sell_promotion_na)
            else -> cost
        }
    }

    /**
     * Any non-zero price, negatives included, goes through formatCost; only exactly 0.0 returns
     * the fallback.
     */
    private fun Double.formatCostWithFallback(fallback: String): String {
        return if (this != 0.0) formatCost() else fallback
    }
}
