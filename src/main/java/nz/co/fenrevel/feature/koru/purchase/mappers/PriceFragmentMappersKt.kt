/*
 * Converts price fragments for listing details into the purchase model types used for display.
 * Each public mapper builds one model from one fragment, using empty strings for missing labels
 * and display text and turning URIs into strings. All learn-more content goes through the private
 * toLearnMore, so service-fee explanations and rate tables are built the same way for components,
 * subtitles and totals.
 */
@file:JvmName("PriceFragmentMappersKt")

package nz.co.fenrevel.feature.koru.purchase.mappers

import nz.co.fenrevel.feature.koru.purchase.model.Icon
import nz.co.fenrevel.feature.koru.purchase.model.LearnMoreComponent
import nz.co.fenrevel.feature.koru.purchase.model.PriceComponent
import nz.co.fenrevel.feature.koru.purchase.model.PriceTotal
import nz.co.fenrevel.feature.koru.purchase.model.RateItem
import nz.co.fenrevel.feature.koru.purchase.model.Rates
import nz.co.fenrevel.feature.koru.purchase.model.Subtitle
import nz.co.fenrevel.koru.fragment.ListingDetailsPriceComponentFragment
import nz.co.fenrevel.koru.fragment.ListingDetailsTotalPriceFragment
import nz.co.fenrevel.koru.fragment.ServiceFeeLearnMoreFragment

/**
 * Label and value fall back to empty strings because PriceComponent requires non-null text; icon,
 * learn-more and subtitle stay null when the fragment omits them.
 */
fun ListingDetailsPriceComponentFragment.toPriceComponent(): PriceComponent =
    PriceComponent(
        label = label.orEmpty(),
        value = totalDisplay.orEmpty(),
        learnMoreComponent = learnMoreComponent?.toLearnMoreComponent(),
        subtitle = subtitle?.toSubtitle(),
        icon = icon.toIcon()
    )

/**
 * Declared on a nullable receiver, so a missing icon maps to null without a check at the call
 * site.
 */
fun ListingDetailsPriceComponentFragment.Icon?.toIcon() =
    this?.let {
        Icon(
            iconUrl = iconUri?.toString(),
            iconType = iconType
        )
    }

/**
 * Returns null when the wrapper has no service-fee fragment, even though the wrapper itself
 * exists.
 */
fun ListingDetailsPriceComponentFragment.LearnMoreComponent.toLearnMoreComponent() =
    serviceFeeLearnMoreFragment?.toLearnMore()

fun ListingDetailsPriceComponentFragment.Subtitle.toSubtitle(): Subtitle =
    Subtitle(
        text = text,
        learnMoreIcon = learnMoreIcon?.let {
            Icon(
                iconUrl = it.iconUri?.toString(),
                iconType = it.iconType
            )
        },
        learnMoreComponent = this.learnMoreComponent?.serviceFeeLearnMoreFragment?.toLearnMore()
    )

/**
 * checkNotNull throws IllegalStateException if the total or its amount is missing, so this mapping
 * fails instead of producing a total without an amount.
 */
fun ListingDetailsTotalPriceFragment.toPriceTotal(): PriceTotal =
    PriceTotal(
        amount = checkNotNull(total?.amount).toDouble(),
        currency = total?.currency,
        label = label,
        display = totalDisplay.orEmpty(),
        subtitle = subtitle?.let {
            Subtitle(
                text = it.text,
                learnMoreIcon = it.learnMoreIcon?.let { icon ->
                    Icon(
                        iconUrl = icon.iconUri?.toString(),
                        iconType = icon.iconType
                    )
                },
                learnMoreComponent = it.learnMoreComponent?.serviceFeeLearnMoreFragment?.toLearnMore()
            )
        }
    )

/**
 * Rate items are copied in order, so rows keep their order and an empty list gives an empty table.
 */
private fun ServiceFeeLearnMoreFragment.toLearnMore(): LearnMoreComponent =
    LearnMoreComponent(
        title = title,
        body = body,
        dismissLabel = dismissLabel,
        learnMoreLink = learnMoreUri?.toString(),
        rates = Rates(
            purchaseRangeHeader = rates.purchaseRangeHeader,
            serviceFeeHeader = rates.serviceFeeHeader,
            rateItems = rates.rateItems.map { rateItem ->
                RateItem(
                    purchaseRange = rateItem.purchaseRange,
                    serviceFee = rateItem.serviceFee
                )
            }
        )
    )
