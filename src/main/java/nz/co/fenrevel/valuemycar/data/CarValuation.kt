/*
 * Pairs a vehicle's details with its price figures, taken from the "CarDetails" and "Valuation"
 * keys.
 */
package nz.co.fenrevel.valuemycar.data

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class CarValuation @JsonCreator constructor(
    @JsonProperty("CarDetails") val carDetails: CarDetails,
    @JsonProperty("Valuation") val valuationAmount: ValuationAmount,
)
