/*
 * Sealed root of the screen's view states, which Request, Submit and Verified extend.
 */
package nz.co.fenrevel.fenrevel.feature.addressverification

sealed class AddressVerificationViewState {

    enum class CallToAction {
        REQUEST, ENTER_CODE
    }
}
