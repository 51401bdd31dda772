/*
 * Builds the shipping-costs screen inside a constraint layout scope: a scrollable column of
 * editable delivery options above a footer that holds the validation message, an add button and a
 * return button. Each option is read from its wrapped SingleItemDeliveryOptionInput, and every
 * edit (cost, region, rural type, signature, removal) goes to onUpdatedAttribute through factory
 * functions that take the full option list and the option being edited. Each composition resets
 * the scope, creates fresh refs, and compares the scope's helpers hash before and after so
 * onHelpersChanged runs only when the constraint helpers changed.
 */
package nz.co.fenrevel.koru.sell.view.delivery

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineScope
import nz.co.fenrevel.koru.sell.R
import nz.co.fenrevel.koru.sell.error.ValidationError
import nz.co.fenrevel.koru.sell.extensions.checkDuplicate
import nz.co.fenrevel.koru.sell.view.attributeInput.DeliveryOptionWrapper
import nz.co.fenrevel.koru.sell.view.attributeTypes.HardcodedAttributeIds
import nz.co.fenrevel.koru.sell.viewmodel.Region
import nz.co.fenrevel.koru.sell.viewmodel.RuralType
import nz.co.fenrevel.koru.type.SingleItemDeliveryOptionInput
import nz.co.fenrevel.fenrevel.ui.helper.PriceVisualTransformation
import nz.norbenex.R as TangramR
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.buttons.TGIconButton
import nz.norbenex.compose.choices.TGCheckBox
import nz.norbenex.compose.choices.TGDropDown
import nz.norbenex.compose.model.TGTitleSubText
import nz.norbenex.compose.textfields.TGInputCompact
import nz.norbenex.compose.theme.TangramTheme

/**
 * Content of the shipping costs constraint layout: the scrollable list of shipping options
 * and the footer with the add and return actions.
 */
