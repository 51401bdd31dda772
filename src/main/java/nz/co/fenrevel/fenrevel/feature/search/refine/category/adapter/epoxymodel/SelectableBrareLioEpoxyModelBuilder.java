/*
 * Chainable setters for one selectable category row: each returns the builder, so the row's
 * selection flags, image, title, count, category and click callback are set in one expression.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category.adapter.epoxymodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel.CategoryModel;

/**
 * A Epoxy Model Builder interface for dynamic language methods
 */
@SuppressWarnings("unused")
public interface SelectableBrareLioEpoxyModelBuilder {

    SelectableBrareLioEpoxyModelBuilder isCategorySelected(boolean isCategorySelected);

    SelectableBrareLioEpoxyModelBuilder isCurrentCategory(boolean isCurrentCategory);

    SelectableBrareLioEpoxyModelBuilder imageUrl(String imageUrl);

    /**
     * The callback takes the row's CategoryModel and returns Unit, so a Kotlin (CategoryModel) ->
     * Unit lambda fits.
     */
    SelectableBrareLioEpoxyModelBuilder onClick(Function1<? super CategoryModel, Unit> onClick);

    SelectableBrareLioEpoxyModelBuilder categoryModel(CategoryModel categoryModel);

    SelectableBrareLioEpoxyModelBuilder title(String title);

    /**
     * A boxed Integer, so the count may be null.
     */
    SelectableBrareLioEpoxyModelBuilder count(Integer count);

    SelectableBrareLioEpoxyModelBuilder id(Number... ids);

}
