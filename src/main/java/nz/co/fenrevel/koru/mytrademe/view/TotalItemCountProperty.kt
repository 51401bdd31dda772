package nz.co.fenrevel.koru.mytrademe.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.koru.mytrademe.presentation.MyFenrevelListingsState

/**
 * The "I" signature marks an Int getter; get boxes it because the return type is Any.
 */
@Instrumented
internal object TotalItemCountProperty :
    PropertyReference1Impl(
        MyFenrevelListingsState::class.java,
        "totalCount",
        "getTotalCount()I",
        0
    ) {
    override fun get(receiver: Any?): Any {
        return (receiver as MyFenrevelListingsState).totalCount
    }
}
