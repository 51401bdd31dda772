/*
 * Holds one vehicle's details as read from JSON. Jackson builds it through the annotated
 * constructor, matching each capitalised key, such as "NumberPlate", to a property.
 */
package nz.co.fenrevel.valuemycar.data

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only numberPlate and odometer are non-nullable. Every other field is nullable, so callers must
 * handle it being absent.
 */
data class CarDetails @JsonCreator constructor(
    @JsonProperty("BodyType") val bodyType: CarBodyType?,
    @JsonProperty("Doors") val doors: Int?,
    @JsonProperty("EngineDisplacement") val engineDisplacement: Int?,
    @JsonProperty("FuelType") val fuelType: FuelType?,
    @JsonProperty("Make") val make: String?,
    @JsonProperty("Model") val model: String?,
    @JsonProperty("NumberPlate") val numberPlate: String,
    @JsonProperty("Odometer") val odometer: Int,
    @JsonProperty("SubModel") val subModel: String?,
    @JsonProperty("Transmission") val transmission: Transmission?,
    @JsonProperty("Year") val year: Int?,
)
