/*
 * Parcelable holder for two optional sponsored-listing identifiers read from JSON; either field
 * missing from the response is left null.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

@Instrumented
@Parcelize
data class SponsoredListingsDetails @JsonCreator constructor(
    @JsonProperty("TopSortProductId") val topSortProductId: String? = null,
    @JsonProperty("TopSortResolveBidId") val topSortResolveBidId: String? = null
) : Parcelable
