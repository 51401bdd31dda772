package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car

import java.util.Date
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums.CarBodyStyle
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums.CarDoors
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums.Cylinders
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums.FuelType
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums.ImportHistory
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums.NumberOfOwners
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums.Transmission
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.OptionsFieldMetadata
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.RangeMetadataInt32
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.StringFieldMetadata
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.features.BooleanFieldFeatureMetadata

/**
 * The metadata of the car's fields of the car sell form.
 */
class CarDetailsMetadata(
    val make: StringFieldMetadata? = null,
    val model: StringFieldMetadata? = null,
    val modelDetail: StringFieldMetadata? = null,
    val year: RangeMetadataInt32? = null,
    val bodyStyle: OptionsFieldMetadata<CarBodyStyle>? = null,
    val description: StringFieldMetadata? = null,
    val numberPlate: CarNumberPlateMetadata? = null,
    val vin: StringFieldMetadata? = null,
    val fourWheelDrive: BooleanFieldFeatureMetadata? = null,
    val cylinders: OptionsFieldMetadata<Cylinders>? = null,
    val doors: OptionsFieldMetadata<CarDoors>? = null,
    val engineSize: RangeMetadataInt32? = null,
    val exteriorColour: StringFieldMetadata? = null,
    val fuelType: OptionsFieldMetadata<FuelType>? = null,
    val importHistory: OptionsFieldMetadata<ImportHistory>? = null,
    val numberOfOwners: OptionsFieldMetadata<NumberOfOwners>? = null,
    val registrationExpiry: OptionsFieldMetadata<Date>? = null,
    val onRoadCostsIncluded: BooleanFieldFeatureMetadata? = null,
    val transmission: OptionsFieldMetadata<Transmission>? = null,
    val woFExpiry: OptionsFieldMetadata<Date>? = null,
    val kilometres: RangeMetadataInt32? = null,
    val seats: RangeMetadataInt32? = null
) : MetadataBase() {

    /** The number plate's field: the plate text and whether it is hidden. */
    class CarNumberPlateMetadata(
        val numberPlate: StringFieldMetadata? = null,
        val hidden: BooleanFieldFeatureMetadata? = null
    ) : MetadataBase()
}
