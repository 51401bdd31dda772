/*
 * Shows three price-range chips for a search and links them to the search's "price" min/max
 * parameter. `setPriceBuckets` labels each chip from a (min, max) pair, where null means
 * open-ended. It checks the chip whose pair matches the parameter's current values and passes the
 * tapped pair to the caller's callback. `applyFilter` writes such a pair into the same parameter.
 */
package nz.co.fenrevel.fenrevel.component.listingcards

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.chip.Chip

import kotlinx.android.extensions.LayoutContainer

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.component.listingcards.itemdecorators.BaseItemDecorator
import nz.co.fenrevel.search.info.api.parameter.ParameterMinMax
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.wrapper.model.response.SearchResponse

class PriceBucketsViewHolder(override val containerView: View) :
    RecyclerView.ViewHolder(containerView),
    LayoutContainer,
    BaseItemDecorator {

    /**
     * An empty Rect means no inset in either list or grid layouts.
     */
    override fun itemInset(): Rect = Rect()

    override fun gridItemInset(): Rect = Rect()

    fun setPriceBuckets(
        buckets: List<Pair<Int?, Int?>>,
        searchInfo: SearchInfo<SearchResponse>,
        onClick: (Pair<Int?, Int?>) -> Unit
    ) {
        // Chips match buckets by index, lowest to highest. `buckets` needs at least three entries
        // or indexing throws, and any extra entries are ignored.
        listOf(
            containerView.findViewById<Chip>(R.id.priceBucketsTextViewLowest),
            containerView.findViewById<Chip>(R.id.priceBucketsTextViewMiddle),
            containerView.findViewById<Chip>(R.id.priceBucketsTextViewHighest)
        ).mapIndexed { i, chip ->
            val bucket = buckets[i]
            // If both bounds are null, the first branch wins and the "under" label is used.
            chip.text = when {
                bucket.first == null -> chip.resources.getString(R.string.price_bucket_under, bucket.second)
                bucket.second == null -> chip.resources.getString(R.string.price_bucket_over, bucket.first)
                else -> chip.resources.getString(R.string.price_bucket_mid_range, bucket.first, bucket.second)
            }
            // A search whose "price" entry is missing or not min/max leaves both values null, so
            // no chip is checked.
            val priceParameter = (searchInfo.parameters["price"] as? ParameterMinMax)

            val minPriceParamValue = priceParameter?.minParameter?.value
            val maxPriceParamValue = priceParameter?.maxParameter?.value
            // The comparison is done on strings. (100, 500) is checked only when min is "100" and
            // max is "500". (null, 100) compares only max, and (500, null) only min.
            chip.isChecked = when {
                bucket.first == null && maxPriceParamValue == bucket.second.toString() -> true
                minPriceParamValue == bucket.first.toString() && maxPriceParamValue == bucket.second.toString() -> true
                minPriceParamValue == bucket.first.toString() && bucket.second == null -> true
                else -> false
            }
            chip.setOnClickListener { onClick(buckets[i]) }
        }
    }

    companion object {
        @JvmStatic
        fun applyFilter(selectedBucket: Pair<Int?, Int?>, searchInfo: SearchInfo<SearchResponse>) {
            val priceParameter = (searchInfo.parameters["price"] as? ParameterMinMax)
            // Throws IllegalStateException when the search has no min/max "price" parameter.
            checkNotNull(priceParameter) { "Price filter applied to search that does not support it" }
            val (minPrice, maxPrice) = selectedBucket
            // Both bounds are changed between `ignoreValue` and `stopIgnoringValue`.
            priceParameter.ignoreValue()

            // A null bound clears that side. For example, (null, 100) clears the min and sets the
            // max to "100".
            if (minPrice == null) priceParameter.minParameter?.clear() else priceParameter.minParameter?.setValue(minPrice.toString())
            if (maxPrice == null) priceParameter.maxParameter?.clear() else priceParameter.maxParameter?.setValue(maxPrice.toString())

            priceParameter.stopIgnoringValue()
        }
    }
}
