/*
 * Turns server-driven components into Compose views through viewForComponent, which picks a
 * renderer by the component's subtype. Most inputs show the value held in the model's binding and
 * fall back to the value the server sent. User edits are written back as new
 * KoruSDUIComponentState values through the same binding. Navigation components and search cards
 * write no state; they hand a TVA to the model's write-only TVA binding through sendTva. Features
 * that only some view models offer (keyword search, watchlist, shipping locations, photos) are
 * reached by casting the view model to a contract interface, and they are skipped without error
 * when the cast fails.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package nz.co.fenrevel.koru.sdui.factory

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty0
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.util.BrowserUtil
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent
import nz.co.fenrevel.koru.sdui.components.KoruSDUIDisplayContext
import nz.co.fenrevel.koru.sdui.components.infoboxcomponent.KoruSDUIInfoBoxView
import nz.co.fenrevel.koru.sdui.components.oldcategory.KoruSDUIOldCategorySelectorView
import nz.co.fenrevel.koru.sdui.components.payments.KoruSDUIPaymentSection
import nz.co.fenrevel.koru.sdui.components.photoselect.KoruSDUIPhotosView
import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.KoruSDUIViewModelContracts
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.LocalOldCategoryLauncher
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.LocalPhotoPickerLauncher
import nz.norbenex.compose.TGHeader1
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.koru.sdui.components.booleancomponent.KoruSDUIBooleanView
import nz.co.fenrevel.koru.sdui.components.deliveryoptions.DeliveryOptionsGroupView
import nz.co.fenrevel.koru.sdui.components.deliveryoptions.DeliveryOptionsState
import nz.co.fenrevel.koru.sdui.components.feesummarycomponent.FeeSummaryView
import nz.co.fenrevel.koru.sdui.components.listingendtimeinput.ListingEndTimeSelectInputView
import nz.co.fenrevel.koru.sdui.components.locationInput.KoruSDUILocationInputView
import nz.co.fenrevel.koru.sdui.components.marketplace.KoruSDUIBasicMarketplaceSearchResultView
import nz.co.fenrevel.koru.sdui.components.marketplace.KoruSDUIFeaturedMarketplaceSearchResultView
import nz.co.fenrevel.koru.sdui.components.methodselect.KoruSDUIMethodSelectView
import nz.co.fenrevel.koru.sdui.components.methodselect.MethodSelectionModel
import nz.co.fenrevel.koru.sdui.components.methodselect.MethodStateModel
import nz.co.fenrevel.koru.sdui.components.methodselect.SellMethod
import nz.co.fenrevel.koru.sdui.components.multiselect.KoruSDUIMultiSelectView
import nz.co.fenrevel.koru.sdui.components.multiselect.KoruSDUIMultiSelectViewType.Companion.type
import nz.co.fenrevel.koru.sdui.components.navigation.keywordcomponent.KeywordSearch
import nz.co.fenrevel.koru.sdui.components.navigation.multiselectnavigation.MultiSelectNavigationView
import nz.co.fenrevel.koru.sdui.components.navigation.singleselectnavigation.KoruSDUISingleSelectNavigationView
import nz.co.fenrevel.koru.sdui.components.navigation.treenavigation.KoruSDUITreeNavigationView
import nz.co.fenrevel.koru.sdui.components.number.KoruSDUINumberView
import nz.co.fenrevel.koru.sdui.components.number.NumberInputModel
import nz.co.fenrevel.koru.sdui.components.packageselection.PackageSelectionView
import nz.co.fenrevel.koru.sdui.components.sectiongroup.SectionGroupView
import nz.co.fenrevel.koru.sdui.components.shippingoptioninputcomponent.ShippingCostView
import nz.co.fenrevel.koru.sdui.components.shippingoptioninputcomponent.ShippingOptionInputView
import nz.co.fenrevel.koru.sdui.components.shippingoptioninputcomponent.addNewShippingOption
import nz.co.fenrevel.koru.sdui.components.shippingoptioninputcomponent.delete
import nz.co.fenrevel.koru.sdui.components.shippingoptioninputcomponent.updateCost
import nz.co.fenrevel.koru.sdui.components.shippingoptioninputcomponent.updateLocationNodeId
import nz.co.fenrevel.koru.sdui.components.shippingoptioninputcomponent.updateRuralType
import nz.co.fenrevel.koru.sdui.components.shippingoptioninputcomponent.updateSignature
import nz.co.fenrevel.koru.sdui.components.singleselect.KoruSDUISingleView
import nz.co.fenrevel.koru.sdui.components.text.KoruSDUITextView
import nz.co.fenrevel.koru.sdui.repository.delivery.LOCATION_TVA_NAVIGATE_KEY
import nz.co.fenrevel.koru.sdui.repository.delivery.LOCATION_TVA_SELECT_KEY
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.LocationState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.components.navigation.TVA

/**
 * Compose rendering functions for the old category select, payment method
 * select, photos, info box and sell process components.
 */
