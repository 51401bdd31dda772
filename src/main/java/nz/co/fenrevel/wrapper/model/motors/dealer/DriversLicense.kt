package nz.co.fenrevel.wrapper.model.motors.dealer

/**
 * The driver licence of the person making a finance enquiry. The API uses the constant names.
 */
enum class DriversLicense {
    NZFull,
    NZRestricted,
    NZLearner,
    Overseas
}
