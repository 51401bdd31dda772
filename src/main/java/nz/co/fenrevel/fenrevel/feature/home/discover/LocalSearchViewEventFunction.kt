/*
 * Binds a LocalSearchBinding as a callback taking LocalSearchViewEvent, so views can report events
 * without holding the binding type; each invocation forwards the event to onViewEvent on that
 * binding.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.fenrevel.feature.local.home.domain.LocalSearchViewEvent
import nz.co.fenrevel.fenrevel.feature.local.home.view.LocalSearchBinding

@Instrumented
internal class LocalSearchViewEventFunction(receiver: LocalSearchBinding) :
    (LocalSearchViewEvent) -> Unit,
    FunctionReferenceImpl(
        1,
        receiver,
        LocalSearchBinding::class.java,
        "onViewEvent",
        "onViewEvent(Lnz/co/fenrevel/fenrevel/feature/local/home/domain/LocalSearchViewEvent;)V",
        0,
    ) {
    /**
     * The cast matches the LocalSearchBinding passed to the constructor; the event is forwarded as
     * is.
     */
    override fun invoke(event: LocalSearchViewEvent) {
        (receiver as LocalSearchBinding).onViewEvent(event)
    }
}
