/*
 * Binds a MultiSelectTabFragment to its onViewStateChange method, producing a one-argument
 * function of MultiSelectViewState.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.view

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.domain.MultiSelectViewState

internal class MultiSelectTabViewStateReference(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        MultiSelectTabFragment::class.java,
        "onViewStateChange",
        "onViewStateChange(Lnz/co/fenrevel/fenrevel/feature/search/refine/multiselect/domain/MultiSelectViewState;)V",
        0
    ),
    Function1<MultiSelectViewState, Unit> {
    /**
     * Every call casts the receiver, so a receiver of another type fails with ClassCastException.
     */
    override fun invoke(viewState: MultiSelectViewState): Unit =
        (receiver as MultiSelectTabFragment).onViewStateChange(viewState)
}
