/*
 * Closed set of enquiry channels, each holding the fixed string that
 * ListingEnquiryChannelTypeMapper sends as the enquiry_channel analytics value.
 */
package nz.co.fenrevel.fenrevel.analytics.constants

/**
 * Every case is an object, so each channel is a singleton compared by identity.
 */
sealed class ListingEnquiryChannel(val dataValue: String) {
    object Email: ListingEnquiryChannel("email")
    object Phone: ListingEnquiryChannel("phone")
    object PhoneCall: ListingEnquiryChannel("phone_call")
    object PhoneCopyToClipboard: ListingEnquiryChannel("phone_copy_to_clipboard")
    object PhoneText: ListingEnquiryChannel("phone_message")
    object DealerGeneralEnquiry: ListingEnquiryChannel("dealer_general_enquiry")
    object DealerSpecialOffer: ListingEnquiryChannel("dealer_special_offer")
    object DealerArrangeViewing: ListingEnquiryChannel("dealer_arrange_viewing")
}
