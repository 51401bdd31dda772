package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums

/**
 * The number of cylinders of a car's engine; the API uses the names, the listing request the int values.
 */
enum class Cylinders {
    UNKNOWN,
    Two,
    Three,
    Four,
    Five,
    Six,
    Eight,
    Ten,
    Twelve;

    /** The value the car sell listing request holds for this constant. */
    val intValue: Int
        get() = ordinal
}
