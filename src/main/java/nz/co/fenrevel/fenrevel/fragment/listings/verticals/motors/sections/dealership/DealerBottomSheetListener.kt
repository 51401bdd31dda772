/*
 * Callbacks a host implements to react to dealer sheet actions, from enquiry choices to more
 * contacts and dismissal.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership

interface DealerBottomSheetListener {

    fun onClickArrangeAViewing()

    fun onClickSpecialOffers()

    fun onClickTradeIn()

    fun onClickFinanceOptions()

    fun onClickGeneralEnquiry()

    fun onViewMoreContacts()

    /**
     * Call and text both get the contact's name with the number.
     */
    fun onClickCall(contactName: String, phoneNumber: String)

    fun onClickText(contactName: String, phoneNumber: String)

    fun onDismiss()
}
