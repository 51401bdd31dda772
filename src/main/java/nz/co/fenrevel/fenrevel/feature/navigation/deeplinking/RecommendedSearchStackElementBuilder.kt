/*
 * Builds a parcelable navigation step that opens the standard search container with a fixed search
 * api value and a flag for showing the category dialog.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.deeplinking

import android.os.Bundle

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.fenrevel.fragment.StandardSearchContainerFragment

@Parcelize
class RecommendedSearchStackElementBuilder(private val showCategoryDialog: Boolean) : StackElementBuilder<StandardSearchContainerFragment>() {

    override fun buildStackElement(): StackElement<StandardSearchContainerFragment> {
        val features = Bundle().apply {
            putString("EXTRA_SEARCH_API", "-120")
            // The Boolean is stored through putSerializable under the same key that
            // SearchStackElementBuilder uses.
            putSerializable("EXTRA_START_CATEGORY_DIALOG", showCategoryDialog)
        }
        return StackElement(features, StandardSearchContainerFragment::class.java)
    }
}
