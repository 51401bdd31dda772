package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.contact

/**
 * When a seller would rather be called; the API uses the names, the listing request the int values.
 */
enum class BestContactTime {
    UNKNOWN,
    ANY_TIME,
    MORNING,
    AFTERNOON,
    EVENING;

    /** The value the car sell listing request holds for this constant. */
    val intValue: Int
        get() = ordinal
}
