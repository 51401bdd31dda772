/*
 * Two outcomes of a validation check: validated or invalid.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.model

enum class ValidationState {
    VALIDATED,
    INVALID
}
