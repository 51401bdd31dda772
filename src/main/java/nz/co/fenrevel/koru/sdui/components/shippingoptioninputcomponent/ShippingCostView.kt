/*
 * Renders an editable list of shipping options. Each option is a swipe-to-delete row with a cost
 * field and a location drop-down, plus a rural-type drop-down and a signature checkbox. State is
 * hoisted to the caller: each edit goes out through a callback tagged with the option it belongs
 * to, and nothing changes on screen until the caller passes back an updated shippingOptions list.
 * An add button and an animated error message follow the options in the same scrolling list. The
 * only state kept locally is each option's raw cost text and its swipe state.
 */
package nz.co.fenrevel.koru.sdui.components.shippingoptioninputcomponent

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.DismissDirection
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.koru.sdui.R
import nz.co.fenrevel.koru.sdui.components.deliveryoptions.DeliveryOptionsState
import nz.co.fenrevel.koru.sdui.repository.delivery.LocationModel
import nz.co.fenrevel.fenrevel.ui.helper.PriceVisualTransformation
import nz.norbenex.R.drawable
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.buttons.TGButtonProperties
import nz.norbenex.compose.choices.TGCheckBox
import nz.norbenex.compose.choices.TGDropDown
import nz.norbenex.compose.model.TGTitleSubText
import nz.norbenex.compose.textfields.TGInputCompact
import nz.norbenex.compose.theme.TangramTheme

/**
 * Stateless entry point. Each per-item lambda captures its shippingOption, so the caller's
 * callbacks receive both the option that changed and the new value.
 */
@Composable
fun ShippingCostView(
    modifier: Modifier = Modifier,
    shippingOptions: List<DeliveryOptionsState>,
    allShippingLocations: List<LocationModel>,
    errorMessage: String? = null,
    onCostChanged: (DeliveryOptionsState, Double) -> Unit,
    onLocationChanged: (DeliveryOptionsState, LocationModel) -> Unit,
    onRuralChanged: (DeliveryOptionsState, RuralType) -> Unit,
    onSignatureChanged: (DeliveryOptionsState, Boolean) -> Unit,
    onOptionAdded: () -> Unit,
    onOptionDeleted: (DeliveryOptionsState) -> Unit,
) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
    ) {
        // Keying by id keeps the remembered cost text and swipe state attached to the right option
        // when items are added or removed. Lazy lists reject duplicate keys, so ids must be
        // unique.
        items(shippingOptions, key = { it.id }) { shippingOption ->
            DeletableShippingOptionItem(
                state = shippingOption,
                onDelete = { onOptionDeleted(shippingOption) },
            ) {
                ShippingOptionItem(
                    state = shippingOption,
                    locations = allShippingLocations,
                    onCostChanged = { onCostChanged(shippingOption, it) },
                    onLocationChanged = { onLocationChanged(shippingOption, it) },
                    onRuralChanged = { onRuralChanged(shippingOption, it) },
                    onSignatureChanged = { onSignatureChanged(shippingOption, it) },
                )
            }
            // The divider sits inside each option's item, so one follows every option, including
            // the last one before the add button.
            TGDivider()
        }

        // The add button and error message are separate items after the options, so they scroll
        // with the list rather than being pinned.
        item {
            AddShippingOptionButton(shippingOptions, onOptionAdded)
        }
        item {
            ErrorMessage(errorMessage)
        }
    }
}

@Composable
@Suppress("FunctionNaming")
private fun RuralAndSignatureRow(state: DeliveryOptionsState, onRuralChanged: (RuralType) -> Unit, onSignatureChanged: (Boolean) -> Unit) {
    // Both controls read their values from restrictions on every recomposition and hold no state
    // of their own. A selection only shows once the caller updates the option.
    val restrictions = state.restrictions
    Row(
        modifier =
            Modifier
                .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The drop-down takes 40% of the row's available width. The weighted Box below takes the
        // rest.
        TGDropDown(
            Modifier
                .align(Alignment.CenterVertically)
                .fillMaxWidth(0.4f),
            items = RuralType.entries,
            selected = restrictions.getRuralType(),
            onSelected = onRuralChanged,
            textStyle = TangramTheme.typography.body,
        )
        Box(
            Modifier.weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            // Turning focus off keeps the checkbox out of focus traversal, so moving focus from
            // the cost field passes over it.
            TGCheckBox(
                modifier =
                    Modifier
                        .focusProperties { canFocus = false }
                        .testTag("Signature"),
                checked = restrictions.isSigned(),
                text = TGTitleSubText(stringResource(R.string.koru_sdui_signed)),
                onCheckedChange = onSignatureChanged,
            )
        }
    }
}