@Instrumented
class KoruSDUIViewFactory {

    /**
     * Renders one component: each branch hands the component's model to its view and writes the
     * view's changes back through the model's bindings. Containers (sell steps, section groups,
     * delivery option groups, single selects with child components) render their children through
     * this function again, with the same display context and view model.
     */
    @Composable
    fun <T : KoruSDUIViewModel<*>> viewForComponent(
        component: KoruSDUIComponent,
        context: KoruSDUIDisplayContext,
        model: T,
    ) {
        // Each branch handles one component subtype; the simple read-and-bind cases are inline,
        // while cases with more wiring go to the private Render functions below.
        when (component) {
            is KoruSDUIComponent.Text -> RenderTextComponent(component)
            is KoruSDUIComponent.Number -> RenderNumberComponent(component)
            is KoruSDUIComponent.OldCategorySelect -> RenderOldCategorySelectComponent(component)
            is KoruSDUIComponent.DeliveryOptionsGroup -> {
                // The group's error, if any, is shown as its message and is otherwise null; the
                // pickup and shipping texts label the group's two items.
                val group = component.model
                DeliveryOptionsGroupView(
                    header = group.label,
                    message = group.error?.onComponentMessage(),
                    firstItem = group.pickupOptionText,
                    secondItem = group.shippingOptionText,
                    components = group.components,
                    componentBuilder = { viewForComponent(it, context, model) },
                )
            }
            is KoruSDUIComponent.PaymentMethodSelect -> RenderPaymentMethodSelectComponent(component)
            is KoruSDUIComponent.Photos -> RenderPhotosComponent(component, model)
            is KoruSDUIComponent.Bool -> RenderBooleanComponent(component)
            is KoruSDUIComponent.SectionGroupComponent -> SectionGroupView(
                header = component.model.header,
                components = component.model.components,
                viewForComponent = { viewForComponent(it, context, model) },
            )
            is KoruSDUIComponent.SellStepComponent -> RenderSellProcess(component, context, model)
            is KoruSDUIComponent.FeaturedMarketplaceSearchCard -> {
                // A tap sends the card's listing details TVA; a watchlist change is ignored when
                // the view model does not implement the WatchList contract.
                val card = component.model
                KoruSDUIFeaturedMarketplaceSearchResultView(
                    context = context,
                    title = card.label,
                    subtitle = card.subtitle,
                    location = card.location,
                    region = card.region,
                    shippingCost = card.shippingCost,
                    watchlisted = card.watchlisted,
                    closingTime = card.closingTime,
                    bidPrice = card.bidPrice,
                    buyNowPrice = card.buyNowPrice,
                    photos = card.photos,
                    onClick = { openSearchCard(card) },
                    onWatchlistChange = { toggleWatchList(model, card.tmListingId, it) },
                )
            }
            is KoruSDUIComponent.BasicMarketplaceSearchCard -> RenderBasicSearchCard(component.model, context, model)
            is KoruSDUIComponent.FeatureComboMarketplaceSearchCard -> RenderBasicSearchCard(component.model, context, model)
            is KoruSDUIComponent.KeywordInput -> {
                // The placeholder falls back to the label when the server sends none, and the
                // first text shown is the bound string, else the server value. On each change the
                // binding is updated before the search starts, so the stored text is current even
                // when the view model is not a KeywordSearch and no search runs.
                val keyword = component.model
                var binding by keyword.binding
                val keywordSearch = model as? KoruSDUIViewModelContracts.KeywordSearch
                KeywordSearch(
                    placeholder = keyword.placeholder ?: keyword.label,
                    initialText = binding?.string ?: keyword.value,
                    onBackPress = { keywordSearch?.onKeywordSearching(false) },
                    onSearchTermsChanged = { terms ->
                        binding = with(keyword) { terms.deriveStringInputState() }
                        keywordSearch?.startSearching(terms)
                    },
                )
            }
            is KoruSDUIComponent.TreeNavigation -> {
                // Picking a value stores it as a ComputedString, and picking a TVA sends it
                // straight to the tree's TVA binding. Back sends the tree's returnTo TVA, and does
                // nothing when returnTo is null.
                val tree = component.model
                var binding by tree.binding
                KoruSDUITreeNavigationView(
                    options = tree.options,
                    tva = tree.returnTo,
                    onSelectedValueChange = { binding = KoruSDUIComponentState.ComputedString(it) },
                    onSelectedTvaChange = { sendTva(tree::tvaBinding, it) },
                    onBackButtonPressed = { tree.returnTo?.let { returnTo -> sendTva(tree::tvaBinding, returnTo) } },
                )
            }
            is KoruSDUIComponent.SingleSelectNavigation -> {
                // The shown option is the first whose id equals selectedComponent, or none when no
                // id matches. The view is always enabled, and choosing an option without a
                // destination TVA does nothing.
                val navigation = component.model
                KoruSDUISingleSelectNavigationView(
                    options = navigation.options,
                    selectedOption = navigation.options.firstOrNull { it.id == navigation.selectedComponent },
                    title = navigation.label,
                    enabled = true,
                    onSelectedValueChange = { option -> option.destinationTVA?.let { sendTva(navigation::tvaBinding, it) } },
                )
            }
            is KoruSDUIComponent.MultiSelectNavigation -> {
                // The selected ids are turned into a set for the view; a change yields a TVA that
                // is sent to the navigation's TVA binding instead of being stored as a selection.
                val navigation = component.model
                MultiSelectNavigationView(
                    label = navigation.label,
                    options = navigation.options,
                    selectedOptions = navigation.selectedComponents.toSet(),
                    onSelectedOptionsChange = { sendTva(navigation::tvaBinding, it) },
                )
            }
            is KoruSDUIComponent.SingleSelect -> {
                // Child components of the chosen option are rendered by calling viewForComponent
                // again with the same context and view model.
                val select = component.model
                var binding by select.binding
                KoruSDUISingleView(
                    label = select.label,
                    value = binding?.string ?: select.value,
                    isEnabled = select.isEnabled,
                    options = select.options,
                    placeholder = select.placeholder,
                    type = select.displayComponent,
                    tooltip = select.tooltip,
                    onSelectedValueChange = { binding = KoruSDUIComponentState.ComputedString(it) },
                    viewForComponent = { viewForComponent(it, context, model) },
                )
            }
            is KoruSDUIComponent.MultiSelect -> {
                // Selected options come from the binding, then the server value, then an empty
                // set. Each change stores the whole new set, not a difference from the old one.
                val select = component.model
                var binding by select.binding
                KoruSDUIMultiSelectView(
                    label = select.label,
                    isEnabled = select.isEnabled,
                    type = select.multiDisplayComponent.type(),
                    options = select.options,
                    selectedOptions = binding?.selectedValues ?: select.value ?: emptySet(),
                    onSelectedOptionsChange = { binding = KoruSDUIComponentState.MultiSelect(it) },
                )
            }
            is KoruSDUIComponent.MethodSelection -> RenderMethodSelection(component)
            is KoruSDUIComponent.InfoBoxComponent -> RenderInfoBoxComponent(component)
            is KoruSDUIComponent.FeeSummary -> {
                // A read-only view: the model's footer, balance and discount info appear as the
                // view's subtitle, subtotal and info box.
                val fees = component.model
                FeeSummaryView(
                    label = fees.label,
                    subtitle = fees.footer,
                    items = fees.items,
                    subtotal = fees.balance,
                    total = fees.total,
                    infoBox = fees.feeDiscountInfo,
                )
            }
            is KoruSDUIComponent.PackageSelectionComponent -> {
                // The selected package id comes from the binding, else the server value; the
                // model's extra claims are shown as footnotes.
                val packages = component.model
                var binding by packages.binding
                PackageSelectionView(
                    label = packages.label,
                    options = packages.options,
                    selectedId = binding?.string ?: packages.value,
                    footnotes = packages.extraClaims,
                    onSelectedOptionChange = { binding = KoruSDUIComponentState.ComputedString(it) },
                )
            }
            is KoruSDUIComponent.ShippingOptionsInputComponent -> RenderShippingOptions(component, model)
            is KoruSDUIComponent.LocationInput -> RenderLocationInput(component, model)
            is KoruSDUIComponent.ListingEndTimeSelectInputComponent -> {
                // A change to an empty string clears the binding to null instead of storing an
                // empty ComputedString; for example, clearing the field gives null.
                val endTime = component.model
                var binding by endTime.binding
                ListingEndTimeSelectInputView(
                    model = endTime,
                    enabled = endTime.isEnabled,
                    onValueChanged = { value ->
                        binding = value.takeIf { it.isNotEmpty() }?.let { KoruSDUIComponentState.ComputedString(it) }
                    },
                    // Undo puts back the value the server sent with the component.
                    onUndo = { binding = endTime.value?.let { KoruSDUIComponentState.ComputedString(it) } },
                )
            }
        }
    }

