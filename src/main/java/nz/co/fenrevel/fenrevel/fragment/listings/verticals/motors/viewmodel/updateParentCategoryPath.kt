package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

import nz.co.fenrevel.categorymanager.api.model.Category

/**
 * Leaves path unchanged when there is no parent or the parent has no path.
 */
suspend fun updateParentCategoryPath(model: MotorsListingViewModel, category: Category) {
    // Store the parent category's path in the state, if the parent and its path exist
    model.categoryManager.getParentCategoryOrNullByIdSuspending(category.parentId)?.path?.let {
        model.setState { copy(parentCategoryPath = it) }
    }
}
