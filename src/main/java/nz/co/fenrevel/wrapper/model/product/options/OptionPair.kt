package nz.co.fenrevel.wrapper.model.product.options

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * Wrapper class for a product option name/value pair
 */
@Parcelize
data class OptionPair @JsonCreator constructor(
    @JsonProperty("Name") val name: String,
    @JsonProperty("Value") val value: String
) : Parcelable
