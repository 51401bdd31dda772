/*
 * Closed set of events held in the enquiry state's uiEvent field; Success and OpenWebsite carry
 * data, the other two carry none.
 */
package nz.co.fenrevel.fenrevel.feature.privateenquiry.presentation

sealed class PrivateSellerEnquiryEvent {
    data class Success(val isDriva: Boolean) : PrivateSellerEnquiryEvent()
    data class OpenWebsite(val url: String) : PrivateSellerEnquiryEvent()
    data object OpenFinanceScreen : PrivateSellerEnquiryEvent()
    /**
     * Default value of uiEvent, meaning no event is held.
     */
    data object Uninitialized : PrivateSellerEnquiryEvent()
}
