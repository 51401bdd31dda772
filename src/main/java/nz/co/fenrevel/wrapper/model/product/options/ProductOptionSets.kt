package nz.co.fenrevel.wrapper.model.product.options

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * Wrapper class for the collection of ProductOptionSet objects a Product Listing will have.
 */
@Parcelize
data class ProductOptionSets @JsonCreator constructor(
    @JsonProperty("OptionSets") val optionsSets: List<ProductOptionSet>,
    @JsonProperty("DefaultOptionSetId") val defaultOptionSetId: Long,
    @JsonProperty("Sqid") val sqid: String?
) : Parcelable
