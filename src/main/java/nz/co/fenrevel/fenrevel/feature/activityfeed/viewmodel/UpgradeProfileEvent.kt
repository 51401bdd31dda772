/*
 * Navigation event like OpenActionView that also carries an optional RetrieveListingAction; data
 * class equality compares all four fields.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.Action

@Instrumented
data class UpgradeProfileEvent(
    val actionType: Action.Type,
    val action: RetrieveListingAction?,
    val listingId: String?,
    val purchaseId: String?
) : NavigationEvent()
