/*
 * Describes one suggested store, which Jackson builds through the annotated constructor. The param
 * and field annotations map each property to its capitalized key for both reading and writing.
 */
package nz.co.fenrevel.motorshome.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Only storeName and storePath accept null. A null or absent LogoImageUri or Description fails
 * construction, and logoImage is read from the key LogoImageUri.
 */
@Instrumented
data class StoreSuggestion @JsonCreator constructor(
    @param:JsonProperty("MemberId") @field:JsonProperty("MemberId") val memberId: Int,
    @param:JsonProperty("StoreName") @field:JsonProperty("StoreName") val storeName: String?,
    @param:JsonProperty("StorePath") @field:JsonProperty("StorePath") val storePath: String?,
    @param:JsonProperty("LogoImageUri") @field:JsonProperty("LogoImageUri") val logoImage: String,
    @param:JsonProperty("Description") @field:JsonProperty("Description") val description: String
)
