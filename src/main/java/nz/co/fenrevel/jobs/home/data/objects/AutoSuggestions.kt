/*
 * Models one search auto-suggestion that kotlinx.serialization decodes from JSON; both fields
 * accept null.
 */
package nz.co.fenrevel.jobs.home.data.objects

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Instrumented
data class AutoSuggestions(
        @SerialName("SearchTerm")
        val searchTerm: String?,
        @SerialName("CategoryId")
        private val categoryId: Int?
)
