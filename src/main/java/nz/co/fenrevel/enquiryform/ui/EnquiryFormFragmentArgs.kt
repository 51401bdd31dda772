package nz.co.fenrevel.enquiryform.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.enquiryform.api.PropertyFilesRequestData
import nz.co.fenrevel.wrapper.model.Listing

/**
 * What the enquiry form opens with: the listing, the property files request and the message to
 * start from, if any.
 */
@Parcelize
data class EnquiryFormFragmentArgs(
    val listing: Listing,
    val propertyFilesRequestData: PropertyFilesRequestData,
    val defaultMessage: String? = null,
) : Parcelable
