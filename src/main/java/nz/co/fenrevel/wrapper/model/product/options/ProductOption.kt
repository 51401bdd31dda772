package nz.co.fenrevel.wrapper.model.product.options

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * Wrapper class for product options
 * Product options correspond to a name, such as 'colour', or 'size', and a set of values for that option
 */
@Parcelize
data class ProductOption @JsonCreator constructor(
        @JsonProperty("Name") val name: String,
        @JsonProperty("Values") val optionValues: List<ProductOptionValue>
) : Parcelable
