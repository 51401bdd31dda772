package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums

/**
 * How many owners a car has had; the API uses the names, the listing request the int values.
 */
enum class NumberOfOwners {
    UNKNOWN,
    One,
    Two,
    Three,
    Four,
    FiveOrMore;

    /** The value the car sell listing request holds for this constant. */
    val intValue: Int
        get() = ordinal
}
