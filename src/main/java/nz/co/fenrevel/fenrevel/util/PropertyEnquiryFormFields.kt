/*
 * Stores and reloads enquiry form input in SharedPreferences. The contact fields go under fixed
 * keys that every listing shares, and the comment goes under the caller's commentKey plus
 * "_comment". Null or empty values are skipped, so saving never clears a value stored earlier.
 */
package nz.co.fenrevel.fenrevel.util

import android.content.SharedPreferences

/**
 * Returns an editor in both branches so calls can chain, and a null or empty value leaves the
 * stored key as it was instead of removing it.
 */
private fun SharedPreferences.Editor.putStringIfNotEmpty(key: String, value: String?) : SharedPreferences.Editor {
    return if (!value.isNullOrEmpty()) {
        putString(key, value)
    } else {
        this
    }
}

/**
 * The property enquiry form's fields kept in shared preferences: the contact fields under shared
 * keys, the comment under a key derived from the listing.
 */
class PropertyEnquiryFormFields(private val preferences: SharedPreferences) {

    /**
     * Every field is nullable because retrieveFields returns null for any key that was never
     * saved.
     */
    data class Fields(
        val firstName: String?,
        val lastName: String?,
        val emailAddress: String?,
        val phoneNumber: String?,
        val comment: String?
    )

    fun saveFields(fields: Fields, commentKey: String) {
        /**
         * All puts share one editor and one apply(), which updates the in-memory values at once
         * and writes to disk in the background.
         */
        preferences.edit()
            .putStringIfNotEmpty("vt_enquiry_first_name", fields.firstName)
            .putStringIfNotEmpty("vt_enquiry_last_name", fields.lastName)
            .putStringIfNotEmpty("vt_enquiry_email_address", fields.emailAddress)
            .putStringIfNotEmpty("vt_enquiry_phone_number", fields.phoneNumber)
            .putStringIfNotEmpty("${commentKey}_comment", fields.comment)
            .apply()
    }

    /**
     * With commentKey "abc" the comment is read from "abc_comment", and a key that was never
     * stored reads back as null.
     */
    fun retrieveFields(commentKey: String): Fields = Fields(
        preferences.getString("vt_enquiry_first_name", null),
        preferences.getString("vt_enquiry_last_name", null),
        preferences.getString("vt_enquiry_email_address", null),
        preferences.getString("vt_enquiry_phone_number", null),
        preferences.getString("${commentKey}_comment", null)
    )
}
