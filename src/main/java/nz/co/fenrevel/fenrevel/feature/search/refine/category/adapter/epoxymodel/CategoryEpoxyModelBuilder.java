/*
 * Declares the chainable setters for a plain category list row: each call sets one property and
 * returns the builder, matching the image row's builder minus the image URL.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category.adapter.epoxymodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel.CategoryModel;

/**
 * A Epoxy Model Builder interface for dynamic language methods
 */
@SuppressWarnings("unused")
public interface CategoryEpoxyModelBuilder {

    CategoryEpoxyModelBuilder selectedSubcategory(String selectedSubcategory);

    CategoryEpoxyModelBuilder isAllSelected(boolean isAllSelected);

    CategoryEpoxyModelBuilder onClick(Function1<? super CategoryModel, Unit> onClick);

    CategoryEpoxyModelBuilder categoryModel(CategoryModel categoryModel);

    CategoryEpoxyModelBuilder title(String title);

    CategoryEpoxyModelBuilder count(Integer count);

    /**
     * Combines the numbers into one id for the row.
     */
    CategoryEpoxyModelBuilder id(Number... ids);

}