    @Composable
    private fun RenderTextComponent(text: KoruSDUIComponent.Text) {
        // The shown text is the bound string, else the server value. Each edit is turned into
        // state by the model's own deriveStringInputState. The error falls back to an empty string
        // because this view takes a non-null error.
        val model = text.model
        var binding by model.binding
        // The requester is asked to bring the field into view only when the error's needFocus flag
        // is true; a null error counts as false.
        val requester = bringIntoViewEffect(model.error?.needFocus == true)
        KoruSDUITextView(
            modifier = Modifier.bringIntoViewRequester(requester),
            label = model.label,
            value = binding?.string ?: model.value,
            onValueChange = { binding = model.deriveStringInputState(it) },
            placeholder = model.placeholder,
            tooltip = model.tooltip,
            error = model.error?.onComponentMessage() ?: "",
            multiline = model.isMultiline,
            enabled = model.isEnabled,
            maxLength = model.maxLength,
        )
    }

    @Composable
    private fun RenderNumberComponent(number: KoruSDUIComponent.Number) {
        // Unlike the text input, the error passed here stays null when there is none. The model's
        // precision sets the number of decimal places, and its currency flag and symbol set the
        // price display.
        val model = number.model
        var binding by model.binding
        val requester = bringIntoViewEffect(model.error?.needFocus == true)
        KoruSDUINumberView(
            modifier = Modifier.bringIntoViewRequester(requester),
            label = model.label,
            value = binding?.numValue ?: model.value,
            placeholder = model.placeholder,
            onValueChange = { binding = model.deriveNumberInputState(it) },
            decimalPlaces = model.precision,
            isPrice = model.isCurrency,
            currencyPrefix = model.currencySymbol,
            errorMessage = model.error?.onComponentMessage(),
            enabled = model.isEnabled,
        )
    }

