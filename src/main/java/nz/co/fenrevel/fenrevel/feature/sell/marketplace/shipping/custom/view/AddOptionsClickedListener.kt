/*
 * Click listener that forwards a tap on the add-options control to the fragment's view model.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.view

import android.view.View

internal class AddOptionsClickedListener(val action: OnViewCreatedAction) : View.OnClickListener {
    override fun onClick(view: View) {
        action.fragment.viewModel.onAddOptionsClicked()
    }
}
