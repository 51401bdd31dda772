package nz.co.fenrevel.wrapper.model.motors.dealer

/**
 * The kind of loan a finance enquiry asks for. The API uses the constant names.
 */
enum class LoanType {
    Personal,
    Business
}
