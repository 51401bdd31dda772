package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

/**
 * One item of the home feed: the kind of stripe, its title and the search parameters of its listings.
 */
@Instrumented
@Parcelize
data class HomeFeedItem @JsonCreator constructor(
    @JsonProperty("Type") val type: HomeFeedEventType,
    @JsonProperty("Title") val title: String?,
    @JsonProperty("IsWrapperFeedItem") val isWrapperFeedItem: Boolean,
    @JsonProperty("UrlParameters") val urlParameters: Map<String, String>?
) : Parcelable
