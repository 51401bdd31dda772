package nz.co.fenrevel.wrapper.model.motors.dealer

/**
 * The residency of the person making a finance enquiry. The API uses the constant names.
 */
enum class ResidencyStatus {
    NZCitizen,
    NZResident,
    TemporaryVisa
}
