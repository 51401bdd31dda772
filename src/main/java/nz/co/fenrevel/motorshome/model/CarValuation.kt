/*
 * Pairs the vehicle details with their price estimate, read from the CarDetails and Valuation
 * keys.
 */
package nz.co.fenrevel.motorshome.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class CarValuation @JsonCreator constructor(
    @JsonProperty("CarDetails")
    val carDetails: CarDetails,
    @JsonProperty("Valuation")
    val valuationAmount: ValuationAmount
)
