/*
 * Runs the fragment's view setup: enables the toolbar, builds the Epoxy controller and attaches it
 * to the options list. Each callback handed to the controller keeps this action and reaches
 * fragment.viewModel only when it fires. The controller must be assigned before its adapter is
 * read below.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.view

import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.view.epoxy.CustomCostEpoxyController
import nz.co.fenrevel.fenrevel.util.LogUtil
import nz.co.fenrevel.fenrevel.util.ToolbarUtil

internal class OnViewCreatedAction(val fragment: CustomCostFragment, private val view: View) : () -> Unit {
    override fun invoke() {
        LogUtil.log(Log.DEBUG, CustomCostFragment.TAG, "onViewCreated")
        ToolbarUtil.enableActionBar(fragment.requireActivity() as AppCompatActivity, view)
        // Text-change, delete and add callbacks are all wired here; the controller is stored on
        // the fragment for later use.
        fragment.epoxyController = CustomCostEpoxyController(
            afterCostChangeListener = ShippingCostTextChangedHandler(this),
            afterDescriptionChangeListener = ShippingDescriptionTextChangedHandler(this),
            deleteOptionsButtonClickListener = DeleteOptionsClickedHandler(this),
            addOptionsButtonClickListener = AddOptionsClickedListener(this)
        )

        // Reads fragment.view rather than the view parameter; the !! throws if the fragment has no
        // view yet.
        with(fragment.view!!.findViewById(R.id.customOptionContentRecyclerView) as RecyclerView) {
            layoutManager = LinearLayoutManager(fragment.requireContext())
        }

        // The adapter is attached after the layout manager, looking up the same RecyclerView
        // again.
        with(fragment.view!!.findViewById(R.id.customOptionContentRecyclerView) as RecyclerView) {
            adapter = fragment.epoxyController.adapter
        }
    }
}
