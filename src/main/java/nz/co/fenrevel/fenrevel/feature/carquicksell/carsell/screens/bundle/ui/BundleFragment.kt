/*
 * Android fragment for one page of the car sell flow where the user picks a bundle and adjusts its
 * features. It takes three kinds of input and passes each to BundleViewModel: the toolbar close
 * icon, the save menu item, and the Epoxy controller callbacks. Through ScaffoldView, the view
 * model sends back two things. States are rendered as field lists, and one-off events show either
 * an error snackbar or a discard dialog. The view model is assigned in onCreate and the controller
 * in onActivityCreated, so code that touches either must run after those callbacks.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import nz.co.fenrevel.common.interfaces.listener.GenericDialogListener
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellViewPageFragment
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.carSellMapError
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.carSellMapTitle
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.bundle.BackgroundCheck
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.bundle.Subtitle
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.TitleSubtitleField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.domain.BundleEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.domain.BundleState
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.presentation.BundleEpoxyController
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.presentation.BundleViewEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.presentation.BundleViewModel
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.presentation.BundleViewState
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.presentation.ShowDiscardDialog
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.presentation.ShowErrorMessage
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.presentation.ShowOptions
import nz.co.fenrevel.fenrevel.util.SnackbarUtil
import nz.co.fenrevel.fenrevel.util.ToolbarUtil
import nz.co.fenrevel.common.dialog.GenericDialog

class BundleFragment :
    CarSellViewPageFragment(),
    ScaffoldView<BundleState, BundleEvent, BundleViewState, BundleViewEvent, BundleViewModel>
{

    /**
     * Overrides ScaffoldView's property and is assigned in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var viewModel: BundleViewModel
    /**
     * Read in onCreate to build the view model, so injection has to have happened by then.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<BundleViewModel>

    /**
     * Built in onActivityCreated and used by onViewStateChanged to render ShowOptions.
     */
    private lateinit var epoxyController: BundleEpoxyController

    // region Android Life Cycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to this fragment makes later calls return the same instance across configuration
        // changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BundleViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_car_sell_screen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val window = requireActivity().window
        // This changes the host activity's window, so the resize-on-keyboard mode stays in effect
        // after this fragment leaves.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        requireView().findViewById<Toolbar>(R.id.toolbar).also {
            ToolbarUtil.enableNavigationToolbar(it, true, requireActivity())
            // The close tap only reports to the view model; this listener does no navigation
            // itself.
            it.setNavigationOnClickListener { viewModel.onBackSelected()  }
            // getDrawable may return null, and then both steps below are skipped and the toolbar
            // keeps its default navigation icon.
            val icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_vd_close_24dp)
            icon?.let { i -> DrawableCompat.setTint(i, ContextCompat.getColor(requireContext(), R.color.light_grey)) }
            icon?.let { i -> ToolbarUtil.setToolbarBackButtonIconDrawable(it, i) }
            ToolbarUtil.enableMenu(it, this)
        }

        // The empty block means no extra setup runs once ScaffoldView has wired this view to the
        // view model.
        setupView(savedInstanceState) {}
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save, menu)
        // The lookup searches the fragment's view; if no view or no matching TextView exists, the
        // text colour is left unchanged.
        view?.findViewById<TextView>(R.id.menu_save)?.let { item ->
            item.setTextColor(ContextCompat.getColor(requireContext(), R.color.kevin_blue))
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the save item is consumed; any other id returns false without reaching super.
        return if (item.itemId == R.id.menu_save) {
            viewModel.onNextSelected()
            true
        } else false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each callback wraps the raw input before it reaches the view model: a toggle Boolean
        // becomes BackgroundCheck and edited text becomes Subtitle, both keyed by the feature id.
        epoxyController = BundleEpoxyController(
            { id -> viewModel.onBundleSelected(id) },
            { id, selected -> viewModel.featureChanged(id, BackgroundCheck(selected)) },
            { id, subtitle -> viewModel.featureChanged(id, Subtitle(subtitle)) }
        )

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // The RecyclerView is fed by the Epoxy adapter, so rows change only through
        // epoxyController.setData.
        recyclerView.adapter = epoxyController.adapter
    }

    /**
     * Runs each time the page becomes visible, so one screen view event is sent per appearance.
     */
    override fun onVisible() {
        viewModel.sendScreenViewEvent()
    }

    override fun onStart() {
        // The qualified super is needed because more than one supertype provides onStart.
        super<CarSellViewPageFragment>.onStart()
        viewModel.onStart()
    }

    override fun onStop() {
        super<CarSellViewPageFragment>.onStop()
        viewModel.onStop()
    }

    override fun onViewStateChanged(state: BundleViewState?, newViewState: BundleViewState) {
        when (newViewState) {
            is ShowOptions -> {
                // Title fields are applied to the screen first; if the view is already gone this
                // step does nothing, but the list is still handed to the controller.
                newViewState.fields.forEach {
                    if (it is TitleSubtitleField) view?.let { view -> view.carSellMapTitle(it) }
                }
                // The whole list replaces the controller's data; state types other than
                // ShowOptions fall through the when and are ignored.
                epoxyController.setData(newViewState.fields)
            }
        }
    }

    override fun onViewEvent(viewEvent: BundleViewEvent) {
        when (viewEvent) {
            is ShowErrorMessage -> view?.let { v ->
                val snackBarView = v.findViewById<CoordinatorLayout>(R.id.coordinatorLayout)
                // carSellMapError turns the ErrorType into display text, and the snackbar is
                // anchored to the coordinator layout; nothing shows if the view is null.
                SnackbarUtil.showSnackbar(snackBarView, v.carSellMapError(viewEvent.error))
            }
            is ShowDiscardDialog -> showConfirmDiscardDialog()

        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Writes the scaffold's state into outState before the superclass saves its own.
        saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //endregion

    //region Private methods

    private fun showConfirmDiscardDialog() {
        // The dialog is OK/cancel with a null title and only the discard message.
        val dialog = GenericDialog.newInstance(
            requireContext(),
            GenericDialog.DialogType.OK_CANCEL,
            null,
            requireContext().getString(R.string.car_sell_discard_dialog_message)
        )
        dialog.setConfirmButtonText(getString(R.string.discard))
        dialog.setBackButtonDismisses()

        dialog.setListener(object : GenericDialogListener {
            override fun onDismiss(tag: Int, param: String?) {
                // The tag names the button that closed the dialog; cancel, back-key and other
                // dismissals leave the user on the page.
                val isConfirmTag = tag == R.id.button_dialog_generic_confirm

                if (isConfirmTag) {
                    // Navigation happens only here, after explicit confirmation.
                    viewModel.navigateBack()
                }
            }
        })

        // The fixed tag identifies this dialog in the fragment's own FragmentManager.
        dialog.show(requireFragmentManager(), "EXIT_CAR_SELL_DIALOG")
    }

    //endregion
}
