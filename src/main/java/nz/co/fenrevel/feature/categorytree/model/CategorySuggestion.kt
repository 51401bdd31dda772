/*
 * Suggestion built by Jackson from the response fields "Id", "Name" and "AncestorsNames".
 */
package nz.co.fenrevel.feature.categorytree.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Parents is nullable, so a response without ancestor names still deserialises.
 */
@Instrumented
data class CategorySuggestion @JsonCreator constructor(
    @param:JsonProperty("Id") val id: Int,
    @param:JsonProperty("Name") val name: String,
    @param:JsonProperty("AncestorsNames") val parents: List<String>?,
)