@Composable
@Suppress("FunctionNaming")
private fun CostAndLocationRow(state: DeliveryOptionsState, locations: List<LocationModel>, onCostChanged: (Double) -> Unit, onLocationChanged: (LocationModel) -> Unit) {
    // The text is keyed only on the option id. A new cost arriving in state for the same id does
    // not reset what the user has typed.
    var costText by remember(state.id) { mutableStateOf(state.cost.toString()) }
    Row(
        modifier =
            Modifier
                .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        TGInputCompact(
            modifier =
                Modifier
                    .fillMaxWidth(0.4f)
                    .fillMaxHeight(),
            value = costText,
            onValueChange = { input: String ->
                costText = input
                input.toDoubleOrNull()?.let { onCostChanged(it) }
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            visualTransformation = PriceVisualTransformation(),
            maxLines = 1,
        )
        // When the lookup finds no location for the option's node ids, the first location is shown
        // as selected. This is display only: onLocationChanged is not called. locations must not
        // be empty, because first() throws on an empty list.
        TGDropDown(
            Modifier
                .fillMaxHeight(0.9f)
                .weight(1f),
            items = locations,
            selected = locations.getForLocation(state.validForLocationNodeIds) ?: locations.first(),
            textStyle = TangramTheme.typography.body,
            isBig = true,
            onSelected = onLocationChanged,
        )
    }
}

/**
 * The surface background makes the item opaque, so the red swipe background behind it only shows
 * where the content has slid away.
 */
@Composable
internal fun ShippingOptionItem(
    state: DeliveryOptionsState,
    locations: List<LocationModel>,
    onCostChanged: (Double) -> Unit,
    onLocationChanged: (LocationModel) -> Unit,
    onRuralChanged: (RuralType) -> Unit,
    onSignatureChanged: (Boolean) -> Unit,
) {
    Column(
        modifier = Modifier.background(TangramTheme.colors.TGSurface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CostAndLocationRow(state, locations, onCostChanged, onLocationChanged)
        RuralAndSignatureRow(state, onRuralChanged, onSignatureChanged)
    }
}

@Composable
@OptIn(ExperimentalMaterialApi::class)
private fun LazyItemScope.DeletableShippingOptionItem(state: DeliveryOptionsState, onDelete: () -> Unit, content: @Composable () -> Unit) {
    // Created inside a keyed lazy item, so each option keeps its own swipe state.
    val dismissState = rememberDismissState()
    // Only this direction is enabled, which is end-to-start: right-to-left in a left-to-right
    // layout.
    val direction = DismissDirection.EndToStart
    // isDismissed becomes true once a swipe passes the dismiss threshold and settles. Keying the
    // effect on the id means a recomposition while still dismissed does not call onDelete again.
    if (dismissState.isDismissed(direction)) {
        // Report the deletion once the item has been swiped away
        LaunchedEffect(state.id) {
            onDelete()
        }
    }
    // animateItem needs a LazyItemScope receiver, which is why this function is declared as an
    // extension on that scope.
    SwipeToDismiss(
        state = dismissState,
        modifier = Modifier.animateItem(),
        directions = setOf(direction),
        background = {
            val backgroundColor =
                if (dismissState.dismissDirection == DismissDirection.EndToStart) {
                    TangramTheme.colors.TGvalidationFail
                } else {
                    Color.Transparent
                }

            Box(
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(backgroundColor)
                    .padding(horizontal = 20.dp),
                contentAlignment = Alignment.CenterEnd,
            ) {
                // Aligned to the end, the bin icon is revealed as the content slides toward the
                // start.
                Icon(
                    painter = painterResource(id = drawable.bin),
                    contentDescription = "Remove delivery options",
                    tint = TangramTheme.colors.TGFill,
                )
            }
        },
        dismissContent = { content() },
    )
}

@Composable
@Suppress("FunctionNaming")
private fun TextButton(modifier: Modifier, text: String, iconRes: Int, onClick: () -> Unit) {
    // Zero elevation and transparent colours make the button look like a flat row of text.
    Button(
        modifier = modifier,
        onClick = onClick,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
        ),
        colors = TGButtonProperties.transparentButtonColors(),
        contentPadding = TGButtonProperties.buttonPadding,
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Padding is applied before requiredSize, so the icon is drawn at 24dp with a 10dp gap
            // before the text.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = text,
                modifier =
                    Modifier
                        .testTag("iconBeforeText")
                        .padding(end = 10.dp)
                        .align(Alignment.CenterVertically)
                        .requiredSize(24.dp),
            )
            TGBodyBold(text = text)
        }
    }
}

@Composable
@Suppress("FunctionNaming")
private fun AddShippingOptionButton(list: List<DeliveryOptionsState>, onOptionAdded: () -> Unit) {
    // The label depends on whether the list is empty: the first-cost wording when there are no
    // options, and the "another" wording otherwise.
    TextButton(
        modifier =
            Modifier
                .fillMaxWidth(),
        text = if (list.isEmpty()) stringResource(R.string.koru_sdui_add_shipping_cost) else stringResource(R.string.koru_sdui_add_another_shipping_cost),
        iconRes = drawable.basic_plus_framed,
        onClick = onOptionAdded,
    )
}

@Composable
@Suppress("FunctionNaming")
private fun ErrorMessage(errorMessage: String?) {
    // When errorMessage goes from a value to null, the content is still composed while it animates
    // out. The fallback below supplies the text for that phase, so the message fades out blank.
    AnimatedVisibility(
        visible = errorMessage != null,
    ) {
        TGBodyCompact(
            text = errorMessage ?: "",
            modifier = Modifier.padding(12.dp),
            color = TangramTheme.colors.TGvalidationFail,
        )
    }
}
