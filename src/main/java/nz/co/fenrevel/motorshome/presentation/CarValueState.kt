/*
 * Holds car details as display text plus the low, average and high prices. Displacement, plate and
 * odometer must be given, prices default to zero and the other fields to null.
 */
package nz.co.fenrevel.motorshome.presentation

data class CarValueState(
    val bodyType: String? = null,
    val doors: Int? = null,
    val engineDisplacement: String,
    val fuelType: String? = null,
    val make: String? = null,
    val model: String? = null,
    val numberPlate: String,
    val odometer: String,
    val subModel: String? = null,
    val transmission: String? = null,
    val year: Int? = null,
    val averagePrice: Int = 0,
    val highPrice: Int = 0,
    val lowPrice: Int = 0,
    val title: String? = null,
    val subTitle: String? = null
)
