/*
 * Shows one page of a paged car-selling flow: a RecyclerView of vehicle detail input fields,
 * filled by an Epoxy controller, with edits passed on to a view model. Injection happens in
 * onAttach, before onCreate reads the injected factory to get the view model. The layout and
 * toolbar are set up in onViewCreated, and the controller and list are wired in onActivityCreated.
 * New view states come in through onViewStateChanged, which sets the title and the controller's
 * data. One-off view events either open a selection dialog or scroll to the first field with an
 * error. Taps in the list and in the dialog both go back into the view model.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.vehicledetails.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.carsell.CarSellViewPageFragment
import nz.co.fenrevel.fenrevel.feature.carsell.carSellMapTitle
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.BaseInputField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.BaseListSelectionEvent
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.FieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.ListSelectionDialogField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.TitleSubtitleField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.VehicleDetailFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carsell.screens.vehicledetails.domain.VehicleDetailsEvent
import nz.co.fenrevel.fenrevel.feature.carsell.screens.vehicledetails.domain.VehicleDetailsState
import nz.co.fenrevel.fenrevel.feature.carsell.screens.vehicledetails.presentation.ScrollToErrorField
import nz.co.fenrevel.fenrevel.feature.carsell.screens.vehicledetails.presentation.ShowFields
import nz.co.fenrevel.fenrevel.feature.carsell.screens.vehicledetails.presentation.ShowLoading
import nz.co.fenrevel.fenrevel.feature.carsell.screens.vehicledetails.presentation.ShowSelectionDialog
import nz.co.fenrevel.fenrevel.feature.carsell.screens.vehicledetails.presentation.VehicleDetailsEpoxyController
import nz.co.fenrevel.fenrevel.feature.carsell.screens.vehicledetails.presentation.VehicleDetailsViewEvent
import nz.co.fenrevel.fenrevel.feature.carsell.screens.vehicledetails.presentation.VehicleDetailsViewModel
import nz.co.fenrevel.fenrevel.feature.carsell.screens.vehicledetails.presentation.VehicleDetailsViewState
import nz.co.fenrevel.fenrevel.feature.carsell.util.getPositionOfFirstError
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.ui.formattedDisplayName
import nz.co.fenrevel.fenrevel.util.ToolbarUtil

class VehiclesDetailsFragment : CarSellViewPageFragment(),
        ScaffoldView<VehicleDetailsState, VehicleDetailsEvent, VehicleDetailsViewState, VehicleDetailsViewEvent, VehicleDetailsViewModel> {

  /**
   * Created in onActivityCreated, so onViewStateChanged must not run before then or this lateinit
   * access throws.
   */
  private lateinit var epoxyController: VehicleDetailsEpoxyController

  override lateinit var viewModel: VehicleDetailsViewModel
  @Inject lateinit var viewModelFactory: ViewModelFactory<VehicleDetailsViewModel>

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The factory is non-null here only because onAttach, which injects it, runs before onCreate.
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(VehicleDetailsViewModel::class.java)
  }

  override fun onAttach(context: Context) {
    // Injection comes before super.onAttach so the factory field is already set by the time any
    // later lifecycle step reads it.
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  override fun onCreateView(
          inflater: LayoutInflater,
          container: ViewGroup?,
          savedInstanceState: Bundle?
  ): View? =
          inflater.inflate(R.layout.fragment_car_sell_screen, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // With resize mode the window shrinks when the soft keyboard opens, so the lower fields can
    // still be scrolled into view.
    requireActivity().window.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)

    view.findViewById<Toolbar>(R.id.toolbar).apply {
      ToolbarUtil.enableNavigationToolbar(this, true, requireActivity())
      setNavigationOnClickListener {
        listener.onExitButtonSelected()
      }
      // VectorDrawableCompat.create can return null; then both the tint and the icon swap are
      // skipped, leaving the toolbar icon unchanged.
      val closeIcon = VectorDrawableCompat.create(this@VehiclesDetailsFragment.resources, R.drawable.ic_vd_close_24dp, null)
      closeIcon?.let {
        DrawableCompat.setTint(it, ContextCompat.getColor(this@VehiclesDetailsFragment.requireContext(), R.color.light_grey))
      }
      closeIcon?.let { ToolbarUtil.setToolbarBackButtonIconDrawable(this, it) }
    }

    setupView(savedInstanceState) {}
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    epoxyController = VehicleDetailsEpoxyController(
            onFieldChanged = { event: FieldChangedEvent ->
              viewModel.onFieldChanged(event)
            },
            onListSelectionClicked = { listSelection: BaseListSelectionEvent ->
              viewModel.listSelectionRequested(listSelection)
            }
    )

    // The view exists at this point because onCreateView always returns the inflated layout.
    view!!.findViewById<RecyclerView>(R.id.recyclerView).apply {
      layoutManager = LinearLayoutManager(context)
      adapter = epoxyController.adapter
    }
  }

  override fun onVisible() {
    // Each time the base page reports itself visible, the view model is asked to send a
    // screen-view event.
    viewModel.sendScreenViewEvent()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onNextSelected() {
    viewModel.onNextSelected()
  }

  override fun onViewStateChanged(
          state: VehicleDetailsViewState?,
          newViewState: VehicleDetailsViewState
  ) {
    // Each TitleSubtitleField is applied in list order; once the view is destroyed, view is null
    // and this step is skipped.
    newViewState.fields
            .filterIsInstance<TitleSubtitleField>()
            .forEach {
              view?.carSellMapTitle(it)
            }
    // Both branches pass the same field list; only ShowLoading sets the loading flag to true, and
    // any other state type gets only the title step above.
    when (newViewState) {
      is ShowFields -> epoxyController.setData(newViewState.fields, false)
      is ShowLoading -> epoxyController.setData(newViewState.fields, true)
    }
  }

  override fun onViewEvent(viewEvent: VehicleDetailsViewEvent) {
    when (viewEvent) {
      is ShowSelectionDialog -> renderSelectionDialog(viewEvent.listSelection)
      ScrollToErrorField -> scrollToErrorField()
    }
  }

  private fun renderSelectionDialog(listSelection: ListSelectionDialogField) {
    val alertBuilder = AlertDialog.Builder(requireContext())

    alertBuilder.setTitle(listSelection.displayName.formattedDisplayName())
    // The dialog lists only the map's keys, and its values go unused here; for example, with keys
    // Manual and Automatic, tapping the second sends index 1 with the text Automatic.
    val items = listSelection.options.keys.toTypedArray()
    // The event's field is a new BaseInputField named with the same formatted text that is shown
    // as the dialog title.
    alertBuilder.setItems(items) { _, i ->
      viewModel.onFieldChanged(
              VehicleDetailFieldChangedEvent(i, items[i],
                      BaseInputField(
                              listSelection.displayName.formattedDisplayName()
                      )
              )
      )
    }
    // With no options, no dialog appears and no change event can be sent.
    if (items.isNotEmpty()) alertBuilder.create().show()
  }

  private fun scrollToErrorField() {
    // Reads the latest posted state; the non-null assertion throws if no state has been posted
    // yet.
    val data = viewModel.viewStateLiveData.value!!
    // A null position means there is no error field, and no scroll happens.
    getPositionOfFirstError(data.fields)?.let {
      view!!.findViewById<RecyclerView>(R.id.recyclerView)
              .smoothScrollToPosition(it.toInt())
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    // saveState writes into the bundle before the superclass saves its own state.
    saveState(outState)
    super.onSaveInstanceState(outState)
  }

}
