// Stands in for the Fuse ad SDK's config request headers (the SDK's own function, missing from its in-tree copy).
package com.jalsalin.mobile.shared.config.data.remote

import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

/**
 * A forced update asks for a fresh config, past the HTTP cache; otherwise no header is added.
 */
internal fun HeadersBuilder.forceUpdateHeaders(forceUpdate: Boolean) {
    if (forceUpdate) {
        append(HttpHeaders.CacheControl, "no-cache")
        append(HttpHeaders.Pragma, "no-cache")
    }
}
