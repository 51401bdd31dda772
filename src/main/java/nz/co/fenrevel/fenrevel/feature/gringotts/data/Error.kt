package nz.co.fenrevel.fenrevel.feature.gringotts.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The error the Gringotts page reports as JSON when a card cannot be added: its type
 * ("Validation" or another) and the message for the member.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class Error {
    @JsonProperty("type")
    var type: String = ""

    @JsonProperty("message")
    var message: String = ""
}
