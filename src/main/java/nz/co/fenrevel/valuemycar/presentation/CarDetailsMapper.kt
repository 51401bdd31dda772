package nz.co.fenrevel.valuemycar.presentation

import android.annotation.SuppressLint
import nz.co.fenrevel.motorshome.presentation.CarValueState
import nz.co.fenrevel.valuemycar.data.CarValuation
import nz.co.fenrevel.wrapper.util.Mapper

/**
 * Turns a valuation from the value my car service into ready-to-display strings, in the form of the
 * motors home's own car details mapper: litres, odometer, title and subtitle.
 */
class CarDetailsMapper : Mapper<CarValuation, CarValueState> {

    @SuppressLint("DefaultLocale")
    override fun map(input: CarValuation): CarValueState {
        // Displacement is given in cc; shown in litres, empty when unknown
        val engineDisplacement = input.carDetails.engineDisplacement?.let {
            String.format(
                "%.1fL",
                it.toFloat() / 1000.0
            )
        } ?: ""

        return CarValueState(
            bodyType = input.carDetails.bodyType?.title,
            doors = input.carDetails.doors,
            engineDisplacement = engineDisplacement,
            fuelType = input.carDetails.fuelType?.title,
            make = input.carDetails.make,
            model = input.carDetails.model,
            numberPlate = input.carDetails.numberPlate,
            odometer = input.carDetails.odometer.toOdometerFormat(),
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
