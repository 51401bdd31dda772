/*
 * Wraps a MultiSelectSelectionFragment as a callable reference to its onViewStateChange method,
 * taking one MultiSelectViewState argument.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.view

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.domain.MultiSelectViewState

internal class MultiSelectSelectionViewStateReference(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        MultiSelectSelectionFragment::class.java,
        "onViewStateChange",
        "onViewStateChange(Lnz/co/fenrevel/fenrevel/feature/search/refine/multiselect/domain/MultiSelectViewState;)V",
        0
    ),
    Function1<MultiSelectViewState, Unit> {
    /**
     * Each call casts the receiver, so any receiver that is not this fragment type fails with
     * ClassCastException.
     */
    override fun invoke(viewState: MultiSelectViewState): Unit =
        (receiver as MultiSelectSelectionFragment).onViewStateChange(viewState)
}
