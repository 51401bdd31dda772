/*
 * Binds a DiscoverPresenter as a callback taking a Vertical; each invocation forwards it to
 * onEventLinkToVerticalButtonClicked.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl

@Instrumented
internal class VerticalLinkClickedFunction(receiver: DiscoverPresenter) :
    (Vertical) -> Unit,
    FunctionReferenceImpl(
        1,
        receiver,
        DiscoverPresenter::class.java,
        "onEventLinkToVerticalButtonClicked",
        "onEventLinkToVerticalButtonClicked(Lnz/co/fenrevel/fenrevel/feature/home/discover/Vertical;)V",
        0,
    ) {
    /**
     * The cast matches the presenter given at construction.
     */
    override fun invoke(vertical: Vertical) {
        (receiver as DiscoverPresenter).onEventLinkToVerticalButtonClicked(vertical)
    }
}
