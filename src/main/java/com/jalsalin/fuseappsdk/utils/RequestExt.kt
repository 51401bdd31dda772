// Stands in for the Fuse ad SDK's Ad Manager request helpers (the SDK's own functions, missing from its in-tree copy).
package com.jalsalin.fuseappsdk.utils

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal

/**
 * The request for a zone: the zone's targeting, then the view's custom targeting (which wins on a
 * shared key), its first content URL and its publisher provided id.
 */
fun FuseZone.createRequest(params: FuseAdViewParamsInternal?): AdManagerAdRequest {
    val builder = AdManagerAdRequest.Builder()
    targeting?.forEach { builder.addCustomTargeting(it.key, it.value) }
    params?.customTargeting?.forEach { (key, values) -> builder.addCustomTargeting(key, values) }
    params?.contentUrls?.firstOrNull()?.let { builder.setContentUrl(it) }
    params?.publisherProvidedId?.let { builder.setPublisherProvidedId(it) }
    return builder.build()
}

/**
 * A builder holding this request's custom targeting, content URL and publisher provided id.
 */
fun AdManagerAdRequest.newBuilder(): AdManagerAdRequest.Builder {
    val builder = AdManagerAdRequest.Builder()
    customTargeting.keySet().forEach { key ->
        customTargeting.getString(key)?.let { builder.addCustomTargeting(key, it) }
    }
    contentUrl?.let { builder.setContentUrl(it) }
    publisherProvidedId?.let { builder.setPublisherProvidedId(it) }
    return builder
}

/**
 * The request as text for the log, e.g. "targeting {pos=1}, content URL null, PPID null".
 */
fun AdManagerAdRequest.dump(): String {
    val targeting = customTargeting.keySet().sorted().joinToString(", ", "{", "}") { key ->
        "$key=${customTargeting.getString(key)}"
    }
    return "targeting $targeting, content URL $contentUrl, PPID $publisherProvidedId"
}