@Instrumented
class SellDeliveryShippingCostsContent(
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    private val validateInput: (String) -> ValidationError?,
    private val shippingOptions: List<DeliveryOptionWrapper>,
    private val scrollState: ScrollState,
    private val availableRegions: List<Region>,
    private val onUpdatedAttribute: (SellAttribute?) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val context: Context,
    private val locationErrorMessage: String,
    private val onNavigateToDeliverySelector: () -> Unit,
) : @Composable () -> Unit {

    /**
     * Constructor values kept as private fields so invoke can reach the shared tracker state, the
     * layout scope and the helpers callback on every composition.
     */
    private val contentTracker = contentTracker
    private val scope = scope
    private val onHelpersChanged = onHelpersChanged

    @Composable
    override fun invoke() {
        // Writes the shared tracker state on every composition, so any reader of that state is
        // tied to this content's recompositions.
        this.contentTracker.value = Unit
        // The hash is read before reset so the check at the end of invoke can tell whether this
        // pass produced different constraint helpers.
        val helpersHash = scope.helpersHashCode
        scope.reset()
        with(scope) {
            val (scrollBox, footer) = createRefs()

            // The validator's error wins; the duplicate-region message is shown only when the
            // validator returns null. For example, a validator error plus two options in the same
            // region shows only the validator's message.
            val hasValidationError = validateInput(HardcodedAttributeIds.DELIVERY_OPTIONS.rawValue)
            val validationError: String? = if (hasValidationError != null) {
                hasValidationError.message
            } else if (checkDuplicate(shippingOptions)) {
                stringResource(R.string.duplicate_region_msg)
            } else {
                null
            }
            Column(
                modifier = Modifier
                    .constrainAs(scrollBox) { scrollConstraints(footer) }
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Restrictions fall back to an empty list when singleItem or its restrictions are
                // absent. Options whose location matches none of availableRegions are skipped
                // entirely, with no row and no divider.
                shippingOptions.forEach { delivery ->
                    val featureList = (delivery.item.singleItem.getOrNull() as SingleItemDeliveryOptionInput?)
                        ?.restrictions?.getOrNull() ?: listOf()
                    // Rural choice and signature state are both taken from the same restrictions
                    // list, so an option with no restrictions shows the default rural type and an
                    // unchecked box.
                    val ruralChoice = getRuralType(featureList)
                    val isSigned = isSigned(featureList)
                    val regionSelected = getForLocation(availableRegions, delivery.item)
                    if (regionSelected != null) {
                        Column {
                            Row(
                                modifier = Modifier.padding(8.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // Shows an empty field when the option has no cost or no amount,
                                // rather than a zero.
                                val costString =
                                    (delivery.item.singleItem.getOrNull() as SingleItemDeliveryOptionInput?)?.cost?.amount?.toString() ?: ""
                                // Keying by option id ties the field's composition state to that
                                // option, so removing or reordering options does not hand one
                                // option's field state to another.
                                key(delivery.id) {
                                    // The field takes 40% of the row width, and the region
                                    // dropdown below fills the remaining width through its weight.
                                    TGInputCompact(
                                        modifier = Modifier.fillMaxWidth(0.4f).fillMaxHeight(),
                                        text = costString,
                                        onTextChange = priceChanged(onUpdatedAttribute, shippingOptions, delivery),
                                        visualTransformation = PriceVisualTransformation(),
                                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                                    )
                                }

                                // Every available region is offered, and the current selection is
                                // the region matched from the option's location.
                                TGDropDown(
                                    modifier = Modifier.fillMaxHeight(0.9f).weight(1f),
                                    items = availableRegions,
                                    selected = regionSelected,
                                    onSelected = regionSelected(shippingOptions, delivery, onUpdatedAttribute),
                                    textStyle = TangramTheme.typography.body,
                                    enabled = true,
                                )
                            }

                            Row(
                                modifier = Modifier.padding(8.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // Offers every RuralType entry. A choice is passed with the whole
                                // option list, so the update callback receives the list with this
                                // option changed.
                                TGDropDown(
                                    modifier = Modifier.align(Alignment.CenterVertically).fillMaxWidth(0.4f),
                                    items = RuralType.entries,
                                    selected = ruralChoice,
                                    onSelected = ruralTypeSelected(shippingOptions, delivery, onUpdatedAttribute),
                                    textStyle = TangramTheme.typography.body,
                                )
                                Box(contentAlignment = Alignment.TopStart, modifier = Modifier.weight(1f)) {
                                    // The test tag and the custom focus properties single out the
                                    // signature checkbox for tests and keyboard focus.
                                    TGCheckBox(
                                        label = TGTitleSubText(stringResource(R.string.signed)),
                                        modifier = Modifier
                                            .focusProperties(signatureFocusProperties).testTag("Signature"),
                                        isChecked = isSigned,
                                        onCheckedChanged = signedChanged(shippingOptions, delivery, onUpdatedAttribute),
                                    )
                                }
                                // Removal builds its update from the current shippingOptions, so
                                // the update callback receives the list without this option.
                                TGIconButton(
                                    icon = TangramR.drawable.bin,
                                    contentDescription = "Remove delivery options",
                                    modifier = Modifier.testTag("remove_delivery_options"),
                                    iconTint = TangramTheme.colors.TGIcon,
                                    onClick = removeShippingOption(onUpdatedAttribute, shippingOptions, delivery),
                                )
                            }
                        }
                        // One divider follows each displayed option, including the last one.
                        TGDivider()
                    }
                }
            }

            // The footer is constrained by footerConstraints, while the scroll column is
            // constrained against the footer, which keeps the list above these actions.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(footer, footerConstraints),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The message animates in and out as validationError switches between null and a
                // value.
                AnimatedVisibility(validationError != null) {
                    messageText(text = validationError)
                }

                // The label reads "add" for an empty list and "add another" once at least one
                // option exists, even if that option is hidden for having no matching region.
                TextButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(
                        if (shippingOptions.isEmpty()) {
                            R.string.add_shipping_cost
                        } else {
                            R.string.add_another_shipping_cost
                        },
                    ),
                    drawableRes = TangramR.drawable.basic_plus_framed,
                    onClick = addShippingCostClick(
                        availableRegions = availableRegions,
                        onUpdatedAttribute = onUpdatedAttribute,
                        shippingOptions = shippingOptions,
                        coroutineScope = coroutineScope,
                        context = context,
                        locationErrorMessage = locationErrorMessage,
                        scrollState = scrollState,
                    ),
                )

                // The bottom padding equals the navigation bar inset, so the button sits clear of
                // the system navigation bar.
                TGButtonPrimary(
                    text = stringResource(R.string.return_to_shipping_options),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = 0.dp,
                            bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding(),
                        ),
                    onClick = onNavigateToDeliverySelector,
                )
            }
        }

        // The helpers callback is scheduled as a SideEffect, so it runs after this composition is
        // applied and only when the helpers hash differs from the value read before reset.
        if (scope.helpersHashCode != helpersHash) {
            SideEffect(onHelpersChanged)
        }
    }
}
