/*
 * Pulls a readable error message out of a JSON error body, trying Error.UserDescription first,
 * then ErrorDescription, and otherwise returning null.
 */
@file:JvmName("MotorsHomeRepositoryKt")

package nz.co.fenrevel.motorshome.data

import okhttp3.ResponseBody
import org.json.JSONObject

fun ResponseBody.toErrorDescription(): String? {
  val errorResponse = try {
    // string() reads the whole body, and any parse failure gives null instead of an exception.
    JSONObject(string())
  } catch (e: Exception) {
    null
  }

  // optString returns an empty string for a missing key, so the isNotEmpty check moves on to the
  // fallback.
  val errorValue = errorResponse?.optJSONObject("Error")?.optString("UserDescription")
  if (errorValue?.isNotEmpty() == true) return errorValue

  val alternativeErrorValue = errorResponse?.optString("ErrorDescription")
  if (alternativeErrorValue?.isNotEmpty() == true) return alternativeErrorValue

  return null
}
