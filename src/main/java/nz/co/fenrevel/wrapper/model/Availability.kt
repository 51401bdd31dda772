package nz.co.fenrevel.wrapper.model

/**
 * The availability of a motors listing's new car, as the Availability field of [NewCarInformation]
 * holds it.
 */
enum class Availability(val value: Int) {
    NO_AVAILABILITY_STATUS(0),
    AVAILABLE_TO_ORDER(1),
    IN_TRANSIT(2),
}
