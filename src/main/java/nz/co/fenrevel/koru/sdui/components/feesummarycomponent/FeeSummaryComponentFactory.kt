/*
 * Converts the fee summary fragments into a FeeSummaryComponentModel. createModel copies the text
 * fields and maps each item, the total and the balance through toFeeSummaryItem. It turns the
 * first fee discount entry, if there is one, into InfoBoxData through toInfoBox.
 */
package nz.co.fenrevel.koru.sdui.components.feesummarycomponent

import nz.co.fenrevel.koru.fragment.KoruSDUIFeeSummaryComponentFragment
import nz.co.fenrevel.koru.fragment.KoruSDUIFeeSummaryItemFragment
import nz.co.fenrevel.koru.sdui.components.views.InfoBoxData

fun KoruSDUIFeeSummaryComponentFragment.createModel(): FeeSummaryComponentModel {
    // Only the first discount entry is used, and an empty list yields a null info box.
    val info = feeDiscountInfo.firstOrNull()
    return FeeSummaryComponentModel(
        id = id,
        label = label,
        topBlurb = topBlurb,
        footer = footer,
        items = items.map { item ->
            item.koruSDUIFeeSummaryItemFragment.toFeeSummaryItem()
        },
        total = total.koruSDUIFeeSummaryItemFragment.toFeeSummaryItem(),
        balance = balance.koruSDUIFeeSummaryItemFragment.toFeeSummaryItem(),
        feeDiscountInfo = info?.toInfoBox()
    )
}

fun KoruSDUIFeeSummaryComponentFragment.FeeDiscountInfo.toInfoBox() =
    InfoBoxData(
        header = header,
        body = content?.firstOrNull()?.onTextInfoItem?.text,
        icon = iconType,
        infoBoxType = infoBoxType,
        linkText = learnMoreLink?.text,
        linkUrl = learnMoreLink?.linkUrl?.toString()
    )

fun KoruSDUIFeeSummaryItemFragment.toFeeSummaryItem() =
    FeeSummaryComponentModel.FeeSummaryItem(
        description = description,
        subDescription = subDescription,
        amount = amount.koruSDUIMoneyValueFragment.amount
    )
