/*
 * Input for RemoveCategoryButtonViewHolder: a visibility flag, the confirm dialog's text, and the
 * action run on Yes.
 */
package nz.co.fenrevel.fenrevel.fragment.sell

internal data class RemoveCategoryButtonViewState (
        val isCategorySelected: Boolean,
        val dialogTitle: String,
        val dialogMessage: String,
        val onPositiveClick: () -> Unit
)
