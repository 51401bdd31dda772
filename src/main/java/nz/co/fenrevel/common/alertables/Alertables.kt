package nz.co.fenrevel.common.alertables

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.IOException
import java.net.HttpURLConnection
import nz.co.fenrevel.common.R
import retrofit2.HttpException
import retrofit2.Response

/**
 * Turns API failures and answers into [Alertable]s with the message to show the member.
 *
 * The message of a response is the first of: the error body's `Error.UserDescription`, its
 * `ErrorDescription`, the service-unavailable message for a 503, the body's `ErrorDescription` or
 * `Description`, and last a generic message that depends on the connection.
 */
@Instrumented
class Alertables(private val context: Context) {

    private val objectMapper = ObjectMapper()

    fun fromThrowable(throwable: Throwable?): Alertable = when (throwable) {
        is UnauthorisedException -> Alertable(messageOf(throwable.response()), Action.ClearCredentials)
        is HttpException -> fromResponse(throwable.response())
        is IOException -> Alertable(connectionMessage(), Action.None)
        else -> Alertable(
            if (isConnected()) R.string.error_generic_api else R.string.error_no_connection,
            Action.None
        )
    }

    /**
     * [response] is a Retrofit response or the body of one.
     */
    fun fromResponse(response: Any?): Alertable = Alertable(messageOf(response), Action.None)

    /**
     * Uses the response when there is one, else the throwable.
     */
    fun fromError(throwable: Throwable?, response: Response<*>?): Alertable =
        if (response != null) fromResponse(response) else fromThrowable(throwable)

    private fun messageOf(response: Any?): String {
        if (response is Response<*>) {
            val errorBody = response.errorBody()?.let { body ->
                try {
                    objectMapper.readTree(body.string())
                } catch (e: IOException) {
                    null
                }
            }
            errorBody?.field("Error")?.text("UserDescription")?.let { return it }
            errorBody?.text("ErrorDescription")?.let { return it }
            if (response.code() == HttpURLConnection.HTTP_UNAVAILABLE) {
                return context.getString(R.string.error_service_unavailable)
            }
            return messageOf(response.body())
        }
        if (response != null) {
            val body = try {
                objectMapper.valueToTree<JsonNode>(response)
            } catch (e: IllegalArgumentException) {
                null
            }
            (body?.text("ErrorDescription") ?: body?.text("Description"))?.let { return it }
        }
        return connectionMessage()
    }

    private fun connectionMessage(): String = when {
        !isConnected() -> context.getString(R.string.error_no_connection)
        isOnWifi() -> context.getString(R.string.error_problem_talking) + " " +
            context.getString(R.string.error_public_wifi)
        else -> context.getString(R.string.error_problem_talking)
    }

    private fun capabilities(): NetworkCapabilities? {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.getNetworkCapabilities(manager.activeNetwork)
    }

    private fun isConnected(): Boolean =
        capabilities()?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    private fun isOnWifi(): Boolean =
        capabilities()?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true

    /** The child named [name], matched without regard to case. */
    private fun JsonNode.field(name: String): JsonNode? =
        fields().asSequence().firstOrNull { it.key.equals(name, ignoreCase = true) }?.value

    /** The non-blank text of the child named [name]. */
    private fun JsonNode.text(name: String): String? =
        field(name)?.takeIf { it.isTextual }?.asText()?.takeIf { it.isNotBlank() }
}
