/*
 * Pairs each sale method (deadline, tender, auction) with the three string resources that
 * SRPSalesFlag picks between by days remaining.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.property.srpdetails

import androidx.annotation.StringRes
import nz.co.fenrevel.fenrevel.R

/**
 * The twoToSevenDays string is always formatted with the day count, unlike the other two.
 */
enum class SRPSalesType(
    @StringRes val today: Int,
    @StringRes val tomorrow: Int,
    @StringRes val twoToSevenDays: Int,
) {
    DEADLINE_FLAG(
        today = R.string.deadline_sale_today,
        tomorrow = R.string.deadline_sale_tomorrow,
        twoToSevenDays = R.string.deadline_sale_in_x_days,
    ),
    TENDER_FLAG(
        today = R.string.tender_closes_today,
        tomorrow = R.string.tender_closes_tomorrow,
        twoToSevenDays = R.string.tender_in_x_days,
    ),
    AUCTION_FLAG(
        today = R.string.auction_today,
        tomorrow = R.string.auction_tomorrow,
        twoToSevenDays = R.string.auction_in_x_days,
    ),
}
