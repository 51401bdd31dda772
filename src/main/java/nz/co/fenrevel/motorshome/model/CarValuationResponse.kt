/*
 * Top-level valuation reply: a Success flag and a nullable valuation built from the Valuation key.
 */
package nz.co.fenrevel.motorshome.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class CarValuationResponse @JsonCreator constructor(
    @JsonProperty("Success")
    val isValuationSuccess: Boolean,
    @JsonProperty("Valuation")
    val carValuation: CarValuation?
)
