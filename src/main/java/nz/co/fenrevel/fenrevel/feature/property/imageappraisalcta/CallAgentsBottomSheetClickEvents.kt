/*
 * Receives the phone number the user chose to call or text.
 */
package nz.co.fenrevel.fenrevel.feature.property.imageappraisalcta

interface CallAgentsBottomSheetClickEvents {
    fun onCallNumberTapped(phoneNumber: String)
    fun onSMSNumberTapped(phoneNumber: String)
}
