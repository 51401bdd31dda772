/*
 * Holds one insurance banner's category, title and URL string as read-only values; Jackson builds
 * it through the annotated constructor, matching each JSON property by name.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class InsuranceBannerModel @JsonCreator constructor(
        @JsonProperty("categoryMcat") val categoryMcat: String,
        @JsonProperty("title") val title: String,
        @JsonProperty("urlString") val urlString: String
)
