/*
 * Delete callback taking an option's list position and passing it to the view model.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.view

internal class DeleteOptionsClickedHandler(val action: OnViewCreatedAction) : (Int) -> Unit {
    override fun invoke(pos: Int) {
        // Clears whichever view in the activity holds focus, if any, before the option is removed.
        action.fragment.requireActivity().currentFocus?.clearFocus()
        action.fragment.viewModel.onDeleteOptionsClicked(pos)
    }

}
