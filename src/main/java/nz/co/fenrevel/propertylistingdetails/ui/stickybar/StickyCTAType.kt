/*
 * Three sticky call-to-action kinds, marked deprecated with an empty message.
 */
package nz.co.fenrevel.propertylistingdetails.ui.stickybar

@Deprecated(message = "")
internal enum class StickyCTAType {
    EMAIL_ENQUIRY,
    RENTAL_APPLICATION,
    CALL_AGENT,
}
