/*
 * An IOException that wraps a failure cause and carries attribute values.
 */
package nz.co.fenrevel.wrapper.network.okhttp

import java.io.IOException

internal data class NoConnectivityException(
    private val throwable: Throwable,
    val attributes: Map<String, Any?>
) : IOException(throwable)
