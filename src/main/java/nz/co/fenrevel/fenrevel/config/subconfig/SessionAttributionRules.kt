/*
 * Jackson-bound attribution settings: an on/off switch, rules tried in list order until one
 * matches, and query parameter names whose presence stops attribution.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class SessionAttributionRules @JsonCreator constructor(
    @JsonProperty("attributionRules")
    val attributionRules: List<AttributionRule>,

    @JsonProperty("attributionEnabled")
    val attributionEnabled: Boolean,

    @JsonProperty("globalQueryStringExclusions")
    val globalQueryStringExclusions: List<String>,
)
