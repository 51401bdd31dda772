/*
 * Lists the ways a listing enquiry can be made, each carrying the fixed string sent as its
 * analytics value.
 */
package nz.co.fenrevel.common.analytics.mapper

sealed class ListingEnquiryChannel(val dataValue: String) {
    object Email : ListingEnquiryChannel("email")
    object Phone : ListingEnquiryChannel("phone")
    object PhoneCall: ListingEnquiryChannel("phone_call")
    object PhoneText: ListingEnquiryChannel("phone_message")
    object PhoneCopyToClipboard: ListingEnquiryChannel("phone_copy_to_clipboard")
}
