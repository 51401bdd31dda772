/*
 * A bound one-argument function reference to RefineCategoryFragment.onViewEvent; invoke casts the
 * stored receiver to the fragment and passes each view event on, so a receiver of any other type
 * fails the cast.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category

import kotlin.jvm.internal.FunctionReferenceImpl

import nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel.RefineCategoryViewEvent

internal class OnViewEventReference(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        RefineCategoryFragment::class.java,
        "onViewEvent",
        "onViewEvent(Lnz/co/fenrevel/fenrevel/feature/search/refine/category/viewmodel/RefineCategoryViewEvent;)V",
        0
    ),
    Function1<RefineCategoryViewEvent, Unit> {
    override fun invoke(viewEvent: RefineCategoryViewEvent) =
        (this.receiver as RefineCategoryFragment).onViewEvent(viewEvent)
}
