/*
 * Turns one DisplayCategory into the rows of a refine-by-category list: a header row for the
 * category itself, then one row per subcategory in list order. The isImageryExp flag picks between
 * two parallel row families. The BrareLio models also carry an image URL, and the other models are
 * text only. Leaf subcategories become selectable radio rows, and non-leaf ones become caret rows
 * that can show what is selected beneath them. Every row gets the same onClick callback and its
 * own CategoryModel, so the caller decides what a tap means.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category.adapter

import com.airbnb.epoxy.TypedEpoxyController
import nz.co.fenrevel.fenrevel.feature.search.refine.category.adapter.epoxymodel.CategoryEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.search.refine.category.adapter.epoxymodel.BrareLioEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.search.refine.category.adapter.epoxymodel.SelectableCategoryEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.search.refine.category.adapter.epoxymodel.SelectableBrareLioEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel.CategoryModel
import nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel.DisplayCategory

class RefineCategoryEpoxyController(
    private val onClick: (CategoryModel) -> Unit
) : TypedEpoxyController<DisplayCategory>() {

    override fun buildModels(displayCategory: DisplayCategory?) {
        // With null data no models are added, so the list is built empty.
        displayCategory ?: return

        // Both branches emit the same ids in the same order: the category id, then each
        // subcategory id. Flipping the flag between builds changes the row types but not the row
        // order.
        if (displayCategory.isImageryExp) {
            // The header is always flagged as the current category, and its radio is on only when
            // selectedCategoryId equals the category's own id. Image URLs here and below are
            // categoriesUrl followed directly by the image path, with nothing inserted between
            // them.
            SelectableBrareLioEpoxyModel_()
                .id(displayCategory.category.id)
                .categoryModel(displayCategory.category)
                .title(displayCategory.category.title)
                .isCurrentCategory(true)
                .count(displayCategory.category.count)
                .imageUrl(displayCategory.categoriesUrl + displayCategory.category.image)
                .onClick(onClick)
                .isCategorySelected(
                    displayCategory.selectedCategoryId == displayCategory.category.id
                ).addTo(this)

            // The leaf test decides the row kind. For example, a subcategory with isLeaf true gets
            // a selectable row whose radio is on when its id equals selectedCategoryId, while one
            // with isLeaf false gets a caret row.
            displayCategory.subcategories.forEach { categoryModel ->
                if (categoryModel.isLeaf) {
                    SelectableBrareLioEpoxyModel_()
                        .id(categoryModel.id)
                        .categoryModel(categoryModel)
                        .title(categoryModel.title)
                        .count(categoryModel.count)
                        .imageUrl(displayCategory.categoriesUrl + categoryModel.image)
                        .onClick(onClick)
                        .isCurrentCategory(false)
                        .isCategorySelected(
                            displayCategory.selectedCategoryId == categoryModel.id
                        ).addTo(this)
                } else {
                    BrareLioEpoxyModel_()
                        .id(categoryModel.id)
                        .categoryModel(categoryModel)
                        .title(categoryModel.title)
                        .count(categoryModel.count)
                        .imageUrl(displayCategory.categoriesUrl + categoryModel.image)
                        .onClick(onClick)
                        .apply {
                            // The subtitle attributes are set only when selectedCategory contains
                            // this subcategory's id, and a null selectedCategory counts as no
                            // match, leaving the defaults of false and null. If selectedCategoryId
                            // equals this id, isAllSelected is true. If it is a different id,
                            // isAllSelected is false and selectedCategoryTitle is shown instead.
                            if (displayCategory.selectedCategory?.contains(categoryModel.id) == true) {
                                isAllSelected(displayCategory.selectedCategoryId == categoryModel.id)
                                selectedSubcategory(displayCategory.selectedCategoryTitle)
                            }
                        }
                        .addTo(this)
                }
            }
        } else {
            // Same rows and selection rules as the imagery branch, built from text models with no
            // image URL.
            SelectableCategoryEpoxyModel_()
                .id(displayCategory.category.id)
                .categoryModel(displayCategory.category)
                .title(displayCategory.category.title)
                .isCurrentCategory(true)
                .count(displayCategory.category.count)
                .onClick(onClick)
                .isCategorySelected(
                    displayCategory.selectedCategoryId == displayCategory.category.id
                ).addTo(this)

            displayCategory.subcategories.forEach { categoryModel ->
                if (categoryModel.isLeaf) {
                    SelectableCategoryEpoxyModel_()
                        .id(categoryModel.id)
                        .categoryModel(categoryModel)
                        .title(categoryModel.title)
                        .count(categoryModel.count)
                        .onClick(onClick)
                        .isCurrentCategory(false)
                        .isCategorySelected(
                            displayCategory.selectedCategoryId == categoryModel.id
                        ).addTo(this)
                } else {
                    CategoryEpoxyModel_()
                        .id(categoryModel.id)
                        .categoryModel(categoryModel)
                        .title(categoryModel.title)
                        .count(categoryModel.count)
                        .onClick(onClick)
                        .apply {
                            if (displayCategory.selectedCategory?.contains(categoryModel.id) == true) {
                                isAllSelected(displayCategory.selectedCategoryId == categoryModel.id)
                                selectedSubcategory(displayCategory.selectedCategoryTitle)
                            }
                        }
                        .addTo(this)
                }
            }
        }
    }
}
