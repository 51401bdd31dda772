/*
 * Binds a MultiSelectTabFragment to its onViewEventTriggered method, producing a one-argument
 * function that takes a MultiSelectViewEvent.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.view

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.domain.MultiSelectViewEvent

internal class MultiSelectTabViewEventReference(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        MultiSelectTabFragment::class.java,
        "onViewEventTriggered",
        "onViewEventTriggered(Lnz/co/fenrevel/fenrevel/feature/search/refine/multiselect/domain/MultiSelectViewEvent;)V",
        0
    ),
    Function1<MultiSelectViewEvent, Unit> {
    /**
     * The receiver is cast on each invocation, so a receiver of a different type throws
     * ClassCastException.
     */
    override fun invoke(viewEvent: MultiSelectViewEvent): Unit =
        (receiver as MultiSelectTabFragment).onViewEventTriggered(viewEvent)
}
