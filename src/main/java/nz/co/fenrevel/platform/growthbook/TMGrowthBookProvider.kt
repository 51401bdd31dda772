/*
 * Fetches GrowthBook feature definitions over HTTP and keeps the "features" object in memory.
 * initialize first records the attributes, then runs a blocking request on the IO dispatcher,
 * parses the body and swaps in the new features. Both fields are volatile, so readers on other
 * threads see the latest value.
 */
package nz.co.fenrevel.platform.growthbook

import android.util.Log
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.platform.growthbook.api.GrowthBookAttributes
import nz.co.fenrevel.platform.growthbook.api.GrowthBookProvider
import nz.co.fenrevel.session.api.SessionManager
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * Loads the feature definitions for [apiKey] from the GrowthBook API at [apiHost] for the
 * attributes it is initialised with. Encrypted payloads ([encryptionKey]), experiment views and
 * session changes are not handled here.
 */
class TMGrowthBookProvider(
    private val apiKey: String,
    private val apiHost: String,
    encryptionKey: String,
    subConfig: GrowthBookSubConfig,
    private val logger: Logger,
    private val ioDispatcher: CoroutineDispatcher,
    onGrowthBookExperimentViewed: (AnalyticsEvent) -> Unit,
    sessionManager: SessionManager,
    private val okHttpClient: OkHttpClient,
) : GrowthBookProvider {

    /**
     * Empty until initialize succeeds, then replaced as a whole object.
     */
    @Volatile
    private var features: JSONObject = JSONObject()

    /**
     * Set before the request, so it holds the new attributes even when loading fails.
     */
    @Volatile
    var attributes: GrowthBookAttributes? = null
        private set

    override suspend fun initialize(attributes: GrowthBookAttributes) {
        this.attributes = attributes
        val body = withContext(ioDispatcher) {
            // trimEnd drops trailing slashes, so "host/" and "host" both yield
            // "host/api/features/" followed by the key.
            val request = Request.Builder().url("${apiHost.trimEnd('/')}/api/features/$apiKey").build()
            // execute blocks the thread, hence the IO dispatcher; use closes the response on every
            // path.
            okHttpClient.newCall(request).execute().use { response ->
                check(response.isSuccessful) { "GrowthBook features request failed: ${response.code}" }
                // A non-2xx code throws IllegalStateException out of initialize before features
                // change; a null body becomes "", which JSONObject rejects in the next step with
                // JSONException.
                response.body?.string().orEmpty()
            }
        }
        val payload = JSONObject(body)
        // A missing or non-object "features" entry gives an empty object.
        features = payload.optJSONObject("features") ?: JSONObject()
        // length counts the top-level feature keys.
        logger.log(Log.INFO, TAG, "GrowthBook loaded %d features", features.length())
    }

    private companion object {
        const val TAG = "TMGrowthBookProvider"
    }
}
