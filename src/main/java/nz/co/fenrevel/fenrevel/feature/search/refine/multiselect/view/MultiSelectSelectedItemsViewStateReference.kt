/*
 * Wraps a MultiSelectSelectedItemsFragment as a callable reference to its onViewStateChange
 * method, so it can be passed as a one-argument function of MultiSelectViewState.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.view

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.domain.MultiSelectViewState

internal class MultiSelectSelectedItemsViewStateReference(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        MultiSelectSelectedItemsFragment::class.java,
        "onViewStateChange",
        "onViewStateChange(Lnz/co/fenrevel/fenrevel/feature/search/refine/multiselect/domain/MultiSelectViewState;)V",
        0
    ),
    Function1<MultiSelectViewState, Unit> {
    /**
     * The receiver is cast on every call, so a receiver of any other type throws
     * ClassCastException here.
     */
    override fun invoke(viewState: MultiSelectViewState): Unit =
        (receiver as MultiSelectSelectedItemsFragment).onViewStateChange(viewState)
}
