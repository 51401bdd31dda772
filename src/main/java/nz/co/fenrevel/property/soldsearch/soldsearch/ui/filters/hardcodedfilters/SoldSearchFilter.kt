package nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters

import android.content.res.Resources
import androidx.annotation.StringRes
import nz.co.fenrevel.property.soldsearch.R
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.PropertySaleType

/**
 * One option of a filter: the value it selects and its label.
 */
data class SoldSearchFilterOption<T>(
    val value: T,
    @StringRes val nameResourceId: Int,
)

/**
 * A sold search filter: its name, the value it holds and the value it starts with. A filter is
 * customized once its value differs from the default.
 */
sealed class SoldSearchFilter<T>(
    @StringRes val nameResourceId: Int,
    val selectedOptionValue: T,
    val defaultValue: T,
) {
    val isCustomized: Boolean
        get() = selectedOptionValue != defaultValue

    /** The same filter holding [value]. */
    abstract fun withValue(value: T): SoldSearchFilter<T>

    /** The text a filter chip shows for the held value, or null for the filter's plain name. */
    abstract fun displayValue(resources: Resources): String?
}

/**
 * Recently sold only, or all off market properties.
 */
class PropertyTypeSoldSearchFilter(
    selectedOptionValue: PropertySaleType = PropertySaleType.RECENT_SALE,
) : SoldSearchFilter<PropertySaleType>(
    R.string.sold_search_filter_recently_sold_only,
    selectedOptionValue,
    PropertySaleType.RECENT_SALE,
) {
    val options: List<SoldSearchFilterOption<PropertySaleType>> =
        listOf(
            SoldSearchFilterOption(PropertySaleType.RECENT_SALE, R.string.sold_search_filter_recently_sold_only),
            SoldSearchFilterOption(PropertySaleType.OFF_MARKET, R.string.sold_search_filter_all_off_market),
        )

    override fun withValue(value: PropertySaleType): SoldSearchFilter<PropertySaleType> =
        PropertyTypeSoldSearchFilter(value)

    override fun displayValue(resources: Resources): String? =
        options.firstOrNull { it.value == selectedOptionValue }?.let { resources.getString(it.nameResourceId) }
}

/**
 * A range filter; [ANY] holds no limit at either end.
 */
sealed class RangeSoldSearchFilter(
    @StringRes nameResourceId: Int,
    selectedOptionValue: IntRange,
) : SoldSearchFilter<IntRange>(nameResourceId, selectedOptionValue, ANY) {

    override fun displayValue(resources: Resources): String? {
        if (!isCustomized) return null
        val name = resources.getString(nameResourceId)
        val from = selectedOptionValue.first
        val to = selectedOptionValue.last
        return when {
            to == Int.MAX_VALUE -> "$name: $from ${resources.getString(R.string.sold_search_filter_or_more)}"
            from == 0 -> "$name: $to ${resources.getString(R.string.sold_search_filter_or_less)}"
            from == to -> "$name: $from"
            else -> "$name: $from-$to"
        }
    }

    companion object {
        val ANY: IntRange = 0..Int.MAX_VALUE
    }
}

class BedroomsSoldSearchFilter(
    selectedOptionValue: IntRange = ANY,
) : RangeSoldSearchFilter(R.string.sold_search_filter_bedrooms, selectedOptionValue) {
    override fun withValue(value: IntRange): SoldSearchFilter<IntRange> = BedroomsSoldSearchFilter(value)
}

class BathroomsSoldSearchFilter(
    selectedOptionValue: IntRange = ANY,
) : RangeSoldSearchFilter(R.string.sold_search_filter_bathrooms, selectedOptionValue) {
    override fun withValue(value: IntRange): SoldSearchFilter<IntRange> = BathroomsSoldSearchFilter(value)
}

class PriceSoldSearchFilter(
    selectedOptionValue: IntRange = ANY,
) : RangeSoldSearchFilter(R.string.sold_search_filter_price, selectedOptionValue) {
    override fun withValue(value: IntRange): SoldSearchFilter<IntRange> = PriceSoldSearchFilter(value)

    companion object {
        /**
         * The prices the price slider stops at, ascending; the last, [Int.MAX_VALUE], is no upper
         * limit.
         */
        val sliderValues: List<Int> =
            (0..1_000_000 step 100_000).toList() +
                listOf(1_250_000, 1_500_000, 1_750_000, 2_000_000, 2_500_000, 3_000_000, 4_000_000, 5_000_000, Int.MAX_VALUE)
    }
}

/**
 * The filters with [filter] replaced by the same filter holding [value]; the others are kept as
 * they are.
 */
fun <T> List<SoldSearchFilter<*>>.setValue(
    filter: SoldSearchFilter<T>,
    value: T,
): List<SoldSearchFilter<*>> =
    map {
        if (it.nameResourceId == filter.nameResourceId) {
            filter.withValue(value)
        } else {
            it
        }
    }

/**
 * The range with its ends in ascending order, so a "to" picked below the "from" still selects the
 * values between them.
 */
fun IntRange.toAscendingRange(): IntRange = if (first <= last) this else last..first
