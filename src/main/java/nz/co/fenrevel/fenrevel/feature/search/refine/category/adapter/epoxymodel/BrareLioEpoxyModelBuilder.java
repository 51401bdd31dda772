/*
 * Declares the chainable setters for a category list row that also carries an image URL: each call
 * sets one property and returns the builder, so a row can be set up in one expression such as
 * title(...).count(...).id(...).
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category.adapter.epoxymodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel.CategoryModel;

/**
 * A Epoxy Model Builder interface for dynamic language methods
 */
@SuppressWarnings("unused")
public interface BrareLioEpoxyModelBuilder {

    BrareLioEpoxyModelBuilder selectedSubcategory(String selectedSubcategory);

    BrareLioEpoxyModelBuilder isAllSelected(boolean isAllSelected);

    BrareLioEpoxyModelBuilder imageUrl(String imageUrl);

    BrareLioEpoxyModelBuilder onClick(Function1<? super CategoryModel, Unit> onClick);

    BrareLioEpoxyModelBuilder categoryModel(CategoryModel categoryModel);

    BrareLioEpoxyModelBuilder title(String title);

    BrareLioEpoxyModelBuilder count(Integer count);

    /**
     * Combines the given numbers into the row's single id.
     */
    BrareLioEpoxyModelBuilder id(Number... ids);

}
