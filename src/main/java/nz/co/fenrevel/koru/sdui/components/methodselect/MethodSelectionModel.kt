/*
 * Defines the server-driven method selection component's model and the Compose views that draw it.
 * The model turns its selected options into a MethodSelection state entry keyed by its id. It
 * exposes its optional start, reserve and buy-now price inputs as Number child components, and it
 * reports an error when it or any child has one. The view keeps its checkbox flags and prices in
 * local state. A tap on a row or a checkbox toggles an option and sends the new selection and the
 * matching price, or null when unchecked, through the callbacks. Each price field is drawn by
 * KoruSDUIMethodPriceComponentView, which gets the shared focus requester only when its id equals
 * focusedId.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package nz.co.fenrevel.koru.sdui.components.methodselect

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.sdui.components.CompositeUIComponent
import nz.co.fenrevel.koru.sdui.components.ErrorModel
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent
import nz.co.fenrevel.koru.sdui.components.KoruSDUIDisplayContext
import nz.co.fenrevel.koru.sdui.components.MutableUIComponent
import nz.co.fenrevel.koru.sdui.components.ValidatableUIComponent
import nz.co.fenrevel.koru.sdui.components.number.NumberInputModel
import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel
import nz.co.fenrevel.koru.type.IconType
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.koru.sdui.components.methodselect.MethodSelectionModel.MethodSelectionOption
import nz.co.fenrevel.koru.sdui.components.number.KoruSDUINumberView
import nz.co.fenrevel.koru.sdui.factory.bringIntoViewEffect
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.choices.TGCheckBox
import nz.norbenex.compose.model.TGTitleSubText
import nz.norbenex.compose.theme.TangramTheme

/**
 * Models a method selection component.
 */
@Instrumented
data class MethodSelectionModel(
    override val id: String,
    val selectedMethods: List<MethodSelectionOption>,
    val methodOptions: List<MethodSelectionOption>,
    val startPriceComponent: NumberInputModel?,
    val reservePriceComponent: NumberInputModel?,
    val buyNowPriceComponent: NumberInputModel?,
    val isEnabled: Boolean,
    val isRequired: Boolean,
    override val label: String,
    val iconType: IconType?,
    val serverChangedValue: Boolean,
    override val awaitStateChange: Boolean,
    override var error: ErrorModel?,
    private val isValid: Boolean?,
) : MutableUIComponent<KoruSDUIComponentState.MethodSelection>, CompositeUIComponent, ValidatableUIComponent {
    /**
     * Declares List as the one display context this component supports.
     */
    val supportedContexts: List<KoruSDUIDisplayContext> = listOf(KoruSDUIDisplayContext.List)

    /**
     * Returns the isValid flag passed to the constructor exactly as given, including null.
     */
    override fun isValid(): Boolean? = isValid


    /**
     * Assigned by createModel straight after construction; because it is lateinit, reading it
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: KoruSDUIViewModel<KoruSDUIState>.ComponentStateDelegate<KoruSDUIComponentState.MethodSelection>

    /**
     * Wraps each non-null price input as a Number child, in start, reserve, buy-now order; with no
     * price inputs the list is empty. It is built once at construction from the val fields.
     */
    override val components = listOfNotNull(
        startPriceComponent,
        reservePriceComponent,
        buyNowPriceComponent
    ).map { KoruSDUIComponent.Number(it) }

    /**
     * Copies componentStates and edits the copy, so the caller's map is never mutated and a new
     * read-only map is returned.
     */
    override fun updateState(componentStates: Map<String, KoruSDUIComponentState>): Map<String, KoruSDUIComponentState> {
        return componentStates.toMutableMap().apply {
            // For example, with selectedMethods [A], the result maps id to
            // MethodSelection(MethodStateModel([A])). With nothing selected, any existing entry
            // for id is removed, so an empty selection leaves no entry rather than an empty list.
            if (selectedMethods.isNotEmpty()) {
                this[id] = KoruSDUIComponentState
                    .MethodSelection(MethodStateModel(selectedMethods))
            } else {
                this.remove(id)
            }
        }.toMap()
    }

    /**
     * True when the inherited check finds an error on this component or when any price child's
     * model has one, so an error on a child alone marks the whole component as having an error.
     */
    override fun hasError(): Boolean {
        return super<MutableUIComponent>.hasError() || components.any { it.model.hasError() }
    }

    /**
     * Always true, marking this component as the parent of the price inputs listed in components.
     */
    override val isParentUIComponent: Boolean
        get() {
            return true
        }

    /**
     * Models an option in the method taxonomy.
     */
    @Instrumented
    data class MethodSelectionOption(
        val id: String,
        val isAvailable: Boolean,
        val label: String,
    )
}

