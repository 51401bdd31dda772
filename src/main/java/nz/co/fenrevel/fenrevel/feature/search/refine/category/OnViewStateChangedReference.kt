/*
 * A bound one-argument function reference to RefineCategoryFragment.onViewStateChanged; invoke
 * casts the stored receiver to the fragment and forwards each view state, and a receiver of
 * another type fails that cast.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category

import kotlin.jvm.internal.FunctionReferenceImpl

import nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel.RefineCategoryViewState

internal class OnViewStateChangedReference(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        RefineCategoryFragment::class.java,
        "onViewStateChanged",
        "onViewStateChanged(Lnz/co/fenrevel/fenrevel/feature/search/refine/category/viewmodel/RefineCategoryViewState;)V",
        0
    ),
    Function1<RefineCategoryViewState, Unit> {
    override fun invoke(viewState: RefineCategoryViewState) =
        (this.receiver as RefineCategoryFragment).onViewStateChanged(viewState)
}
