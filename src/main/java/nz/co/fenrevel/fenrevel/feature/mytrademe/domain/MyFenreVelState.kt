package nz.co.fenrevel.fenrevel.feature.mytrademe.domain

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.mytrademe.domain.MyFenrevelListingsCount
import nz.co.fenrevel.scaffold.Reducible

/**
 * The state of the My FenreVel screen: the unread total and the member's listing counts, which a
 * [ListingsCount] event replaces.
 */
@Instrumented
data class MyFenreVelState(
    val totalUnreadCount: Int = 0,
    val myFenrevelListingsCount: MyFenrevelListingsCount = MyFenrevelListingsCount(),
) : Reducible<MyFenreVelEvent, MyFenreVelState> {

    override fun reduce(event: MyFenreVelEvent): MyFenreVelState = when (event) {
        is ListingsCount -> copy(myFenrevelListingsCount = event.count)
    }
}
