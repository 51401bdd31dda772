/*
 * Converts three request types into PropertyEnquiryFormFields.Fields, and lets a preferences
 * DataStore save and load those fields under a comment key. Each save or load wraps the store in a
 * new PropertyEnquiryFormFields, so this object holds no state of its own.
 */
package nz.co.fenrevel.propertylistingdetails.viewingtracker.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import nz.co.fenrevel.propertylistingdetails.viewingtracker.data.PropertyEnquiryFormFields
import nz.co.fenrevel.wrapper.model.request.CreateViewingTrackerBookingRequest
import nz.co.fenrevel.wrapper.model.request.CreateViewingTrackerEnquiryRequest
import nz.co.fenrevel.wrapper.model.request.EmailRequest

object PropertyEnquiryFormFieldsExtensions {

    /**
     * Passes commentKey through unchanged and returns whatever
     * PropertyEnquiryFormFields.saveFields returns.
     */
    @JvmStatic
    fun DataStore<Preferences>.saveFields(
        fields: PropertyEnquiryFormFields.Fields,
        commentKey: String
    ) = PropertyEnquiryFormFields(this).saveFields(fields, commentKey)

    @JvmStatic
    fun DataStore<Preferences>.retrieveFields(
        commentKey: String
    ): PropertyEnquiryFormFields.Fields = PropertyEnquiryFormFields(this).retrieveFields(commentKey)

    /**
     * EmailRequest's message becomes the comment; the other two converters copy their own comment
     * field.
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
