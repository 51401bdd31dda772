package nz.co.fenrevel.wrapper.model.motors.dealer

/**
 * How the person making a finance enquiry is employed. The API uses the constant names.
 */
enum class CurrentEmploymentType {
    FullTime,
    PartTime,
    Casual,
    Contractor,
    SelfEmployed,
    Pension,
    Unemployed
}
