/*
 * Every mapping here yields the same PropertyEnquiryFormFields.Fields, so a form saved from an
 * email, viewing enquiry or booking request reads back alike. Each storage call wraps the
 * preferences in a new PropertyEnquiryFormFields and passes commentKey through unchanged.
 */
package nz.co.fenrevel.fenrevel.util

import android.content.SharedPreferences
import nz.co.fenrevel.wrapper.model.request.CreateViewingTrackerBookingRequest
import nz.co.fenrevel.wrapper.model.request.CreateViewingTrackerEnquiryRequest
import nz.co.fenrevel.wrapper.model.request.EmailRequest

/**
 * Turns enquiry and booking requests into saved form fields, and reads and writes those fields
 * through shared preferences.
 */
object PropertyEnquiryFormFieldsExtensions {

    /**
     * JvmStatic lets Java call this statically, with the preferences as its first argument.
     */
    @JvmStatic
    fun SharedPreferences.saveFields(
        fields: PropertyEnquiryFormFields.Fields,
        commentKey: String
    ) = PropertyEnquiryFormFields(this).saveFields(fields, commentKey)

    @JvmStatic
    fun SharedPreferences.retrieveFields(
        commentKey: String
    ): PropertyEnquiryFormFields.Fields = PropertyEnquiryFormFields(this).retrieveFields(commentKey)

    /**
     * The request's message fills the comment, and the four contact fields carry over by name.
     */
    @JvmStatic
    fun EmailRequest.toPropertyEnquiryForm() =
        PropertyEnquiryFormFields.Fields(
            firstName = firstName,
            lastName = lastName,
            emailAddress = emailAddress,
            phoneNumber = phoneNumber,
            comment = message
        )

    /**
     * This mapping and the booking mapping below copy all five fields by name, comment included.
     */
    @JvmStatic
    fun CreateViewingTrackerEnquiryRequest.toPropertyEnquiryForm() =
        PropertyEnquiryFormFields.Fields(
            firstName = firstName,
            lastName = lastName,
            emailAddress = emailAddress,
            phoneNumber = phoneNumber,
            comment = comment
        )

    @JvmStatic
    fun CreateViewingTrackerBookingRequest.toPropertyEnquiryForm() =
        PropertyEnquiryFormFields.Fields(
            firstName = firstName,
            lastName = lastName,
            emailAddress = emailAddress,
            phoneNumber = phoneNumber,
            comment = comment
        )
}