    @Composable
    private fun RenderBooleanComponent(bool: KoruSDUIComponent.Bool) {
        // Checked comes from the binding, then the server value, then false; a missing blurb
        // becomes an empty description.
        val model = bool.model
        var binding by model.binding
        val requester = bringIntoViewEffect(model.error?.needFocus == true)
        KoruSDUIBooleanView(
            modifier = Modifier.bringIntoViewRequester(requester),
            label = model.label,
            onStateChanged = { binding = KoruSDUIComponentState.Bool(it) },
            checked = binding?.boolValue ?: model.value ?: false,
            boolDisplayComponent = model.boolDisplayComponent,
            enabled = model.isEnabled,
            description = model.blurb ?: "",
        )
    }

    @Composable
    private fun RenderMethodSelection(selection: KoruSDUIComponent.MethodSelection) {
        // Price inputs belong to this group but keep their own bindings; the group's binding holds
        // only which sell methods are selected.
        val model = selection.model
        var binding by model.binding
        // Remembered so the same FocusRequester survives recompositions and stays attached to the
        // method select view.
        val focusRequester = remember { FocusRequester() }
        // Only the price inputs that exist are kept, in the order start, reserve, buy-now. For
        // example, when the reserve and buy-now errors both ask for focus, focusedId is the
        // reserve input's id.
        val priceModels = listOfNotNull(
            model.startPriceComponent,
            model.reservePriceComponent,
            model.buyNowPriceComponent,
        )
        // The first price input whose error asks for focus gets it; the group's own error only
        // scrolls the group into view.
        val focusedId = priceModels.firstOrNull { it.error?.needFocus == true }?.id
        // The group is brought into view when its own error or any price error asks for focus.
        val requester = bringIntoViewEffect(
            shouldBringIntoView = model.error?.needFocus == true || focusedId != null,
        )
        // The selection shown and edited comes from the binding, else from the server's selected
        // methods.
        val selected = binding?.methodSelection?.selectedMethods ?: model.selectedMethods

        // An unknown key returns without touching the binding. Selecting first removes any entry
        // with the same id and then appends the option, so an id appears at most once and a
        // reselected method moves to the end. For example, [AUCTION] plus BUYNOW gives [AUCTION,
        // BUYNOW], and then deselecting AUCTION gives [BUYNOW].
        fun changeSelection(key: String, isSelected: Boolean) {
            val option = model.methodOptions.firstOrNull { it.id == key } ?: return
            val newSelection = if (isSelected) {
                (selected.filterNot { it.id == key } + option)
            } else {
                selected.filterNot { it.id == key }
            }
            binding = KoruSDUIComponentState.MethodSelection(MethodStateModel(newSelection))
        }

        // Each price callback writes into that price input's own binding through setPrice; a
        // callback for an absent price input does nothing.
        KoruSDUIMethodSelectView(
            modifier = Modifier.bringIntoViewRequester(requester),
            focusRequester = focusRequester,
            enabled = model.isEnabled,
            selectedMethods = selected,
            methodOptions = model.methodOptions,
            onAuctionSelectionChanged = { changeSelection(SellMethod.AUCTION.key, it) },
            onStartPriceChanged = { price -> model.startPriceComponent?.let { setPrice(it, price) } },
            onReservePriceChanged = { price -> model.reservePriceComponent?.let { setPrice(it, price) } },
            onBuyNowPriceChanged = { price -> model.buyNowPriceComponent?.let { setPrice(it, price) } },
            onBuyNowSelectionChanged = { changeSelection(SellMethod.BUYNOW.key, it) },
            buyNowPriceModel = model.buyNowPriceComponent,
            startPriceModel = model.startPriceComponent,
            reservePriceModel = model.reservePriceComponent,
            focusedId = focusedId,
            errorMessage = model.error?.onComponentMessage() ?: "",
        )
    }

