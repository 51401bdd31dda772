package nz.co.fenrevel.enquiryform.util

import nz.co.fenrevel.enquiryform.data.datastore.AppraisalEnquiryFormFields
import nz.co.fenrevel.enquiryform.data.model.AppraisalRequest

/**
 * The fields of a sent appraisal request, as kept to fill the form next time.
 */
fun AppraisalRequest.toAppraisalEnquiryForm(): AppraisalEnquiryFormFields.Fields =
    AppraisalEnquiryFormFields.Fields(
        firstName = firstName,
        lastName = lastName,
        emailAddress = emailAddress,
        phoneNumber = phoneNumber,
        propertyAddress = propertyAddress,
        comment = message,
    )
