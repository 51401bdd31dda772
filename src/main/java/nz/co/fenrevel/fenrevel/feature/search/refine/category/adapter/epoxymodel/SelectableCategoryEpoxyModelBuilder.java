/*
 * Declares the chainable setters for a category row that can be picked: unlike the other row
 * builders it carries two flags, one for whether the category is selected and one for whether it
 * is the current category, and no subcategory or select-all values.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category.adapter.epoxymodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel.CategoryModel;

/**
 * A Epoxy Model Builder interface for dynamic language methods
 */
@SuppressWarnings("unused")
public interface SelectableCategoryEpoxyModelBuilder {

    SelectableCategoryEpoxyModelBuilder isCategorySelected(boolean isCategorySelected);

    SelectableCategoryEpoxyModelBuilder isCurrentCategory(boolean isCurrentCategory);

    SelectableCategoryEpoxyModelBuilder onClick(Function1<? super CategoryModel, Unit> onClick);

    SelectableCategoryEpoxyModelBuilder categoryModel(CategoryModel categoryModel);

    SelectableCategoryEpoxyModelBuilder title(String title);

    SelectableCategoryEpoxyModelBuilder count(Integer count);

    SelectableCategoryEpoxyModelBuilder id(Number... ids);

}
