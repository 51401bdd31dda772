package nz.co.fenrevel.wrapper.model.motors.finance

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Driva Finance result
 *
 * @property success response success from server
 * @property description information about the success (or failure) of the operation
 * @property leadUrl URL for the Driva finance form
 * @property errorDescription error description when something goes wrong
 */
@Instrumented
class DrivaFinanceInfo @JsonCreator constructor(
    @field:JsonProperty("Success")
    @param:JsonProperty("Success")
    private val success: Boolean,

    @field:JsonProperty("Description")
    @param:JsonProperty("Description")
    private val description: String? = null,

    @field:JsonProperty("LeadUrl")
    @param:JsonProperty("LeadUrl")
    val leadUrl: String? = null,

    @field:JsonProperty("ErrorDescription")
    @param:JsonProperty("ErrorDescription")
    private val errorDescription: String? = null
)
