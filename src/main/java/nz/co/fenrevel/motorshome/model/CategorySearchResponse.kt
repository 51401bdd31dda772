/*
 * Wraps Jackson's FoundCategories list, which stays null rather than empty when the key is missing
 * or null.
 */
package nz.co.fenrevel.motorshome.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class CategorySearchResponse @JsonCreator constructor(
    @JsonProperty("FoundCategories") val categoryCounts: List<CategoryCount>? = null
)
