package nz.co.fenrevel.enquiryform.util

import kotlinx.serialization.json.Json
import nz.co.fenrevel.enquiryform.data.model.AppraisalFormResponse
import retrofit2.HttpException

/**
 * Reads the message to show for a failed enquiry form request.
 */
object ApiErrorHelper {

    private val json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
    }

    /**
     * For an HTTP error, the error body's description (its ErrorDescription, else Description);
     * otherwise, or when the body holds neither, the exception's own message.
     */
    fun extractErrorDescriptionFromException(error: Throwable): String? {
        val body = (error as? HttpException)?.response()?.errorBody()?.string()
        val response = body?.let {
            try {
                json.decodeFromString(AppraisalFormResponse.serializer(), it)
            } catch (e: Exception) {
                null
            }
        }
        return response?.errorDescription ?: response?.description ?: error.message
    }
}
