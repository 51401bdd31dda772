package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums

/**
 * The body style of a car; the API uses the names.
 */
enum class CarBodyStyle(val displayName: String) {
    UNKNOWN("Unknown"),
    Convertible("Convertible"),
    Coupe("Coupe"),
    Hatchback("Hatchback"),
    Sedan("Sedan"),
    StationWagon("Station Wagon"),
    RV_SUV("RV/SUV"),
    Ute("Ute"),
    Van("Van");

    /** The value the car sell listing request holds for this constant. */
    val intValue: Int
        get() = ordinal
}
