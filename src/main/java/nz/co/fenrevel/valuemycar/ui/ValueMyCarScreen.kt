/*
 * Shows the value my car flow as one scrolling column. It gets the view model through the motors
 * home component's factory, tracks the screen-open event, and collects the view model's valuation
 * state and form data. The state picks the content: the entry form, a shimmer while loading, the
 * car details when valued, or the error screen when not. Form edits and the value and edit clicks
 * go back to the view model, while sell and search-similar go up to the caller with the plate or
 * the make, model and year.
 */
package nz.co.fenrevel.valuemycar.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.motorshome.di.getMotorsHomeComponent
import nz.co.fenrevel.valuemycar.presentation.ValueMyCarViewModel
import nz.co.fenrevel.valuemycar.presentation.ValueMyCarViewModel.ValuationState

/**
 * The value my car screen of the motors home: the form, then the valuation or why there is none.
 * Selling the car opens the sell flow with its plate; searching similar searches by make, model
 * and year.
 */
@Composable
fun ValueMyCarScreen(
    onClickSellMyCar: (String) -> Unit,
    onClickSearchSimilar: (String?, String?, String?) -> Unit,
    onClickValuePropCard: (String) -> Unit,
) {
    val context = LocalContext.current
    // The factory is only used if no ValueMyCarViewModel exists yet for the current
    // ViewModelStoreOwner; otherwise the existing instance is returned.
    val factory: ViewModelFactory<ValueMyCarViewModel> = context.getMotorsHomeComponent().valueMyCarViewModelFactory()
    val viewModel: ValueMyCarViewModel = viewModel(factory = factory)
    // Keyed on Unit, so the open event is tracked once when the screen enters composition, not on
    // each recomposition; leaving and coming back tracks it again.
    LaunchedEffect(Unit) {
        viewModel.trackOpenScreen()
    }
    val state by viewModel.state.collectAsState()
    val formData by viewModel.formData.collectAsState()

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(32.dp),
    ) {
        // Binding the state to valuation gives one snapshot that the smart casts below can read,
        // so the Valued and NotValued fields come from the same state the branch chose.
        when (val valuation = state) {
            ValuationState.Entry -> ValueMyCarEntryCard(
                formData = formData,
                setFormData = viewModel::setFormData,
                onClick = viewModel::onClickValueThisCar,
            )
            ValuationState.Loading -> LoadingShimmer()
            is ValuationState.Valued -> CarDetailsScreen(
                carValueState = valuation.carValueState,
                valuationReason = valuation.reason,
                onClickSellMyCar = { onClickSellMyCar(valuation.carValueState.numberPlate) },
                onClickEdit = viewModel::onClickEdit,
                onClickSearchSimilar = {
                    onClickSearchSimilar(
                        valuation.carValueState.make,
                        valuation.carValueState.model,
                        valuation.carValueState.year?.toString(),
                    )
                },
            )
            is ValuationState.NotValued -> ValuationErrorScreen(
                odometer = valuation.odometer,
                plateNumber = valuation.numberPlate,
                onClickEdit = viewModel::onClickEdit,
            )
        }
        // Outside the when, so the terms show under every state, including while loading.
        TermsAndConditionsContent()
    }
}
