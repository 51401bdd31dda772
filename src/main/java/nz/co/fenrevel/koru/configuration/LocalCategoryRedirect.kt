/*
 * A serializable record that pairs a category id and its URL with a search URL.
 */
package nz.co.fenrevel.koru.configuration

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.Serializable

@Serializable
@Instrumented
data class LocalCategoryRedirect constructor(
    val tmCategoryId: Int,
    val tmUrl: String,
    val koruSearchUrl: String
)