    /**
     * Stores the price, which may be null, in the price input's binding as the state the input
     * derives from it.
     */
    private fun setPrice(priceModel: NumberInputModel, price: Double?) {
        var binding by priceModel.binding
        binding = priceModel.deriveNumberInputState(price)
    }

    @Composable
    private fun <T : KoruSDUIViewModel<*>> RenderShippingOptions(
        component: KoruSDUIComponent.ShippingOptionsInputComponent,
        model: T,
    ) {
        // Options shown come from the binding, else the server's child component values. Every
        // edit builds a new list from the current options with the list helpers and passes it
        // through update.
        val shipping = component.model
        var binding by shipping.binding
        // Null when the view model is not a ShippingProvider; the location list then falls back to
        // an empty list and update only writes the binding.
        val locationViewModel = (model as? KoruSDUIViewModelContracts.ShippingProvider)?.deliveryLocationViewModel
        val allShippingLocations = locationViewModel
            ?.collectAsStateWithLifecycle(LocationState::allShippingLocations)?.value
            ?: emptyList()
        val options = binding?.deliveryOptions ?: shipping.childComponentValues

        // The binding is written first and the same list is then passed to the location view
        // model, so both always get the same options.
        fun update(newOptions: List<DeliveryOptionsState>) {
            binding = KoruSDUIComponentState.DeliveryOptionsValue(newOptions)
            locationViewModel?.updateShippingOption(newOptions)
        }

        // The toggle is enabled by the same flag as the input itself.
        ShippingOptionInputView(
            label = shipping.label,
            enabled = shipping.isEnabled,
            isToggleEnabled = shipping.isEnabled,
        ) {
            // A new option starts as a default DeliveryOptionsState appended through
            // addNewShippingOption; a location change stores only the location's shipping code on
            // the option.
            ShippingCostView(
                shippingOptions = options,
                allShippingLocations = allShippingLocations,
                errorMessage = shipping.error?.onComponentMessage(),
                onCostChanged = { option, cost -> update(options.updateCost(option, cost)) },
                onLocationChanged = { option, location ->
                    update(options.updateLocationNodeId(option, location.shippingCode))
                },
                onRuralChanged = { option, rural -> update(options.updateRuralType(option, rural)) },
                onSignatureChanged = { option, signature -> update(options.updateSignature(option, signature)) },
                onOptionAdded = { update(options.addNewShippingOption(DeliveryOptionsState())) },
                onOptionDeleted = { update(options.delete(it)) },
            )
        }
    }

