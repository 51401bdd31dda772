/*
 * Callbacks for a category filter dialog, adding moving up a category level, restricting
 * categories and chained search to the general filter listener.
 */
package nz.co.fenrevel.fenrevel.activity.dialog

import nz.co.fenrevel.categorymanager.api.model.Category

interface CategoryFilterDialogListener : FilterDialogListener {
    fun categoryUpSelected()

    /**
     * Restricts the categories shown to the given list.
     */
    fun restrictCategories(categoriesToKeep: List<Category>)

    /**
     * The default getter always returns true and the default setter does nothing, so an
     * implementer must override both for the flag to change.
     */
    val isChainedSearchEnabled: Boolean
        get() = true

    fun setChainSearchEnabled(enabled: Boolean) {}
}
