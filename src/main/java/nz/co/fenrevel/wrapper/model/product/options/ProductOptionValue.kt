package nz.co.fenrevel.wrapper.model.product.options

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * Wrapper class for the possible value for a product's option
 */
@Parcelize
data class ProductOptionValue @JsonCreator constructor(
        @JsonProperty("Value") val value: String,
        @JsonProperty("Order") val order: Int
) : Parcelable
