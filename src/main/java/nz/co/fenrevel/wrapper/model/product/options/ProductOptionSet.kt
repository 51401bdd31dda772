package nz.co.fenrevel.wrapper.model.product.options

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.wrapper.model.product.ProductInventoryItem

/**
 * Wrapper class for a ProductOptionSet object.  Product Option Sets are used to capture the set of product option pairs
 * that will be associated with a particular listing
 * For example, two a listing for two different sizes of a shirt, there would be two Product Option Sets, one for the
 * large available, and one for the small
 */
@Parcelize
data class ProductOptionSet @JsonCreator constructor(
    @JsonProperty("OptionSetId") val id: Long,
    @JsonProperty("GTIN") val gtin: String? = null,
    @JsonProperty("ImageList") val imageList: List<String>,
    @JsonProperty("Options") val options: List<OptionPair>,
    @JsonProperty("Item") val item: ProductInventoryItem
) : Parcelable
