/*
 * Declares what the category tree needs from its host: starting the general or jobs sell flow from
 * an activity, and isOutsideSellerLongTermExpGroup for a member id.
 */
package nz.co.fenrevel.feature.categorytree

import android.app.Activity
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.categorytree.api.model.CategoryState

@Instrumented
interface CategoryTreeInterface {
    fun launchSellFlow(
        activity: Activity,
        category: CategoryState,
        rootCategoryId: Int,
    )

    fun launchJobsSellFlow(
        activity: Activity,
    )

    fun isOutsideSellerLongTermExpGroup(memberId: Long): Boolean
}
