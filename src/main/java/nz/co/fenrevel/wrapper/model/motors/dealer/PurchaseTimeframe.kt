package nz.co.fenrevel.wrapper.model.motors.dealer

/**
 * When the person making a finance enquiry means to buy. The API uses the constant names.
 */
enum class PurchaseTimeframe {
    ASAP,
    Within1Month,
    Within3Months,
    Unsure
}
