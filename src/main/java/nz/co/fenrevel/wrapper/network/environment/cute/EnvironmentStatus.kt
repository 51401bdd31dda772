/*
 * Describes one environment as parsed from JSON by Jackson, with its status text mapped through
 * Status.fromString.
 */
package nz.co.fenrevel.wrapper.network.environment.cute

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Jackson fills id and active, but they are private, so other code cannot read them.
 */
data class EnvironmentStatus @JsonCreator constructor(

    @JsonProperty("id")
    private val id: Int,

    @JsonProperty("name")
    val name: String,

    @JsonProperty("status")
    val status: Status,

    @JsonProperty("active")
    private val active: Boolean,

    @JsonProperty("domain")
    val domain: String,

    @JsonProperty("url")
    val url: String
)
