/*
 * Jackson builds one per category result from six keys; only count, name and mcat are public, yet
 * the private id and flags still take part in data class equality.
 */
package nz.co.fenrevel.motorshome.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class CategoryCount @JsonCreator constructor(
    @JsonProperty("CategoryId") private val categoryId: Int,
    @JsonProperty("Count") val count: Int,
    @JsonProperty("Name") val name: String,
    @JsonProperty("Category") val mcat: String,
    @JsonProperty("IsLeaf") private val isLeaf: Boolean,
    @JsonProperty("IsRestricted") private val isRestricted: Boolean
)
