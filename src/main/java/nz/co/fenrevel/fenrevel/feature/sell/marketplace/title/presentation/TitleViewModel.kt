/*
 * Drives the title and category step of selling. Some user actions check the current Store state
 * and emit one-off TitleViewEvents; the others send domain events to the Store. The Store starts
 * with an empty title and the config's second-category flag. TitleStateMapper is handed to the
 * delegate to turn that state into TitleViewState, and it also copies the title into the listing
 * template. Second-category actions need a primary category to be chosen first.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.presentation

import androidx.lifecycle.ViewModel
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.fenrevel.config.AppConfig
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.domain.Category
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.domain.PrimaryCategorySelected
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.domain.SecondCategoryRemoved
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.domain.SecondCategorySelected
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.domain.TitleEvent
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.domain.TitleState
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.domain.TitleUpdated

class TitleViewModel(
    appConfig: AppConfig,
    listingTemplateManager: ListingTemplateManager
) : ViewModel(), ScaffoldStoreViewModel<TitleState, TitleEvent, TitleViewState, TitleViewEvent> by ScaffoldStoreViewModelDelegate(
    Store(
        TitleState(
            title = "",
            isSecondCategoryEnabled = appConfig.sell.isSecondCategoryEnabled
        )
    ),
    TitleStateMapper(listingTemplateManager)
) {

    fun onChoosePrimaryCategory() {
        // An empty title blocks category choice: a title of "" gives TitleRequired, while "Bike"
        // gives ShowPrimaryCategories.
        if (store.state.title.isEmpty()) {
            sendViewEvent(TitleRequired)
        } else {
            sendViewEvent(ShowPrimaryCategories)
        }
    }

    fun onChooseSecondCategory() {
        // Throws IllegalStateException when no primary category or path is set, so this may only
        // be called after a primary category is chosen.
        val primaryCategoryPath = checkNotNull(store.state.primaryCategory?.path) {
            "Primary category required to show second categories"
        }
        val isSecondCategorySelected = store.state.secondaryCategory != null
        sendViewEvent(ShowSecondCategories(primaryCategoryPath, isSecondCategorySelected))
    }

    fun onNext() {
        val state = store.state
        // Branches are checked in order, so when both are missing an empty title is reported
        // rather than the missing category.
        when {
            state.title.isEmpty() -> sendViewEvent(TitleRequired)
            state.primaryCategory == null -> sendViewEvent(PrimaryCategoryRequired)
            else -> sendViewEvent(ShowNext)
        }
    }

    fun onKeyboardEnter() {
        val primaryCategory = store.state.primaryCategory
        // When a primary category is already set, the enter key sends nothing.
        if (primaryCategory == null) {
            sendViewEvent(ShowPrimaryCategories)
        }
    }

    fun onTitleChange(title: String) {
        store.send(TitleUpdated(title))
    }

    fun onMoveToPage(category: nz.co.fenrevel.categorymanager.api.model.Category?) {
        category?.toCategory()?.let {
            // A null category is ignored, and a category with the same id as the current primary
            // is not sent again, so reselecting it leaves state unchanged.
            if (it.id != store.state.primaryCategory?.id) {
                store.send(PrimaryCategorySelected(it))
            }
        }
    }

    fun onSecondCategorySelected(name: String, path: String) {
        // The second category carries only a name and path, with an empty id.
        store.send(SecondCategorySelected(Category(id = "", name = name, path = path)))
    }

    fun onSecondCategoryRemoved() {
        store.send(SecondCategoryRemoved)
    }
}
