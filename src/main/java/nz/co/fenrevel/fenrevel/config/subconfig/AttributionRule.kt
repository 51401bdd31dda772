/*
 * Jackson-bound rule that pairs an Attribution with match criteria. matches() uses referrerDomain
 * for http referrers, and otherwise targetQueryParameter plus an optional targetQueryUrl.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class AttributionRule @JsonCreator constructor(
    @JsonProperty("targetQueryParameter")
    val targetQueryParameter: String?,
    @JsonProperty("attribution")
    val attribution: Attribution,
    @JsonProperty("referrerDomain")
    val referrerDomain: String?,
    @JsonProperty("targetQueryUrl")
    val targetQueryUrl: String?
)
