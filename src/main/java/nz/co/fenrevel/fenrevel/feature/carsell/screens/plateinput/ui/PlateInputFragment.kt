/*
 * Car sell page where the member types a plate or VIN, driven by PlateInputViewModel through
 * ScaffoldView. onAttach injects the view model factory and onCreate builds the view model from
 * it. onViewCreated sets up the close toolbar and then calls setupView with the saved bundle. When
 * the flow's Next is pressed, the field's raw text goes to the view model. Results come back as
 * view states that set or clear the field's error, and state is written out through saveState.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.plateinput.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.carsell.CarSellViewPageFragment
import nz.co.fenrevel.fenrevel.feature.carsell.screens.plateinput.domain.InitialViewState
import nz.co.fenrevel.fenrevel.feature.carsell.screens.plateinput.domain.PlateInputErrorType
import nz.co.fenrevel.fenrevel.feature.carsell.screens.plateinput.domain.PlateInputEvent
import nz.co.fenrevel.fenrevel.feature.carsell.screens.plateinput.domain.PlateInputState
import nz.co.fenrevel.fenrevel.feature.carsell.screens.plateinput.domain.PlateInputViewEvent
import nz.co.fenrevel.fenrevel.feature.carsell.screens.plateinput.domain.PlateInputViewState
import nz.co.fenrevel.fenrevel.feature.carsell.screens.plateinput.domain.ShowError
import nz.co.fenrevel.fenrevel.feature.carsell.screens.plateinput.presentation.PlateInputViewModel
import nz.co.fenrevel.fenrevel.util.ToolbarUtil

/**
 * First page of the car sell flow: the member enters the car's number plate or VIN.
 */
class PlateInputFragment : CarSellViewPageFragment(),
    ScaffoldView<PlateInputState, PlateInputEvent, PlateInputViewState, PlateInputViewEvent, PlateInputViewModel> {

    /**
     * Assigned in onCreate; being lateinit, reading it before then throws.
     */
    override lateinit var viewModel: PlateInputViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PlateInputViewModel>

    /**
     * Injection runs before super.onAttach, so viewModelFactory is set before onCreate needs it.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is scoped to this fragment, so a recreated fragment gets the existing view
        // model back, and the factory runs only when none exists yet.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PlateInputViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_car_sell_plate_input, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Toolbar>(R.id.toolbar).apply {
            ToolbarUtil.enableNavigationToolbar(this, true, requireActivity())
            setNavigationOnClickListener { listener.onExitButtonSelected() }
            // The close icon is tinted light grey and then replaces the navigation icon. If
            // getDrawable returns null, the toolbar keeps its default icon.
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_vd_close_24dp)?.let {
                DrawableCompat.setTint(it, ContextCompat.getColor(requireContext(), R.color.light_grey))
                ToolbarUtil.setToolbarBackButtonIconDrawable(this, it)
            }
        }

        // This runs after the toolbar setup, with the view already inflated.
        setupView(savedInstanceState)
    }

    override fun onVisible() {
        viewModel.sendScreenViewEvent()
    }

    override fun onNextSelected() {
        // The text is read at the moment Next is pressed. A missing view, field or text becomes an
        // empty string, so the view model always gets a non-null input.
        val input = view?.findViewById<TextInputEditText>(R.id.plateInputEditText)?.text?.toString() ?: ""
        viewModel.onNextSelected(input)
    }

    override fun onViewStateChanged(oldViewState: PlateInputViewState?, newViewState: PlateInputViewState) {
        // A state that arrives with no view is ignored here.
        val inputLayout = view?.findViewById<TextInputLayout>(R.id.plateInputLayout) ?: return
        // A null error clears the field. For example, ShowError(EMPTY_INPUT) shows the
        // required-field message, ShowError(INVALID_LENGTH) shows the invalid plate or VIN
        // message, and InitialViewState removes any error.
        inputLayout.error = when (newViewState) {
            is ShowError -> when (newViewState.errorType) {
                PlateInputErrorType.EMPTY_INPUT -> getString(R.string.car_sell_error_required_field)
                PlateInputErrorType.INVALID_LENGTH -> getString(R.string.car_sell_error_invalid_plate_or_vin)
            }
            InitialViewState -> null
        }
    }

    /**
     * This page acts on no one-off view events.
     */
    override fun onViewEvent(viewEvent: PlateInputViewEvent) = Unit

    override fun onSaveInstanceState(outState: Bundle) {
        // The scaffold's state goes into the same bundle the fragment hands back to the framework.
        saveState(outState)
        super.onSaveInstanceState(outState)
    }
}
