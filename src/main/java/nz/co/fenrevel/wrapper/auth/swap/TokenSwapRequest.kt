/*
 * Holds the target consumer key, secret and token type sent as the JSON body of a token swap call.
 */
package nz.co.fenrevel.wrapper.auth.swap

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Jackson writes the private fields under the JsonProperty names; the token type goes out as its
 * integer value, so the default OAUTH is sent as 0.
 */
data class TokenSwapRequest @JsonCreator @JvmOverloads constructor (
    @field:JsonProperty("TargetConsumerKey") private var targetConsumerKey: String,
    @field:JsonProperty("TargetConsumerSecret") private var targetConsumerSecret: String,
    @field:JsonProperty("TargetTokenType") private var targetTokenType: TokenType = TokenType.OAUTH
)
