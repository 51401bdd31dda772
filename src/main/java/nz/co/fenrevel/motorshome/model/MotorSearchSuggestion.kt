/*
 * Carries the three suggestion groups of a search-suggestion response, which Jackson builds
 * through the annotated constructor. Each group is read from and written to its capitalized JSON
 * key.
 */
package nz.co.fenrevel.motorshome.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Each list is nullable and defaults to null, so a group absent from the response leaves its
 * property null rather than empty, and callers must check for null.
 */
@Instrumented
data class MotorSearchSuggestion @JsonCreator constructor(
    @param:JsonProperty("CategorySuggestions") @field:JsonProperty("CategorySuggestions") val categorySuggestions: List<CategorySuggestion>? = null,
    @param:JsonProperty("AutoSuggestions") @field:JsonProperty("AutoSuggestions") val autoSuggestions: List<AutoSuggestions>? = null,
    @param:JsonProperty("StoreSuggestions") @field:JsonProperty("StoreSuggestions") val storeSuggestions: List<StoreSuggestion>? = null
)