    @Composable
    private fun <T : KoruSDUIViewModel<*>> RenderLocationInput(
        component: KoruSDUIComponent.LocationInput,
        model: T,
    ) {
        // Location data comes only from a ShippingProvider view model; otherwise parentLocation is
        // null and the location callbacks do nothing.
        val location = component.model
        var binding by location.binding
        val locationViewModel = (model as? KoruSDUIViewModelContracts.ShippingProvider)?.deliveryLocationViewModel
        val parentLocation = locationViewModel?.collectAsStateWithLifecycle(LocationState::nzLocations)?.value
        // Partial expansion is skipped, so the sheet is either fully open or hidden. It and the
        // scope are remembered so the view and the hide call share one sheet state.
        val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val scope = rememberCoroutineScope()
        KoruSDUILocationInputView(
            model = location,
            parentLocation = parentLocation,
            selectedLocation = location.currentSelectedLocation,
            showCloseButton = true,
            onTvaClicked = { tva ->
                (tva.parameters[LOCATION_TVA_NAVIGATE_KEY] as? KoruSDUIComponentState.ComputedString)?.let {
                    // A TVA carrying a navigate parameter asks the location view model to load the
                    // chosen location's level.
                    locationViewModel?.onLocationSelected(it.string)
                }
                (tva.parameters[LOCATION_TVA_SELECT_KEY] as? KoruSDUIComponentState.ComputedString)?.let {
                    // A TVA carrying a select parameter stores that string as the answer and then
                    // hides the sheet. Hiding suspends, so it is launched in the remembered scope.
                    // When a TVA carries both parameters, navigate is handled before select.
                    binding = it
                    scope.launch { hideLocationInputSheet(bottomSheetState) }
                }
            },
            bottomSheetState = bottomSheetState,
            onLocationClicked = {
                locationViewModel?.onNZLocationClicked(location.currentSelectedLocation?.parentId)
            },
            scope = scope,
        )
    }

    /**
     * Used for both the basic and the feature combo search cards, so both show the basic card
     * layout.
     */
    @Composable
    private fun <T : KoruSDUIViewModel<*>> RenderBasicSearchCard(
        card: nz.co.fenrevel.koru.sdui.components.navigation.marketplace.MarketplaceSearchCardModel,
        context: KoruSDUIDisplayContext,
        model: T,
    ) {
        // The card's watchlisted flag is passed as the view's watchlistEnabled; taps and watchlist
        // changes go through the same helpers as the featured card.
        KoruSDUIBasicMarketplaceSearchResultView(
            context = context,
            title = card.label,
            subtitle = card.subtitle,
            location = card.location,
            region = card.region,
            shippingCost = card.shippingCost,
            watchlistEnabled = card.watchlisted,
            closingTime = card.closingTime,
            bidPrice = card.bidPrice,
            buyNowPrice = card.buyNowPrice,
            photos = card.photos,
            onCardTapped = { openSearchCard(card) },
            onCardWatchListTapped = { toggleWatchList(model, card.tmListingId, it) },
        )
    }

    /**
     * Sends the card's listing details TVA through the card's own TVA binding.
     */
    private fun openSearchCard(card: nz.co.fenrevel.koru.sdui.components.navigation.marketplace.MarketplaceSearchCardModel) {
        sendTva(card::tvaBinding, card.listingDetailsPageTVA)
    }

    // TVABinding is a write-only delegate: the TVA is handed to it as an assignment through the
    // model's binding property.
    private fun sendTva(binding: KProperty0<KoruSDUIViewModel<KoruSDUIState>.TVABinding>, tva: TVA) {
        // setValue is called on the delegate directly, with a null receiver and the property
        // reference itself, because there is no delegated property to assign at this call site.
        binding.get().setValue(null, binding, tva)
    }

    /**
     * Does nothing when the view model does not implement the WatchList contract.
     */
    private fun toggleWatchList(model: KoruSDUIViewModel<*>, listingId: String, isOnWatchList: Boolean) {
        (model as? KoruSDUIViewModelContracts.WatchList)?.toggleWatchList(listingId, isOnWatchList)
    }

