package nz.co.fenrevel.enquiryform.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Whether the enquiry form was opened to unlock the listing's property files, and whether the
 * listing has any; the form then starts on the unlock screen when both hold.
 */
@Parcelize
data class PropertyFilesRequestData(
    val unlockPropertyFiles: Boolean = false,
    val isHavingActualPropertyFiles: Boolean = false,
) : Parcelable
