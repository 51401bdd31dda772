/*
 * Pulls a readable message out of an error body parsed as JSON. Error.UserDescription is
 * preferred, then the top-level ErrorDescription, and null is returned when neither is non-empty
 * or the body is not valid JSON.
 */
@file:JvmName("PrivateSellerEnquiryDataSourceKt")

package nz.co.fenrevel.fenrevel.feature.privateenquiry.data

import okhttp3.ResponseBody
import org.json.JSONObject

fun ResponseBody.toErrorDescription(): String? {
    var jsonObject: JSONObject? = null
    try {
        // string() consumes the body, and a parse failure leaves jsonObject null, so both lookups
        // below yield null.
        jsonObject = JSONObject(string())
    } catch (e: Exception) {
    }

    val errorUserDescriptionJson = jsonObject?.optJSONObject("Error")
    errorUserDescriptionJson?.let {
        val userDescription = it.optString("UserDescription")
        if (userDescription != null && userDescription.isNotEmpty()) {
            return userDescription
        }
    }

    // optString returns an empty string for a missing key, hence the emptiness check. For example,
    // {"Error":{"UserDescription":""},"ErrorDescription":"Bad"} returns "Bad".
    val errorDescriptionJson = jsonObject?.optString("ErrorDescription")
    if (errorDescriptionJson != null && errorDescriptionJson.isNotEmpty()) {
        return errorDescriptionJson
    }

    return null
}
