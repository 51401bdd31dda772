package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums

/**
 * Where a car was first registered; the API uses the names, the listing request the int values.
 */
enum class ImportHistory {
    UNKNOWN,
    NzNew,
    Imported;

    /** The value the car sell listing request holds for this constant. */
    val intValue: Int
        get() = ordinal
}
