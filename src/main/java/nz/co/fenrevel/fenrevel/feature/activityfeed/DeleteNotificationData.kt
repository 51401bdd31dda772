/*
 * Pairs a feed event with the Async state of its removal; both default to uninitialized or null.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.wrapper.model.response.GenericResponse

data class DeleteNotificationData(
        val removeFeedEvent: Async<GenericResponse> = Async.Uninitialized,
        val event: ActivityFeedEvent? = null
)