/**
 * Renders the sell method selection list with the auction and buy now options.
 *
 * Selection state is held locally and re-synced whenever the method options
 * or the selected methods change.
 */
@Composable
public fun KoruSDUIMethodSelectView(
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester,
    enabled: Boolean,
    selectedMethods: List<MethodSelectionOption>,
    methodOptions: List<MethodSelectionOption>,
    onAuctionSelectionChanged: (Boolean) -> Unit,
    onStartPriceChanged: (Double?) -> Unit,
    onReservePriceChanged: (Double?) -> Unit,
    onBuyNowPriceChanged: (Double?) -> Unit,
    onBuyNowSelectionChanged: (Boolean) -> Unit,
    buyNowPriceModel: NumberInputModel? = null,
    startPriceModel: NumberInputModel? = null,
    reservePriceModel: NumberInputModel? = null,
    focusedId: String?,
    errorMessage: String,
) {
    // Finds the two known options by key. Either is null when methodOptions lacks it, and then
    // that option's whole section is skipped.
    val auction = methodOptions.find { it.id == SellMethod.AUCTION.key }
    val buyNow = methodOptions.find { it.id == SellMethod.BUYNOW.key }
    // remember keeps only the values from the first composition. The LaunchedEffect below re-syncs
    // the two checkbox flags, but the prices stay as first read or as typed locally.
    var isAuctionChecked by remember { mutableStateOf(selectedMethods.contains(auction)) }
    var startPrice by remember { mutableStateOf(startPriceModel?.value) }
    var reservePrice by remember { mutableStateOf(reservePriceModel?.value) }
    var isBuyNowChecked by remember { mutableStateOf(selectedMethods.contains(buyNow)) }
    var buyNowPrice by remember { mutableStateOf(buyNowPriceModel?.value) }

    // Keyed on the pair, so it reruns whenever either list changes by equality. contains uses data
    // class equality, so a selected option matches only when its id, availability and label all
    // equal the looked-up option.
    LaunchedEffect(methodOptions to selectedMethods) {
        isAuctionChecked = selectedMethods.contains(auction)
        isBuyNowChecked = selectedMethods.contains(buyNow)
    }

    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // A section is drawn only when its option exists and is available; otherwise neither its
        // checkbox nor its price fields appear.
        if (auction != null && auction.isAvailable) {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .clickableWhenEnabledModifier(enabled) {
                            // Flips the local flag first, then reports the new value. The price
                            // callbacks get the remembered price when checked and null when
                            // unchecked. For example, unchecking with a start price of 10.0 sends
                            // false, null, null; checking again sends true, 10.0 and the kept
                            // reserve price.
                            isAuctionChecked = isAuctionChecked.not()
                            onAuctionSelectionChanged(isAuctionChecked)
                            onStartPriceChanged(if (isAuctionChecked) startPrice else null)
                            onReservePriceChanged(if (isAuctionChecked) reservePrice else null)
                        },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TGCheckBox(
                    text =
                        TGTitleSubText(
                            mainText = auction.label,
                        ),
                    modifier = Modifier.padding(horizontal = 2.dp),
                    checked = isAuctionChecked,
                    enabled = enabled,
                    onCheckedChange = {
                        isAuctionChecked = it
                        onAuctionSelectionChanged(it)
                        if (it.not()) {
                            // Clears the prices upstream just as a row tap does, but leaves the
                            // remembered local values so that checking the box again restores
                            // them.
                            onStartPriceChanged(null)
                            onReservePriceChanged(null)
                        } else {
                            onStartPriceChanged(startPrice)
                            onReservePriceChanged(reservePrice)
                        }
                    },
                )
            }
            // The price fields show whether or not the box is checked. A field is given the focus
            // requester only when its id equals focusedId.
            startPriceModel?.let { component ->
                KoruSDUIMethodPriceComponentView(
                    requester = if (focusedId == component.id) focusRequester else null,
                    component = component,
                    onValueChanged = {
                        startPrice = it
                        onStartPriceChanged(startPrice)
                    },
                )
            }
            reservePriceModel?.let { component ->
                KoruSDUIMethodPriceComponentView(
                    modifier = Modifier.padding(top = 8.dp),
                    requester = if (focusedId == component.id) focusRequester else null,
                    component = component,
                    onValueChanged = {
                        reservePrice = it
                        onReservePriceChanged(reservePrice)
                    },
                )
            }
        }
        // Follows the same rules as the auction section, with the single buy-now price.
        if (buyNow != null && buyNow.isAvailable) {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .clickableWhenEnabledModifier(enabled) {
                            // Toggles the flag and then reports it, sending the kept buy-now price
                            // when checked and null when unchecked.
                            isBuyNowChecked = isBuyNowChecked.not()
                            onBuyNowSelectionChanged(isBuyNowChecked)
                            onBuyNowPriceChanged(if (isBuyNowChecked) buyNowPrice else null)
                        },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TGCheckBox(
                    text =
                        TGTitleSubText(
                            mainText = buyNow.label,
                        ),
                    modifier = Modifier.padding(horizontal = 2.dp),
                    checked = isBuyNowChecked,
                    enabled = enabled,
                    onCheckedChange = {
                        isBuyNowChecked = it
                        onBuyNowSelectionChanged(it)
                        if (it.not()) {
                            onBuyNowPriceChanged(null)
                        } else {
                            onBuyNowPriceChanged(buyNowPrice)
                        }
                    },
                )
            }
            buyNowPriceModel?.let { component ->
                KoruSDUIMethodPriceComponentView(
                    requester = if (focusedId == component.id) focusRequester else null,
                    component = component,
                    onValueChanged = {
                        buyNowPrice = it
                        onBuyNowPriceChanged(buyNowPrice)
                    },
                )
            }
        }
        // The caption shows only when the message has at least one non-whitespace character; an
        // empty or blank string hides it with animation.
        AnimatedVisibility(visible = errorMessage.isBlank().not()) {
            TGCaption(
                text = errorMessage,
                modifier = Modifier.padding(16.dp),
                color = TangramTheme.colors.TGvalidationFail,
            )
        }
    }
}

