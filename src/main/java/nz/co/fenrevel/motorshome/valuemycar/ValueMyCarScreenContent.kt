/*
 * Renders the value-my-car screen: a scrollable column with intro text, then a loading shimmer,
 * the car details for a known valuation, or a plate-and-odometer entry card with a carousel, and
 * the terms at the end. ValueMyCarScreen gets a view model through the motors-home component only
 * to report that the screen opened. It then passes every parameter unchanged to
 * ValueMyCarScreenContent. The entry card keeps its field text and validation results in saveable
 * state and calls onClick only after both fields validate.
 */
package nz.co.fenrevel.motorshome.valuemycar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.motorshome.R
import nz.co.fenrevel.motorshome.di.getMotorsHomeComponent
import nz.co.fenrevel.motorshome.presentation.CarValueState
import nz.co.fenrevel.motorshome.presentation.ValueMyCarViewModel
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.textfields.TGInputDefault
import nz.norbenex.compose.textfields.TGInputState
import nz.norbenex.compose.theme.TangramTheme

/**
 * Wraps ValueMyCarScreenContent with open-screen tracking; everything displayed still comes from
 * the caller's parameters.
 */
@Composable
fun ValueMyCarScreen(
    isLoading: Boolean,
    state: CarValueState? = null,
    plateNumber: String? = null,
    onClick: (String, Int) -> Unit,
    onClickSellMyCar: () -> Unit,
    onClickValuePropCard: (String) -> Unit
) {
    val context = LocalContext.current
    // The factory comes from the component reached through the current Context, and viewModel()
    // scopes the instance to the nearest ViewModelStoreOwner, so it is not rebuilt on each
    // recomposition.
    val factory: ViewModelFactory<ValueMyCarViewModel> = context.getMotorsHomeComponent().valueMyCarViewModelFactory()
    val viewModel: ValueMyCarViewModel = viewModel(factory = factory)
    // Keyed on Unit, so tracking runs once when this composable enters composition, not each time
    // new isLoading or state values recompose it.
    LaunchedEffect(Unit) {
        viewModel.trackOpenScreen()
    }

    ValueMyCarScreenContent(isLoading, state, plateNumber, onClick, onClickSellMyCar, onClickValuePropCard)
}

/**
 * Stateless layout that only reads its parameters, so it can be composed without the DI component.
 */
@Composable
fun ValueMyCarScreenContent(
    isLoading: Boolean,
    state: CarValueState? = null,
    plateNumber: String? = null,
    onClick: (String, Int) -> Unit,
    onClickSellMyCar: () -> Unit,
    onClickValuePropCard: (String) -> Unit
) {
    Column(
        Modifier
            .verticalScroll(rememberScrollState())
            .background(TangramTheme.colors.TGSurface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TGBody(
            text = stringResource(R.string.find_out_more_value_my_car),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = 32.dp)
        )
        // Order matters: isLoading wins even when state is non-null, so isLoading = true with a
        // state shows only the shimmer; the entry card appears only when not loading and state is
        // null.
        when {
            isLoading -> LoadingShimmer()
            state != null -> CarDetailsScreen(state = state, onClickSellMyCar = onClickSellMyCar)
            else -> {
                ValueMyCarEntryCard(plateNumber = plateNumber, onClick = onClick)
                CarouselContainer(
                    modifier = Modifier
                        .padding(bottom = 32.dp),
                    onClickValuePropCard = onClickValuePropCard
                )
            }
        }

        // Sits outside the when, so the terms are shown in all three cases.
        TermsAndConditionsContent()
    }
}

@Composable
private fun ValueMyCarEntryCard(
    plateNumber: String? = null,
    onClick: (String, Int) -> Unit
) {
    // rememberSaveable keeps typed text and validation results across configuration changes.
    val plateState = rememberSaveable { mutableStateOf(InputState.DEFAULT) }
    val odometerState = rememberSaveable { mutableStateOf(InputState.DEFAULT) }
    val plateInput = rememberSaveable { mutableStateOf("") }
    val odometerInput = rememberSaveable { mutableStateOf("") }
    // A non-null value forces the plate field into the error state whatever plateState holds.
    val plateError: MutableState<String?> = rememberSaveable { mutableStateOf(null) }
    // A given plateNumber is shown as the plate field's error text until the next edit
    LaunchedEffect(plateNumber) {
        // A null plateNumber leaves any existing error in place; only the plate field's
        // onValueChange clears it.
        if (plateNumber != null) {
            plateError.value = plateNumber
        }
    }

    TGCard(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 32.dp),
        elevation = 4.dp
    ) {
        Column(
            modifier = Modifier.padding(
                16.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The message shown is plateError when set, otherwise the string for plateState's
            // error resource, or none when that resource id is null.
            TGInputDefault(
                modifier = Modifier
                    .padding(bottom = 16.dp),
                state = if (plateError.value != null) TGInputState.ERROR else plateState.value.state(),
                value = plateInput.value,
                onValueChange = { input ->
                    plateError.value = null
                    plateState.value = InputState.validatePlateNumberInput(input)
                    plateInput.value = input
                },
                label = stringResource(R.string.number_plate),
                placeholder = stringResource(R.string.number_plate_placeholder),
                error = plateError.value
                    ?: plateState.value.errorTextResId()
                        ?.let { errorMessageRes -> stringResource(errorMessageRes) },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                maxLines = 1,
            )
            // Unlike the plate field, this field has no external error; its state and message come
            // only from validateOdometerInput.
            TGInputDefault(
                modifier = Modifier
                    .padding(bottom = 24.dp),
                state = odometerState.value.state(),
                value = odometerInput.value,
                onValueChange = { input ->
                    odometerState.value = InputState.validateOdometerInput(input)
                    odometerInput.value = input
                },
                label = stringResource(R.string.odometer),
                placeholder = stringResource(R.string.odometer_placeholder),
                error = odometerState.value.errorTextResId()
                    ?.let { errorMessageRes -> stringResource(errorMessageRes) },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                maxLines = 1,
            )
            TGButtonPrimary(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(R.string.value_this_car)
            ) {
                // Validation is rerun on click because onValueChange fires only on edits, so a
                // field never touched would otherwise stay at DEFAULT instead of getting a real
                // result and its error text.
                plateState.value = InputState.validatePlateNumberInput(plateInput.value)
                odometerState.value = InputState.validateOdometerInput(odometerInput.value)
                // Both fields must be exactly VALID; any other value, DEFAULT included, blocks the
                // callback.
                if (plateState.value == InputState.VALID && odometerState.value == InputState.VALID) {
                    // toInt is reached only after the odometer text has passed
                    // validateOdometerInput.
                    onClick(plateInput.value, odometerInput.value.toInt())
                }
            }
        }
    }
}
