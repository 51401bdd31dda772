/*
 * Top-level valuation reply: a "Success" flag plus a nullable valuation, so callers check both
 * before use.
 */
package nz.co.fenrevel.valuemycar.data

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class CarValuationResponse @JsonCreator constructor(
    @JsonProperty("Success") val isValuationSuccess: Boolean,
    @JsonProperty("Valuation") val carValuation: CarValuation?,
)
