/*
 * Sends telemetry events as HTTP GET requests whose query string joins an event name, a common set
 * of session and device parameters, and event-specific values. Telemetry registers itself with the
 * ConfigResolver on construction. Each config change overwrites the publication id, account code
 * and experiments string that later events carry; until then they are "0", empty and empty. The
 * record methods build a parameter map, and requestMethod turns it into a URL through makeUrl and
 * toQueryString, sends it, and logs any exception instead of rethrowing it.
 */
package com.jalsalin.mobile.shared

import com.jalsalin.mobile.shared.config.ConfigListener
import com.jalsalin.mobile.shared.config.ConfigResolver
import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.user.UserConsentSupplier
import io.ktor.client.HttpClient
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLQueryComponent
import kotlinx.datetime.Clock
import kotlin.random.Random

internal class Telemetry(private val tagId: String,
                         private val tenantCode: String,
                         private val httpClient: HttpClient,
                         private val deviceInfo: DeviceInfo,
                         configResolver: ConfigResolver,
                         private val userConsentSupplier: UserConsentSupplier,
                         private val startTimeMs: Long) : ConfigListener {
    /**
     * Twenty random hex digits, generated once per instance and sent as sid with every event.
     */
    private val sessionId = genHexString()
    private var pubId = "0"
    private var accountCode = ""
    private var experiments = ""

    init {
        configResolver.addListener(this)
    }

    private suspend fun requestMethod(methodName: String, payload: Map<String, String>?) {
        try {
            val url = makeUrl(methodName, payload)
            FuseLogger.debug(
                "|Telemetry|$methodName|${payload?.entries?.joinToString(separator = ",") { "${it.key}=${it.value}" }?:""}"
            )
            val httpStatement: HttpStatement = httpClient.prepareRequest {
                url(url)
                method = HttpMethod.Get
            }
            httpStatement.execute()
        } catch (e: Exception) {
            FuseLogger.error(
                "|Telemetry|$methodName|Exception [$e]"
            )
        }
    }

    suspend fun recordFuseLoad() {
        val now = Clock.System.now().toEpochMilliseconds()

        requestMethod(
            "fuseapp-load",
            defaultParams() + mapOf("ttm" to "$now",
                                    "tlt" to "${now.toLong() - startTimeMs}"))
    }

    suspend fun recordImpressionLeak(displayTimeMs: Long,
                                     loadedTimeMs: Long,
                                     code: String,
                                     instanceId: String) {
        // Report only when the ad finished loading after the view was displayed.
        if (loadedTimeMs > displayTimeMs) {
            // Delta example: displayed at 2000 and loaded at 2350 sends
            // viewport_request_delta_millis=350.
            requestMethod(
                "fuseapp-zone-not-loaded",
                defaultParams() + mapOf("zone_code" to code,
                                        "zone_instance_id" to instanceId,
                                        "viewport_request_delta_millis" to (loadedTimeMs - displayTimeMs).toString())
            )
        }
    }

    /**
     * Rebuilt for every event, so it reflects the latest config values and consent state; etm is
     * always sent as "0".
     */
    private fun defaultParams(): Map<String, String> {
        return mapOf(
            "fid" to tagId,
            "pubid" to pubId,
            "res" to "${deviceInfo.screenWidth}x${deviceInfo.screenHeight}",
            "mp" to "${deviceInfo.platform} ${deviceInfo.platformVersion}",
            "sid" to sessionId,
            "etm" to "0",
            "account" to accountCode,
            "tenant" to tenantCode,
            "cmpj" to getCmpJurisdiction(),
            "gamversion" to deviceInfo.gamVersion,
            "prebidversion" to deviceInfo.prebidVersion,
            "sdkversion" to deviceInfo.sdkVersion,
            "experiments" to experiments
        )
    }

    private fun getCmpJurisdiction(): String {
        // CCPA is checked first, so a user flagged for both CCPA and GDPR reports "ccpa".
        return when {
            userConsentSupplier.isCCPA() -> "ccpa"
            userConsentSupplier.isGDPR() -> "gdpr"
            else -> "none"
        }
    }

    private fun makeUrl(eventType: String, record: Map<String, String?>?): String {
        // The "jalsalin" tenant uses the bare host; any other tenant becomes a subdomain, e.g.
        // "abc" gives "abc.cdn.fuseplatform.net".
        val base = if (tenantCode == "jalsalin") "" else "$tenantCode."
        // Parameters follow e=, and toQueryString supplies the leading & only when at least one
        // parameter is present.
        val queryString = if (record != null) record.toQueryString() else ""
        return "https://${base}cdn.fuseplatform.net/telemetry/fuseapp?e=$eventType$queryString"
    }

    override fun onConfigChanged(config: FuseConfig) {
        pubId = config.publicationId.toString()
        accountCode = config.accountCode ?: ""
        // Builds a JSON-like object of quoted strings; for example, one experiment with key "x"
        // gives {"x":"<shouldApply() result>"}, and null experiments give "{}".
        experiments = "{" + (config.experiments?.joinToString(",")
                             { "\"${it.key}\":\"${it.shouldApply()}\"" } ?: "") + "}"
    }

    companion object
}

/**
 * Drops entries with null values and joins the rest as key=value pairs separated by &. It prefixes
 * a single &, then passes the whole string through encodeURLQueryComponent. An empty or all-null
 * map yields "".
 */
internal fun Map<String, String?>.toQueryString(): String {
    return this.entries.filter { it.value != null }
        .joinToString(separator = "&") { "${it.key}=${it.value}" }.let { if (it.isEmpty()) "" else "&$it" }
        .encodeURLQueryComponent()
}

/**
 * Each character is one lowercase hex digit chosen independently; a len of 0 returns an empty
 * string.
 */
internal fun genHexString(len: Int = 20): String {
    val sb = StringBuilder()

    for (i in 0 until len) {
        sb.append(Random.nextInt(0, 16).toString(16))
    }

    return sb.toString()
}
