package nz.co.fenrevel.wrapper.model.motors.dealer

/**
 * How long a finance enquiry wants to borrow for. The API uses the constant names.
 */
enum class LoanTerm {
    TwelveMonths,
    TwentyFourMonths,
    ThirtySixMonths,
    FortyEightMonths,
    SixtyMonths
}
