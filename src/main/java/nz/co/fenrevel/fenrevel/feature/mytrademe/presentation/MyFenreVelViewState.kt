/*
 * Holds an unread total and a listings count; totalUnreadCount is private, so only listingsCount
 * can be read from outside.
 */
package nz.co.fenrevel.fenrevel.feature.mytrademe.presentation

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.mytrademe.domain.MyFenrevelListingsCount

@Instrumented
class MyFenreVelViewState(
        private val totalUnreadCount: Int,
        val listingsCount: MyFenrevelListingsCount
)
