/*
 * Pairs a source and a medium, which Jackson builds from JSON through the annotated constructor.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class Attribution @JsonCreator constructor(
    @JsonProperty("medium")
    val medium: String,
    @JsonProperty("source")
    val source: String
)
