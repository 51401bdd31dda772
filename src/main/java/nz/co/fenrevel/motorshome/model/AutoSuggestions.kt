/*
 * Jackson builds this from the SearchTerm and CategoryId keys; the term may be null, and equality
 * covers both fields.
 */
package nz.co.fenrevel.motorshome.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class AutoSuggestions @JsonCreator constructor(
    @JsonProperty("SearchTerm") val searchTerm: String?,
    @JsonProperty("CategoryId") private val categoryId: Int
)
