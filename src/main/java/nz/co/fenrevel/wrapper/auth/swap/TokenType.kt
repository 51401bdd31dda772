package nz.co.fenrevel.wrapper.auth.swap

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

/**
 * The int value, not the name, is what goes over JSON, e.g. TEMPORARY_JWT is written as 2.
 */
enum class TokenType(@get:JsonValue val value: Int) {
    UNKNOWN(-1),

    /**
     * OAuth consumer token / token pair
     */
    OAUTH(0),

    /**
     * JSON Web Token
     */
    JWT(1),

    /**
     * Temporary JWT token
     */
    TEMPORARY_JWT(2);

    companion object {
        /**
         * Unrecognised integers map to UNKNOWN instead of failing deserialisation.
         */
        @JvmStatic
        @JsonCreator
        fun fromInt(intValue: Int): TokenType = values().find { it.value == intValue } ?: UNKNOWN
    }
}
