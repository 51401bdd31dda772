package nz.co.fenrevel.fenrevel.feature.activityfeed.repository

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Single

import nz.co.fenrevel.fenrevel.analytics.constants.SuccessFeeBannerGroup
import nz.co.fenrevel.fenrevel.config.marketplaceSubConfig
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedEvent
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedQuery
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedResponse
import nz.co.fenrevel.wrapper.model.Action

@Instrumented
class SellFilteringActivityFeedDataSource(
    private val delegate: ActivityFeedDataSource,
    private val appConfig: RemoteConfig
) : ActivityFeedDataSource by delegate {

    /**
     * The response only changes for users in the MysteryBox cohort; everyone else gets the
     * delegate's response as-is.
     */
    override fun retrieve(activityFeedQuery: ActivityFeedQuery): Single<ActivityFeedResponse> =
        delegate.retrieve(activityFeedQuery)
            .map { activityFeedResponse ->
                if (isInMysteryBoxCohort()) {
                    // Hide sell events not from the mystery box experiment and drop unread sell events from the new event count
                    val filteredEventsList = activityFeedResponse.list.filterNot {
                        isOtherThanMysteryBox(event = it) && containsSellAction(activityFeedEvent = it)
                    }
                    // This counts every unread sell event, including those from the mystery box
                    // experiment, even though the filter above keeps those.
                    val sellEventsInMysteryBoxCount = activityFeedResponse.list.count {
                        containsSellAction(activityFeedEvent = it) && isUnread(
                            activityFeedEvent = it,
                            lastReadEventId = activityFeedResponse.lastReadEventId
                        )
                    }
                    // For example, a newEventCount of 5 with 2 unread sell events gives 3.
                    val adjustNewEventCount = (activityFeedResponse.newEventCount - sellEventsInMysteryBoxCount)
                    return@map activityFeedResponse.copy(
                        list = filteredEventsList,
                        newEventCount = adjustNewEventCount
                    )
                }
                return@map activityFeedResponse
            }

    private fun isInMysteryBoxCohort(): Boolean {
        // The cohort is read from remote config on every retrieve, so a config change applies to
        // the next call.
        val sfpBannerCohort = SuccessFeeBannerGroup.fromConfigValue(appConfig.marketplaceSubConfig().successFeePromoBannerGroup)
        return sfpBannerCohort is SuccessFeeBannerGroup.MysteryBox
    }

    /**
     * An event is unread only if its id is strictly greater than lastReadEventId; an equal id
     * counts as read.
     */
    private fun isUnread(activityFeedEvent: ActivityFeedEvent, lastReadEventId: Long): Boolean {
        return activityFeedEvent.id.value > lastReadEventId
    }

    private fun isOtherThanMysteryBox(event: ActivityFeedEvent): Boolean {
        return event.id.source != ActivityFeedEvent.Source.MYSTERY_BOX_EXPERIMENT
    }

    /**
     * True if any of the event's actions has type SELL. An event with no actions is never a sell
     * event.
     */
    private fun containsSellAction(activityFeedEvent: ActivityFeedEvent): Boolean {
        val actionTypes = activityFeedEvent.actions.map { it.type }
        return actionTypes.contains(Action.Type.SELL)
    }
}
