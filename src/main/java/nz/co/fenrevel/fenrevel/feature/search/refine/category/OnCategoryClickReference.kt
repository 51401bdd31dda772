/*
 * A bound one-argument function reference to RefineCategoryViewModel.onCategoryClick; the base
 * gets arity, receiver, owner class, name and JVM signature, and invoke casts the receiver and
 * forwards the category, throwing ClassCastException for a receiver of another type.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category

import kotlin.jvm.internal.FunctionReferenceImpl

import nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel.CategoryModel
import nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel.RefineCategoryViewModel

internal class OnCategoryClickReference(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        RefineCategoryViewModel::class.java,
        "onCategoryClick",
        "onCategoryClick(Lnz/co/fenrevel/fenrevel/feature/search/refine/category/viewmodel/CategoryModel;)V",
        0
    ),
    Function1<CategoryModel, Unit> {
    override fun invoke(category: CategoryModel) =
        (this.receiver as RefineCategoryViewModel).onCategoryClick(category)
}
