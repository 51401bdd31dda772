/*
 * Models a sold-property suggestion response as a default tracking reason key plus one nested
 * PropertySuggestionDto, both nullable.
 */
package nz.co.fenrevel.platform.propertytrackhome.network.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The nested suggestion is decoded with PropertySuggestionDto's own generated serializer.
 */
@Instrumented
@Serializable
internal data class SoldPropertySuggestionResponse(
    @SerialName("DefaultTrackingReasonKey") val defaultTrackingReasonKey: String?,
    @SerialName("PropertySuggestion") val propertySuggestion: PropertySuggestionDto?,
)
