/*
 * Builds a parcelable navigation step that opens the standard search container with a map of
 * search parameters, a category dialog flag, an optional category object or category code, and a
 * flag for opening the POI refinement.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.deeplinking

import android.os.Bundle

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.fenrevel.fragment.StandardSearchContainerFragment

@Parcelize
class SearchStackElementBuilder(
    private val parameters: HashMap<String, String>,
    private val showCategoryDialog: Boolean,
    private val category: Category? = null,
    private val mCat: String? = null,
    private val openPOIRefinement: Boolean = false
) : StackElementBuilder<StandardSearchContainerFragment>() {

    override fun buildStackElement(): StackElement<StandardSearchContainerFragment> {
        val features = Bundle().apply {
            // The HashMap goes in as a Serializable under the parameters key.
            putSerializable("EXTRA_PARAMS", parameters)
            putSerializable("EXTRA_START_CATEGORY_DIALOG", showCategoryDialog)
            // When category or mCat is null, the key is still written, with a null value.
            putSerializable("EXTRA_CATEGORY_OBJ", category)
            putSerializable("EXTRA_CATEGORY", mCat)
            // This flag uses putBoolean, while the dialog flag above goes in as a Serializable.
            putBoolean("EXTRA_AUTO_OPEN_POI_REFINEMENT", openPOIRefinement)
        }
        return StackElement(features, StandardSearchContainerFragment::class.java)
    }
}
