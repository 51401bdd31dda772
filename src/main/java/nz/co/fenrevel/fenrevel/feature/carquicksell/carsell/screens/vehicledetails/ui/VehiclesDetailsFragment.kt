/*
 * Hosts the vehicle-details step of the car-sell flow as a fragment that passes user actions to
 * VehicleDetailsViewModel and draws what it emits. The view model is obtained in onCreate and the
 * toolbar is set up through setupView in onViewCreated. The Epoxy controller and RecyclerView are
 * wired in onActivityCreated, and their callbacks report field edits back to the view model. New
 * states go to onViewStateChanged, which gives the field list and a loading flag to the
 * controller. One-off events go to onViewEvent, which opens the selection or discard dialog or
 * scrolls to the first field in error.
 */
@file:JvmName("VehiclesDetailsFragmentViewsKt")

package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import nz.co.fenrevel.common.interfaces.listener.GenericDialogListener
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellViewPageFragment
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.carSellMapTitle
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.BaseInputField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.ListSelectionDialogField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.TitleSubtitleField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.VehicleDetailFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.domain.VehicleDetailsEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.domain.VehicleDetailsState
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.presentation.ScrollToErrorField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.presentation.ShowDiscardDialog
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.presentation.ShowFields
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.presentation.ShowLoading
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.presentation.ShowSelectionDialog
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.presentation.VehicleDetailsEpoxyController
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.presentation.VehicleDetailsViewEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.presentation.VehicleDetailsViewModel
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.presentation.VehicleDetailsViewState
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.getPositionOfFirstError
import nz.co.fenrevel.fenrevel.util.ToolbarUtil
import nz.co.fenrevel.common.dialog.GenericDialog

