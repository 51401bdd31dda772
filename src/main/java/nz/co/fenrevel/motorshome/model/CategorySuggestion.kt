/*
 * Jackson builds one suggested category from the Id, Name and AncestorsNames keys; the ancestor
 * name list may be null.
 */
package nz.co.fenrevel.motorshome.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class CategorySuggestion @JsonCreator constructor(
    @JsonProperty("Id") val id: Int,
    @JsonProperty("Name") val name: String,
    @JsonProperty("AncestorsNames") val parents: List<String>?
)
