/*
 * Turns a CourierCostFragment into a (CourierCostViewEvent) -> Unit callback that forwards each
 * event to the fragment's onViewEvent.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.CourierCostViewEvent

@Instrumented
internal class CourierCostFragmentViewEventHandler(private val fragment: CourierCostFragment) :
    FunctionReferenceImpl(1, fragment, CourierCostFragment::class.java, "onViewEvent", "onViewEvent(Lnz/co/fenrevel/fenrevel/feature/sell/mp/courier/main/presentation/CourierCostViewEvent;)V", 0),
    (CourierCostViewEvent) -> Unit {
    /**
     * The name and descriptor given to FunctionReferenceImpl above must keep matching onViewEvent,
     * because function reference equality compares them along with the bound fragment.
     */
    override fun invoke(viewEvent: CourierCostViewEvent) {
        fragment.onViewEvent(viewEvent)
    }
}
