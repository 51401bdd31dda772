/*
 * Models a category suggestion decoded from JSON, with a required id and name.
 */
package nz.co.fenrevel.jobs.home.data.objects

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Instrumented
data class CategorySuggestion(
        @SerialName("Id")
        val id: Int,
        @SerialName("Name")
        val name: String,
        @SerialName("AncestorsNames")
        val parents: List<String>?
)