open class VehiclesDetailsFragment :
    CarSellViewPageFragment(),
    ScaffoldView<VehicleDetailsState,
        VehicleDetailsEvent,
        VehicleDetailsViewState,
        VehicleDetailsViewEvent,
        VehicleDetailsViewModel> {

    /**
     * Has to be assigned before onCreate runs, because injectViewModel reads it there and an
     * unassigned lateinit throws.
     */
    lateinit var viewModelFactory: ViewModelFactory<VehicleDetailsViewModel>

    override lateinit var viewModel: VehicleDetailsViewModel

    /**
     * Built in onActivityCreated, and onViewStateChanged uses it, so it has to exist before any
     * state is rendered.
     */
    private lateinit var epoxyController: VehicleDetailsEpoxyController

    /**
     * ViewModelProviders scopes the view model to this fragment, so one instance lives on across
     * configuration changes and the factory is only used when no instance exists yet.
     */
    fun injectViewModel() {
        viewModel = ViewModelProviders
                    .of(this, viewModelFactory)
                    .get(VehicleDetailsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_car_sell_screen, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Resize the window when the keyboard is shown
        requireActivity()
            .window
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                )
        //Configure app bar
        setupView(savedInstanceState) {
            configureAppBar()
        }
    }

    /**
     * Open so a subclass can change the toolbar setup that onViewCreated runs through setupView.
     */
    open fun configureAppBar() {
        ToolbarUtil.enableNavigationToolbar(toolbar as Toolbar, true, requireActivity())
        // The navigation button does not leave the screen. It reports to onBackSelected, and in
        // this file navigateBack is only called after the discard dialog is confirmed.
        toolbar.setNavigationOnClickListener {
            viewModel.onBackSelected()
        }

        // VectorDrawableCompat.create can return null, so tinting and setting the close icon are
        // both skipped when it fails to load.
        val backButtonDrawable = VectorDrawableCompat.create(resources, R.drawable.ic_vd_close_24dp, null).apply {
            this?.also {
                DrawableCompat.setTint(it, ContextCompat.getColor(requireContext(), R.color.light_grey))
            }
        }

        backButtonDrawable?.let { ToolbarUtil.setToolbarBackButtonIconDrawable(toolbar, it) }
        ToolbarUtil.enableMenu(toolbar, this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        inflater.inflate(R.menu.menu_save, menu)
        // The colour is set only if a TextView with id menuNext is found inside the fragment's own
        // view; otherwise the safe call skips it.
        view?.findViewById<TextView>(R.id.menuNext)?.apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.kevin_blue))
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The menuNext item calls onSaveSelected. Returning false for other ids leaves those items
        // to other handlers.
        return if (item.itemId == R.id.menuNext) {
            viewModel.onSaveSelected()
            true
        } else {
            false
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The lambdas read viewModel when they are called, not when they are built, so they use
        // the instance set earlier in onCreate.
        epoxyController = VehicleDetailsEpoxyController(
            onFieldChanged = { viewModel.onFieldChanged(it) },
            onListSelectionClicked = {
                viewModel.listSelectionRequested(it)
            }
        )
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = epoxyController.adapter
        }
    }

    override fun onVisible() {
        viewModel.sendScreenViewEvent()
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onStop()
    }

    fun onNextSelected() {
        viewModel.onNextSelected()
    }

    /**
     * oldViewState is ignored, so each call redraws from the full field list of the new state.
     * Every TitleSubtitleField updates the map title first. The list is then sent to the
     * controller, with true as the second argument for ShowLoading and false for ShowFields. Any
     * other state type only updates the title.
     */
    override fun onViewStateChanged(
        oldViewState: VehicleDetailsViewState?,
        newViewState: VehicleDetailsViewState
    ) {
        //Set the map title on the view
        newViewState.fields.forEach { field ->
            when (field) {
                is TitleSubtitleField -> view?.carSellMapTitle(field)
            }
        }

        when (newViewState) {
            is ShowFields -> epoxyController.setData(newViewState.fields, false)
            is ShowLoading -> epoxyController.setData(newViewState.fields, true)
        }
    }

    override fun onViewEvent(viewEvent: VehicleDetailsViewEvent) {
        when (viewEvent) {
            is ShowSelectionDialog -> renderSelectionDialog(viewEvent.listSelection)
            is ShowDiscardDialog -> showConfirmDiscardDialog()
            // ScrollToErrorField is matched by equality, not by type, as a single object.
            ScrollToErrorField -> scrollToErrorField()
        }
    }

    private fun scrollToErrorField() {
        // The `!!` assumes a view state has already been posted; this throws if none exists yet.
        val viewState = viewModel.viewStateLiveData.value!!
        // The field index is used directly as the adapter position. A null result means no field
        // has an error, and then nothing scrolls.
        val indexToScrollTo = getPositionOfFirstError(viewState.fields)
        indexToScrollTo?.let {
            recyclerView.smoothScrollToPosition(it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The scaffold state is written before super, so it sits in the same bundle as the
        // fragment's own saved state.
        saveState(outState)
        super.onSaveInstanceState(outState)
    }

    private fun renderSelectionDialog(listSelection: ListSelectionDialogField) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(listSelection.displayName.formattedDisplayName())
        // Item order follows the iteration order of the options map's keys. With keys Petrol and
        // Diesel, tapping the second item sends index 1, the value Diesel, and a BaseInputField
        // named by the formatted display name.
        val items = listSelection.options.keys.toTypedArray()
        builder.setItems(items) { _, index ->
            viewModel.onFieldChanged(
                VehicleDetailFieldChangedEvent(
                    index,
                    items[index],
                    BaseInputField(listSelection.displayName.formattedDisplayName()))
            )
        }
        // With no options the builder is dropped and no dialog appears.
        if (items.isNotEmpty()) {
            builder.create()
                .show()
        }
    }

    private fun showConfirmDiscardDialog() {
        // Only the confirm button leads to navigateBack. Cancel, back and any other dismissal
        // leave the user on the screen. The dialog is shown under the tag EXIT_CAR_SELL_DIALOG.
        GenericDialog.newInstance(requireContext(),
            GenericDialog.DialogType.OK_CANCEL,
            null,
            requireContext().getString(R.string.car_sell_discard_dialog_message)
        ).apply {
            setConfirmButtonText(this@VehiclesDetailsFragment.getString(R.string.discard))
            setBackButtonDismisses()
            setListener(object : GenericDialogListener {
                override fun onDismiss(which: Int, tag: String?) {
                    when (which) {
                        R.id.button_dialog_generic_confirm -> viewModel.navigateBack()
                    }
                }
            })
        }.show(requireFragmentManager(), "EXIT_CAR_SELL_DIALOG")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

// View accessors of layout fragment_car_sell_screen (formerly synthetic view properties)
private val androidx.fragment.app.Fragment.toolbar: androidx.appcompat.widget.Toolbar get() = requireView().findViewById(R.id.toolbar)
/**
 * Like toolbar above, this looks the view up again on each access and calls requireView, so it
 * throws when the fragment has no view.
 */
private val androidx.fragment.app.Fragment.recyclerView: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.recyclerView)