/**
 * Draws one price input from its NumberInputModel and wires bring-into-view and focus only when a
 * requester is given.
 */
@Composable
public fun KoruSDUIMethodPriceComponentView(
    modifier: Modifier = Modifier,
    requester: FocusRequester?,
    component: NumberInputModel,
    onValueChanged: (Double?) -> Unit,
) {
    // True only when an error exists, asks for focus and can be displayed; with no error it is
    // false.
    val needFocus =
        component.error != null && component.error.needFocus && component.error.canBeDisplayed
    // With no requester the modifier passes through unchanged. With one, bringIntoViewEffect gets
    // needFocus and the requester, and focusRequester attaches the same requester to the field.
    val modifierWithFocus =
        when (requester) {
            null -> modifier
            else ->
                modifier
                    .bringIntoViewRequester(
                        bringIntoViewEffect(
                            shouldBringIntoView = needFocus,
                            focusRequester = requester,
                        ),
                    ).focusRequester(requester)
        }
    // The shown value and error come from the model, not from local state. Edits leave only
    // through onValueChanged, and the error text is null when the model has no error.
    KoruSDUINumberView(
        modifier = modifierWithFocus,
        label = component.label,
        value = component.value,
        onValueChange = onValueChanged,
        placeholder = component.placeholder,
        decimalPlaces = component.precision,
        isPrice = component.isCurrency,
        currencyPrefix = component.currencySymbol,
        errorMessage = component.error?.onComponentMessage(),
        enabled = component.isEnabled,
    )
}

/** Makes the row clickable only while the selection is enabled. */
@Composable
private fun Modifier.clickableWhenEnabledModifier(
    enabled: Boolean,
    onClick: () -> Unit,
): Modifier =
    if (enabled) {
        // When disabled, the receiver is returned unchanged, so the row ignores taps, while the
        // checkbox itself is also given enabled = false.
        clickable { onClick() }
    } else {
        this
    }
