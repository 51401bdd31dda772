package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

/**
 * Representation of tier item
 */
@Instrumented
@Parcelize
data class TierItem @JsonCreator constructor(
    @JsonProperty("Name") val name: String?,
    @JsonProperty("RequiredForTier") val tier: String?,
    @JsonProperty("Achieved") val achieved: MinimumQuality
) : Parcelable
