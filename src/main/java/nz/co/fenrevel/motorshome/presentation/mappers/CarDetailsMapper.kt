/*
 * Turns a CarValuation into a CarValueState by copying its car details and prices. It also builds
 * display strings for displacement, odometer, title and subtitle.
 */
package nz.co.fenrevel.motorshome.presentation.mappers

import android.annotation.SuppressLint
import nz.co.fenrevel.motorshome.model.CarValuation
import nz.co.fenrevel.motorshome.presentation.CarValueState
import nz.co.fenrevel.wrapper.util.Mapper

class CarDetailsMapper : Mapper<CarValuation, CarValueState> {

    /**
     * String.format here uses the device's default locale, and the annotation turns off the lint
     * check for that.
     */
    @SuppressLint("DefaultLocale")
    override fun map(input: CarValuation): CarValueState {
        // Displacement is given in cc; shown in litres, empty when unknown
        val engineDisplacement = input.carDetails.engineDisplacement?.let {
            // For example, 1496 becomes 1.496 and prints as 1.5L, because a Float divided by the
            // Double 1000.0 gives a Double.
            String.format(
                "%.1fL",
                it.toFloat() / 1000.0
            )
        } ?: ""

        // The subtitle joins fuel type, transmission and displacement with commas, as in Petrol,
        // Automatic, 1.5L, and an unknown part leaves an empty slot. The odometer gets a km
        // suffix, as in 12000km.
        return CarValueState(
            bodyType = input.carDetails.bodyType?.title,
            doors = input.carDetails.doors,
            engineDisplacement = engineDisplacement,
            fuelType = input.carDetails.fuelType?.title,
            make = input.carDetails.make,
            model = input.carDetails.model,
            numberPlate = input.carDetails.numberPlate,
            odometer = "${input.carDetails.odometer}km",
            subModel = input.carDetails.subModel,
            transmission = input.carDetails.transmission?.title,
            year = input.carDetails.year,
            averagePrice = input.valuationAmount.averagePrice,
            highPrice = input.valuationAmount.highPrice,
            lowPrice = input.valuationAmount.lowPrice,
            title = "${input.carDetails.make} ${input.carDetails.model}",
            subTitle = "${input.carDetails.fuelType?.title ?: ""}, " +
                    "${input.carDetails.transmission?.title ?: ""}, $engineDisplacement"
        )
    }
}
