/*
 * Parcelable contact details for an application, where every field is nullable and defaults to
 * empty.
 */
package nz.co.fenrevel.jobs.apply.feature.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactDetails(
    val firstName: String? = "",
    val lastName: String? = "",
    val email: String? = "",
    val contactNumber: String? = ""
) : Parcelable
