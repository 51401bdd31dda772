/*
 * Maps an environment's status text to a fixed set of states.
 */
package nz.co.fenrevel.wrapper.network.environment.cute

import com.fasterxml.jackson.annotation.JsonCreator

enum class Status(private val status: String) {
    Unknown("unknown"),
    Running("running"),
    Stopped("stopped");

    companion object {
        /**
         * The match is exact and case-sensitive: "Running" or an empty string becomes Unknown
         * rather than failing parsing.
         */
        @JsonCreator
        @JvmStatic
        fun fromString(value: String): Status = values().find { it.status == value } ?: Unknown
    }
}
