/*
 * Supplies the activity feed with at most one locally made introduction card, shown while an app
 * preference flag is on. Deleting the card turns the flag off, so later retrieves return an empty
 * result.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.introduction

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.Date

import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedEvent
import nz.co.fenrevel.fenrevel.feature.activityfeed.repository.LocalActivityFeedContributor
import nz.co.fenrevel.fenrevel.feature.activityfeed.repository.LocalActivityFeedEvents
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.fenrevel.util.clock.Clock

@Instrumented
class IntroductionActivityFeedContributor(
    private val appPreferences: AppPreferences,
    private val clock: Clock
) : LocalActivityFeedContributor {

    companion object {

        private val INTRODUCTION_ID =
            ActivityFeedEvent.Id(0, ActivityFeedEvent.Source.INTRODUCTION)
    }

    override fun retrieve(): LocalActivityFeedEvents {
        // The flag is read on each call, so the card is gone from the next retrieve after delete
        // clears it.
        return if (appPreferences.activityFeedDismissIntroductionEnabled) {
            LocalActivityFeedEvents(
                listOf(
                    ActivityFeedEvent(
                        INTRODUCTION_ID,
                        Date(clock.millis()),
                        IntroductionLayoutType.DISMISS_INTRODUCTION
                    )
                ),
                0
            )
        } else {
            LocalActivityFeedEvents.empty()
        }
    }

    /**
     * The id is not checked; any delete turns the flag off and reports success.
     */
    override fun delete(id: Long): Boolean {
        appPreferences.activityFeedDismissIntroductionEnabled = false
        return true
    }
}
