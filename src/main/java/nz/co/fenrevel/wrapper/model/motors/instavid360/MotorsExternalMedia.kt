package nz.co.fenrevel.wrapper.model.motors.instavid360

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

/**
 * Used to display a video and/or spinner on a listing
 *
 * @property instavid360SpinnerId the id of the spinner shown in the listing
 * @property instavid360SpinnerThumbnailUrl url to the thumbnail for the spinner
 * @property videoUrl optional url of a video for the listing
 * @property videoThumbnailUrl thumbnail for the video
 */
@Instrumented
@Parcelize
data class MotorsExternalMedia @JsonCreator constructor(
    @field:JsonProperty("Instavid360SpinnerId")
    @param:JsonProperty("Instavid360SpinnerId")
    val instavid360SpinnerId: String? = null,

    @field:JsonProperty("Instavid360SpinnerThumbnailUrl")
    @param:JsonProperty("Instavid360SpinnerThumbnailUrl")
    val instavid360SpinnerThumbnailUrl: String? = null,

    @field:JsonProperty("VideoUrl")
    @param:JsonProperty("VideoUrl")
    val videoUrl: String? = null,

    @field:JsonProperty("VideoThumbnailUrl")
    @param:JsonProperty("VideoThumbnailUrl")
    val videoThumbnailUrl: String? = null
) : Parcelable
