package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/**
 * One bookable Renti viewing slot of a rental listing, from its start to its end.
 */
data class RentiViewingTime @JsonCreator constructor(
    @param:JsonProperty("StartTime")
    val startTime: Date,
    @param:JsonProperty("EndTime")
    val endTime: Date
)