    @Composable
    private fun RenderOldCategorySelectComponent(select: KoruSDUIComponent.OldCategorySelect) {
        // The launcher comes from the composition local, and a click calls its launch.
        val launchOldCategory = LocalOldCategoryLauncher.current

        val model = select.model
        val label = model.label
        val secondaryLabel = model.secondaryLabel
        val isEnabled = model.isEnabled
        val errorMessage = model.error?.onComponentMessage() ?: ""

        KoruSDUIOldCategorySelectorView(
            label = label,
            secondaryLabel = secondaryLabel,
            enabled = isEnabled,
            errorMessage = errorMessage,
            onClick = launchOldCategory::launch
        )
    }

    @Composable
    private fun RenderPaymentMethodSelectComponent(select: KoruSDUIComponent.PaymentMethodSelect) {
        // The activity may be null; opening a URL then does nothing.
        val localContext = LocalActivity.current

        val model = select.model
        var binding by model.binding
        val label = model.label
        val placeHolder = model.placeholder
        val iconType = model.iconType
        val multiSelectDisplayComponent = model.multiDisplayComponent
        val paymentSections = model.paymentSections
        // Selected payments come from the binding, turned into a list, else from the server's
        // selected payments.
        val selectedPayments = binding?.selectedPaymentStates?.toList() ?: model.selectedPayments
        val isEnabled = model.isEnabled
        val errorMessage = model.error?.onComponentMessage() ?: ""
        val informationInfoBox = model.informationInfoBox

        // A selection change replaces the whole PaymentSelect state. Text typed inside a payment
        // section is written to that text model's own binding, not to the payment binding.
        KoruSDUIPaymentSection(
            modifier = Modifier,
            label = label,
            emptyLabel = placeHolder,
            icon = iconType,
            multiDisplayComponent = multiSelectDisplayComponent,
            paymentSections = paymentSections,
            selectedValues = selectedPayments,
            enabled = isEnabled,
            errorText = errorMessage,
            onSelectionChanged = { binding = KoruSDUIComponentState.PaymentSelect(it) },
            onTextDataChanged = { textModel, value ->
                var binding by textModel.binding
                binding = textModel.deriveStringInputState(value)
            },
            openUrl = { localContext?.let { context ->
                BrowserUtil.openUrlWithCustomTab(context, it, false) } },
            infoBox = informationInfoBox)
    }

    @Composable
    private fun <T : KoruSDUIViewModel<*>> RenderPhotosComponent(
        photos: KoruSDUIComponent.Photos,
        model: T
    ) {
        val photosModel = photos.model
        // The picker comes from the composition local. The delegate comes from the view model when
        // it implements the Photo contract, and is null otherwise.
        val photoPickerLauncher = LocalPhotoPickerLauncher.current
        val photoModel = photosModel.photos
        val maxPhotos = photosModel.maxPhotos
        val label = photosModel.label

        KoruSDUIPhotosView(
            label = label,
            maxPhotos = maxPhotos,
            photoGridState = photoModel,
            photoPicker = photoPickerLauncher,
            pdi = (model as? KoruSDUIViewModelContracts.Photo<*>)?.photoDelegate()
        )
    }

    /**
     * Renders the given info box component.
     *
     * @param component the component to render
     */
    @Composable
    fun RenderInfoBoxComponent(
        component: KoruSDUIComponent.InfoBoxComponent,
    ) {
        // The activity may be null; a link tap then does nothing, and the box itself has no click
        // handler.
        val localContext = LocalActivity.current

        KoruSDUIInfoBoxView(
            model = component.model,
            openUrl = { localContext?.let { context ->
                BrowserUtil.openUrlWithCustomTab(context, it, false) } },
            onClick = null
        )
    }

    @Composable
    private fun <T : KoruSDUIViewModel<*>> RenderSellProcess(
        component: KoruSDUIComponent.SellStepComponent,
        context: KoruSDUIDisplayContext,
        model: T
    ) {
        // Children are stacked 8dp apart and start-aligned. The title header, padded 16dp at the
        // start, top and end, appears only when the step has a title.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            component.model.title?.let {
                TGHeader1(
                    text = it,
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
                )
            }
            // Each child is rendered in list order by calling viewForComponent again with the same
            // context and view model.
            component.model.components.forEach { viewForComponent(it, context, model) }
        }
    }

    @Instrumented
    companion object
}
