package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

/**
 * One promotion of the home feed's promotion stripe: its title and the image shown on its card.
 */
@Instrumented
@Parcelize
data class HomeFeedPromotion @JsonCreator constructor(
    @JsonProperty("Title") val title: String?,
    @JsonProperty("ImageUrl") val imageUrl: String?
) : Parcelable
