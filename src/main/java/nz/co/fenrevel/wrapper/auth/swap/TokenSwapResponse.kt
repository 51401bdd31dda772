package nz.co.fenrevel.wrapper.auth.swap

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The token a swap returned, to be posted to the sign-in server.
 */
data class TokenSwapResponse @JsonCreator constructor(
    @JsonProperty("Token") val token: String?
)
