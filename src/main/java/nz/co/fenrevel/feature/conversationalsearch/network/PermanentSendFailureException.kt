package nz.co.fenrevel.feature.conversationalsearch.network

import java.io.IOException

/**
 * A message that the server will never accept as sent (invalid request, or HTTP 401, 403, 404):
 * sending it again would fail the same way.
 */
class PermanentSendFailureException(message: String) : IOException(message)
