/*
 * Handles the plate entry page of the car quick sell flow, where the typed registration text is
 * sent to PlateInputViewModel. The text can be submitted by the keyboard's done action or by a
 * direct call to onNextSelected, and each path reads the field's current text. The view model is
 * created in onCreate, before any view exists, and the fragment forwards onStart, onStop and
 * onVisible to it. Results come back through onViewStateChanged, which drives the progress bar and
 * the field error, and through onViewEvent, which shows request errors as a dialog.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.plateinput.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ProgressBar

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputLayout

import javax.inject.Inject

import nz.co.fenrevel.common.alertables.showAsDialog
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellViewPageFragment
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.plateinput.domain.PlateInputErrorType
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.plateinput.domain.PlateInputEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.plateinput.domain.PlateInputState
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.plateinput.domain.PlateInputViewState
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.plateinput.presentation.PlateInputViewEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.plateinput.presentation.PlateInputViewModel
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.plateinput.presentation.RequestError
import nz.co.fenrevel.fenrevel.util.ToolbarUtil

/**
 * First quick sell page: the member types a number plate or VIN, which the view model looks up.
 */
class PlateInputFragment : CarSellViewPageFragment(),
    ScaffoldView<PlateInputState, PlateInputEvent, PlateInputViewState, PlateInputViewEvent, PlateInputViewModel> {

    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    override lateinit var viewModel: PlateInputViewModel

    /**
     * This must be injected before onCreate runs, because onCreate reads it to build the view
     * model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PlateInputViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProviders scopes the instance to this fragment, so the same view model and its
        // state survive a configuration change.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PlateInputViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_car_quick_sell_plate_input, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        ToolbarUtil.enableNavigationToolbar(toolbar, true, requireActivity())
        // The navigation icon reports to the listener inherited from CarSellViewPageFragment.
        toolbar.setNavigationOnClickListener { listener.onExitButtonSelected() }

        // Only IME_ACTION_DONE submits. Returning true consumes that action, and returning false
        // leaves every other action to the default handling.
        view.findViewById<EditText>(R.id.plateInputEditText).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onNextSelected()
                true
            } else false
        }

        // setupView receives the bundle that onSaveInstanceState filled through saveState,
        // together with an empty block.
        setupView(savedInstanceState) {}
    }

    fun onNextSelected() {
        // Reads the field at call time through requireView, which throws IllegalStateException
        // when no view exists. The raw string goes to the view model even when it is empty.
        viewModel.onNextSelected(requireView().findViewById<EditText>(R.id.plateInputEditText).text.toString())
    }

    override fun onVisible() {
        viewModel.sendScreenViewEvent()
    }

    override fun onStart() {
        super.onStart()
        // Forwarded after super, so the view model starts and stops with the fragment.
        viewModel.onStart()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onStop()
    }

    override fun onViewStateChanged(previousViewState: PlateInputViewState?, newViewState: PlateInputViewState) {
        // State can arrive while no view exists, for example after onDestroyView; such state is
        // dropped.
        val view = view ?: return
        view.findViewById<ProgressBar>(R.id.progressBar).visibility =
            if (newViewState.loading) View.VISIBLE else View.GONE
        // The when is exhaustive over the enum plus null. EMPTY_INPUT shows the required-field
        // text, INVALID_LENGTH shows the invalid plate text, and null clears the error. A new enum
        // value will not compile until it is mapped here.
        view.findViewById<TextInputLayout>(R.id.plateInputLayout).error = when (newViewState.errorType) {
            PlateInputErrorType.INVALID_LENGTH -> getString(R.string.car_sell_error_invalid_plate_or_vin)
            PlateInputErrorType.EMPTY_INPUT -> getString(R.string.car_sell_error_required_field)
            null -> null
        }
    }

    override fun onViewEvent(viewEvent: PlateInputViewEvent) {
        // Used as a statement, so any event other than RequestError is ignored. The dialog goes
        // into the child fragment manager under TAG.
        when (viewEvent) {
            is RequestError -> viewEvent.alertable.showAsDialog(requireActivity(), childFragmentManager, TAG, null)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Writes the scaffold state into the bundle before super saves the fragment's own state.
        saveState(outState)
        super.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * The fully qualified class name, used as the dialog tag.
         */
        private val TAG = PlateInputFragment::class.java.name
    }
}
