/*
 * Turns a CourierCostFragment into a (CourierCostViewState) -> Unit callback that passes each new
 * view state to the fragment's onViewStateChanged.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.CourierCostViewState

@Instrumented
internal class CourierCostFragmentViewStateHandler(private val fragment: CourierCostFragment) :
    FunctionReferenceImpl(1, fragment, CourierCostFragment::class.java, "onViewStateChanged", "onViewStateChanged(Lnz/co/fenrevel/fenrevel/feature/sell/mp/courier/main/presentation/CourierCostViewState;)V", 0),
    (CourierCostViewState) -> Unit {
    /**
     * Keep the name and descriptor above in step with onViewStateChanged, because function
     * reference equality compares them together with the bound fragment.
     */
    override fun invoke(viewState: CourierCostViewState) {
        fragment.onViewStateChanged(viewState)
    }
}
