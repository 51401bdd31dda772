/*
 * Callbacks for the contact bottom sheet: call or text a named contact's number, dismiss, view
 * more contacts, or choose an enquiry type.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership

interface ContactBottomSheetListener {
    fun onClickCall(contactName: String, phoneNumber: String)
    fun onClickText(contactName: String, phoneNumber: String)
    fun onDismiss()
    fun onViewMoreContacts()
    fun onClickGeneralEnquiry()
    fun onClickSpecialOffers()
    fun onClickTradeIn()
    fun onClickFinanceOptions()
    fun onClickArrangeAViewing()
}
