/*
 * Top-level extension functions that turn listing-detail price fragments into price models. They
 * are shared so that a price component, its subtitle and the total all build LearnMoreComponent
 * through the same ServiceFeeLearnMoreFragment converter. Missing display strings become empty
 * strings, while a missing total amount throws.
 */
package nz.co.fenrevel.koru.common.models.price.mappers

import nz.co.fenrevel.koru.common.models.Icon
import nz.co.fenrevel.koru.common.models.price.LearnMoreComponent
import nz.co.fenrevel.koru.common.models.price.PriceComponent
import nz.co.fenrevel.koru.common.models.price.PriceTotal
import nz.co.fenrevel.koru.common.models.price.Subtitle
import nz.co.fenrevel.koru.fragment.ListingDetailsPriceComponentFragment
import nz.co.fenrevel.koru.fragment.ListingDetailsTotalPriceFragment
import nz.co.fenrevel.koru.fragment.ServiceFeeLearnMoreFragment

/**
 * Copies the fields straight across and turns each rate item into a RateItem in the same order, so
 * an empty rate list gives empty rateItems.
 */
fun ServiceFeeLearnMoreFragment.toLearnMoreComponent() = LearnMoreComponent(
    body = body,
    dismissLabel = dismissLabel,
    learnMoreLink = learnMoreUri?.toString(),
    rates = LearnMoreComponent.Rates(
        purchaseRangeHeader = rates.purchaseRangeHeader,
        serviceFeeHeader = rates.serviceFeeHeader,
        rateItems = rates.rateItems.map {
            LearnMoreComponent.RateItem(
                purchaseRange = it.purchaseRange,
                serviceFee = it.serviceFee
            )
        }
    ),
    title = title,
)

/**
 * A null label or totalDisplay becomes "", so the value is never null. Icon, learn-more and
 * subtitle stay null when they are absent.
 */
fun ListingDetailsPriceComponentFragment.toPriceComponent() = PriceComponent(
    label = label ?: "",
    value = totalDisplay ?: "",
    icon = icon.toIcon(),
    learnMoreComponent = learnMoreComponent?.toLearnMoreComponent(),
    subtitle = subtitle?.toSubtitle()
)

/**
 * Declared on a nullable receiver so that toPriceComponent can call it without a null check; a
 * null icon gives null.
 */
fun ListingDetailsPriceComponentFragment.Icon?.toIcon(): Icon? = this?.let {
    Icon(
        iconUrl = it.iconUri?.toString(),
        iconType = it.iconType
    )
}

/**
 * Gives null when the wrapper carries no ServiceFeeLearnMoreFragment.
 */
fun ListingDetailsPriceComponentFragment.LearnMoreComponent.toLearnMoreComponent(): LearnMoreComponent? =
    serviceFeeLearnMoreFragment?.toLearnMoreComponent()

fun ListingDetailsPriceComponentFragment.Subtitle.toSubtitle() = Subtitle(
    text = text,
    learnMoreIcon = learnMoreIcon?.let {
        Icon(
            iconUrl = it.iconUri?.toString(),
            iconType = it.iconType
        )
    },
    learnMoreComponent = learnMoreComponent?.serviceFeeLearnMoreFragment?.toLearnMoreComponent()
)

/**
 * If total or its amount is null, error throws IllegalStateException. Arguments are evaluated in
 * order, so that check runs before total.currency is read. The subtitle is built inline in the
 * same way as toSubtitle, because it has a different fragment type.
 */
fun ListingDetailsTotalPriceFragment.toPriceTotal() = PriceTotal(
    amount = total?.amount?.toDouble() ?: error("Required value was null."),
    currency = total.currency,
    label = label,
    display = totalDisplay ?: "",
    subtitle = subtitle?.let {
        Subtitle(
            text = it.text,
            learnMoreIcon = it.learnMoreIcon?.let { icon ->
                Icon(
                    iconUrl = icon.iconUri?.toString(),
                    iconType = icon.iconType
                )
            },
            learnMoreComponent = it.learnMoreComponent?.serviceFeeLearnMoreFragment?.toLearnMoreComponent()
        )
    }
)
