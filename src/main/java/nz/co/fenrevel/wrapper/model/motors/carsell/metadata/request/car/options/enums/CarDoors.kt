package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums

/**
 * The number of doors of a car; the API uses the names, the listing request the int values.
 */
enum class CarDoors {
    UNKNOWN,
    Two,
    Three,
    Four,
    Five;

    /** The value the car sell listing request holds for this constant. */
    val intValue: Int
        get() = ordinal
}
