/*
 * Renders a paged sell form from a flat list of sections, with one item view per section item.
 * SellProcessStructureView groups the sections by their page value and keeps only the index of the
 * current page. It renders that page's items through RenderSectionItem, which picks a view for
 * each item kind and wires the shared callbacks into it. Current values come in through
 * selectedAttributes and selectedProducts, and every edit goes back out through a callback, so the
 * caller owns the form state. The page changes on back, on the next button and when a new
 * validation error points at an item on another page.
 */
package nz.co.fenrevel.koru.sell.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.apollographql.apollo.api.Optional
import java.time.ZoneId
import kotlinx.coroutines.launch
import nz.co.fenrevel.koru.sell.R
import nz.co.fenrevel.koru.sell.error.ValidationError
import nz.co.fenrevel.koru.sell.extensions.attributeForId
import nz.co.fenrevel.koru.sell.extensions.toCurrencyString
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruAttributeValueInput
import nz.co.fenrevel.koru.sell.view.attributeTypes.HardcodedAttributeIds
import nz.co.fenrevel.koru.sell.view.attributeTypes.HardcodedTaxonomyIds
import nz.co.fenrevel.koru.sell.view.attributeTypes.PhotoGridView
import nz.co.fenrevel.koru.sell.view.attributeTypes.SellArrayOptionView
import nz.co.fenrevel.koru.sell.view.attributeTypes.SellChipsOptionView
import nz.co.fenrevel.koru.sell.view.attributeTypes.SellDropDownOptionView
import nz.co.fenrevel.koru.sell.view.attributeTypes.SellTextBoxOptionView
import nz.co.fenrevel.koru.sell.view.attributeTypes.SellToggleOptionView
import nz.co.fenrevel.koru.sell.view.attributeTypes.TextBoxFormatConfiguration
import nz.co.fenrevel.koru.sell.view.attributeTypes.TextBoxInputType
import nz.co.fenrevel.koru.sell.view.attributeTypes.VisibleLinesConfig
import nz.co.fenrevel.koru.sell.view.datetime.KoruSellDateTimePickerView
import nz.co.fenrevel.koru.sell.view.delivery.SellDeliveryOptionsView
import nz.co.fenrevel.koru.sell.view.error.ValidationErrorFocus
import nz.co.fenrevel.koru.sell.view.error.shouldFocusOnAttribute
import nz.co.fenrevel.koru.sell.view.error.shouldFocusOnTaxonomy
import nz.co.fenrevel.koru.sell.view.method.SellMethod
import nz.co.fenrevel.koru.sell.view.method.SellMethodView
import nz.co.fenrevel.koru.sell.view.modals.KoruSellModalBottomSheet
import nz.co.fenrevel.koru.sell.view.modals.KoruSellModalPicker
import nz.co.fenrevel.koru.sell.view.payment.SellPaymentOptionsView
import nz.co.fenrevel.koru.sell.view.products.SellProcessProductsView
import nz.co.fenrevel.koru.sell.view.taxonomy.CategoryView
import nz.co.fenrevel.koru.sell.view.taxonomy.DefaultCategoryView
import nz.co.fenrevel.koru.sell.view.taxonomy.SellSubmitButton
import nz.co.fenrevel.koru.sell.viewmodel.KoruSellProcessSection
import nz.co.fenrevel.koru.sell.viewmodel.PhotoActions
import nz.co.fenrevel.koru.sell.viewmodel.PhotoGridState
import nz.co.fenrevel.koru.sell.viewmodel.timespan.DateTimeAction
import nz.co.fenrevel.koru.type.ListingProductInput
import nz.co.fenrevel.koru.type.SelectedTaxonomyInput
import nz.co.fenrevel.photopicker.model.PhotoStatus
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.cells.TGCellDefaultProperties
import nz.norbenex.compose.cells.TGCellHeadingLarge
import nz.norbenex.compose.cells.TGCellPaddingValues

/**
 * Shared padding for most cells on this screen: the default TGCellPaddingValues with its content
 * padding replaced. It uses the left and right content insets and the leading-composable vertical
 * padding on both top and bottom. Footer and info captions reuse contentPadding so their text
 * lines up with the cell content.
 */
private val cellPaddingValues: TGCellPaddingValues = TGCellPaddingValues()
    .copy(
        contentPadding = PaddingValues(
            start = TGCellDefaultProperties.ContentLeftPadding,
            top = TGCellDefaultProperties.LeadingComposableVerticalPadding,
            end = TGCellDefaultProperties.ContentRightPadding,
            bottom = TGCellDefaultProperties.LeadingComposableVerticalPadding,
        ),
    )

@Composable
fun RenderSectionItem(
    sectionItem: KoruSellProcessSection.SectionItemType,
    selectedAttributes: List<KoruAttributeValueInput>,
    selectedProducts: List<ListingProductInput>,
    onSelectedTaxonomy: (SelectedTaxonomyInput) -> Unit,
    onUpdatedAttribute: (KoruAttributeValueInput) -> Unit,
    onUpdatedProducts: (List<ListingProductInput>) -> Unit,
    onUpdatedEndDateTime: (DateTimeAction) -> Unit,
    onShowModalBottomSheet: (KoruSellModalBottomSheet) -> Unit,
    onShowModalPicker: (KoruSellModalPicker) -> Unit,
    photoActions: PhotoActions,
    photoGridState: PhotoGridState,
    onCategoryClicked: (() -> Unit)?,
    validateInput: (
        value: String,
    ) -> ValidationError,
    errorValidationFocus: List<ValidationErrorFocus>,
    isTodoVisible: Boolean = true,
) {
    // The when is used as a statement, so an item kind without a branch here simply renders
    // nothing.
    when (sectionItem) {
        is KoruSellProcessSection.TextBox -> {
            // The text box starts from the strValue that attributeForId returns for this
            // attributeId, or null if there is none. Its line count is bounded by the item's min
            // and max visible lines, and validateInput is passed on as its validation rule.
            TGCell(
                title = {
                    SellTextBoxOptionView(
                        title = sectionItem.name,
                        placeholder = sectionItem.placeholder,
                        attributeId = sectionItem.attributeId,
                        isEnabled = sectionItem.isEnabled,
                        visibleLines = VisibleLinesConfig(
                            sectionItem.minVisibleLines,
                            sectionItem.maxVisibleLines,
                        ),
                        initialStringValue = attributeForId(
                            selectedAttributes,
                            sectionItem.attributeId,
                        )?.strValue,
                        onUpdatedAttribute = onUpdatedAttribute,
                        validationRule = validateInput,
                        errorValidationFocus = errorValidationFocus,
                        configuration = sectionItem.uiConfiguration,
                    )
                },
                cellPaddingValues = cellPaddingValues,
                dividerStartingIndent = TGCellDefaultProperties.DividerStartingIndentAlmost,
            )
        }

        is KoruSellProcessSection.Chips -> {
            // valueToDisplay is remembered per sectionItem and turns an option into its label by
            // looking up the option's string form in valueToDisplayMapping. When there is no entry
            // it falls back to the raw string. For example, with the mapping {"1": "One"}, option
            // 1 shows "One" and option 2 shows "2".
            SellChipsOptionView(
                title = sectionItem.name,
                initialStringValue = attributeForId(selectedAttributes, sectionItem.attributeId)
                    ?.strValue,
                isEnabled = sectionItem.isEnabled,
                attributeId = sectionItem.attributeId,
                onUpdatedAttribute = onUpdatedAttribute,
                errorValidationFocus = errorValidationFocus,
                options = sectionItem.options,
                valueToDisplay = remember(sectionItem) {
                    { value ->
                        sectionItem.valueToDisplayMapping[value.toString()]
                            ?: value.toString()
                    }
                },
                validateInput = validateInput,
                cellPaddingValues = cellPaddingValues,
            )
        }

        is KoruSellProcessSection.DropDown -> {
            // Same value lookup and label mapping as Chips. This view takes no onUpdatedAttribute
            // and gets onShowModalBottomSheet instead, so the choice is routed through a bottom
            // sheet.
            SellDropDownOptionView(
                title = sectionItem.name,
                initialStringValue = attributeForId(selectedAttributes, sectionItem.attributeId)
                    ?.strValue,
                isEnabled = sectionItem.isEnabled,
                attributeId = sectionItem.attributeId,
                errorValidationFocus = errorValidationFocus,
                options = sectionItem.options,
                valueToDisplay = remember(sectionItem) {
                    { value ->
                        sectionItem.valueToDisplayMapping[value.toString()]
                            ?: value.toString()
                    }
                },
                onShowModalBottomSheet = onShowModalBottomSheet,
                cellPaddingValues = cellPaddingValues,
            )
        }

        is KoruSellProcessSection.Toggle -> {
            // The toggle starts off (false) both when no attribute exists for this id and when the
            // attribute has a null boolValue.
            val btValue =
                (attributeForId(selectedAttributes, sectionItem.attributeId)?.boolValue) ?: false

            SellToggleOptionView(
                title = sectionItem.name,
                initialBooleanValue = btValue,
                isEnabled = sectionItem.isEnabled,
                attributeId = sectionItem.attributeId,
                onUpdatedAttribute = onUpdatedAttribute,
                errorValidationFocus = errorValidationFocus,
                cellPaddingValues = cellPaddingValues,
                dividerStartingIndent = TGCellDefaultProperties.DividerStartingIndentAlmost,
            )
        }

        is KoruSellProcessSection.DeliveryOptionsAttribute -> {
            // The selected delivery options come from the section item, not from
            // selectedAttributes. canRemoveItemsOnEdit decides whether those selections can be
            // removed.
            SellDeliveryOptionsView(
                title = sectionItem.name,
                attributeId = sectionItem.attributeId,
                allowedDeliveryOptions = sectionItem.allowedDeliveryOptions,
                onShowModalBottomSheet = onShowModalBottomSheet,
                selectedDeliveryOptions = sectionItem.selectedDeliveryOptions,
                canRemoveSelectedOptions = sectionItem.canRemoveItemsOnEdit,
                errorValidationFocus = errorValidationFocus,
            )
        }

        is KoruSellProcessSection.SectionTitle -> {
            // Plain title cell, drawn with no divider under it.
            TGCell(
                title = {
                    TGHeader2(
                        text = sectionItem.title,
                    )
                },
                cellPaddingValues = cellPaddingValues,
                showDivider = false,
            )
        }

        is KoruSellProcessSection.SectionHeader -> {
            // Both the header and the blurb are capped at two lines.
            TGCellHeadingLarge(
                title = sectionItem.header,
                titleMaxLines = 2,
                subTitle = sectionItem.blurb,
                subTitleMaxLines = 2,
                showDivider = false,
            )
        }

        is KoruSellProcessSection.SectionFooter -> {
            // Footer text is drawn as a caption outside any cell. The padding keeps it aligned
            // with cell content.
            TGCaption(
                text = sectionItem.footer,
                modifier = Modifier
                    .padding(
                        cellPaddingValues.contentPadding,
                    ),
            )
        }

        is KoruSellProcessSection.PaymentOptionsAttribute -> {
            // Like delivery options, the selected and mandatory payment options come from the
            // section item. Changes go through onShowModalBottomSheet rather than
            // onUpdatedAttribute.
            SellPaymentOptionsView(
                attributeId = sectionItem.attributeId,
                allowedPaymentOptions = sectionItem.paymentOptions,
                title = sectionItem.name,
                isEnabled = sectionItem.isEnabled,
                canRemoveSelectedOptions = sectionItem.canRemoveItemsOnEdit,
                otherPaymentOptionAttribute = sectionItem.otherPaymentOptionAttribute,
                selectedPaymentOptions = sectionItem.selectedPaymentOptions,
                onShowModalBottomSheet = onShowModalBottomSheet,
                errorValidationFocus = errorValidationFocus,
                mandatoryPaymentOptions = sectionItem.mandatoryPaymentOptions,
                infoBox = sectionItem.infoBox,
            )
        }

        is KoruSellProcessSection.ArrayOptionsAttribute -> {
            // selectedOptions is null when the attribute is absent or has no arrayValue. Otherwise
            // it holds each entry's strValue, and mapNotNull drops entries whose Optional strValue
            // is absent.
            SellArrayOptionView(
                title = sectionItem.name,
                attributeId = sectionItem.attributeId,
                allowedOptions = sectionItem.allowedValues,
                selectedOptions = attributeForId(selectedAttributes, sectionItem.attributeId)?.arrayValue?.mapNotNull { input ->
                    input.strValue.getOrNull()
                },
                onUpdatedAttribute = onUpdatedAttribute,
                errorValidationFocus = errorValidationFocus,
            )
        }

        // Photo is matched by equality rather than a type check. The grid is driven entirely by
        // photoGridState and photoActions, not by selectedAttributes.
        KoruSellProcessSection.Photo -> {
            PhotoGridView(
                gridState = photoGridState,
                photoActions = photoActions,
            )
        }

        is KoruSellProcessSection.SellCategoryTaxonomy -> {

            // A non-null onCategoryClicked selects a summary view showing the parent and child
            // category names, where a tap calls back to the caller. Without it,
            // DefaultCategoryView lists childCategories inline and reports a choice through
            // onSelectedTaxonomy. A missing category name shows as an empty string.
            if (onCategoryClicked != null) {
                CategoryView(
                    description = sectionItem.description,
                    childCategoryName = sectionItem.selectedCategory?.name.orEmpty(),
                    categoryName = sectionItem.parentCategory?.name.orEmpty(),
                    onShowSelectCategory = onCategoryClicked,
                    isEnabled = sectionItem.isEnabled,
                    errorValidationFocus = errorValidationFocus.firstOrNull {
                        // Only the first focus error aimed at the category taxonomy id is passed
                        // on; the view gets null when none matches.
                        it.shouldFocusOnTaxonomy(HardcodedTaxonomyIds.CATEGORY.rawValue)
                    },
                )
            } else {
                DefaultCategoryView(
                    taxonomyId = sectionItem.taxonomyId,
                    name = sectionItem.name,
                    description = sectionItem.description,
                    selectedCategory = sectionItem.selectedCategory,
                    childCategories = sectionItem.childCategories,
                    onSelectedTaxonomy = onSelectedTaxonomy,
                    cellPaddingValues = cellPaddingValues,
                    isEnabled = sectionItem.isEnabled,
                    errorValidationFocus = errorValidationFocus.firstOrNull {
                        // Same first-match rule as the CategoryView branch, so both category views
                        // react to the same error.
                        it.shouldFocusOnTaxonomy(HardcodedTaxonomyIds.CATEGORY.rawValue)
                    },
                )
            }
        }

        is KoruSellProcessSection.SellMethodTaxonomy -> TGCell(
            title = {
                SellMethodView(
                    selectedMethod = sectionItem.selectedMethod,
                    startPrice = sectionItem.startPriceValue,
                    startPriceLabel = sectionItem.startPriceLabel,
                    startPriceInputPlaceholder = sectionItem.startPriceInputPlaceholder,
                    reservePrice = sectionItem.reservePriceValue,
                    reservePriceLabel = sectionItem.reservePriceLabel,
                    reservePriceInputPlaceholder = sectionItem.reservePriceInputPlaceholder,
                    reservePriceAttribute = sectionItem.reservePriceAttribute,
                    buyNowPrice = sectionItem.buyNowPriceValue,
                    buyNowPriceLabel = sectionItem.buyNowPriceLabel,
                    buyNowPriceInputPlaceholder = sectionItem.buyNowPriceInputPlaceholder,
                    onMethodSelected = remember(onSelectedTaxonomy, sectionItem) {
                        { selectedMethod: SellMethod ->
                            onSelectedTaxonomy(
                                SelectedTaxonomyInput(
                                    taxonomyId = Optional.present(sectionItem.taxonomyId),
                                    nodeId = Optional.present(selectedMethod.key),
                                ),
                            )
                        }
                    },
                    onUpdatedAttribute = onUpdatedAttribute,
                    validateInput = validateInput,
                    errorValidationFocus = errorValidationFocus.firstOrNull {
                        // Only the first error aimed at the method taxonomy reaches
                        // SellMethodView. Choosing a method calls onSelectedTaxonomy with both
                        // taxonomyId and nodeId present: the section's taxonomyId and the method's
                        // key. That lambda is remembered against onSelectedTaxonomy and
                        // sectionItem, so it is rebuilt only when either one changes.
                        it.shouldFocusOnTaxonomy(HardcodedTaxonomyIds.METHOD.rawValue)
                    },
                    isEnabled = sectionItem.isEnabled,
                    canEditStartPrice = sectionItem.canEditStartPrice,
                    canEditReservePrice = sectionItem.canEditReservePrice,
                    canEditBuyNowPrice = sectionItem.canEditBuyNowPrice,
                )
            },
            cellPaddingValues = cellPaddingValues,
            showDivider = false,
        )

        is KoruSellProcessSection.DateTimePicker -> {
            // A null timeTitle falls back to the end_time_default_title string, and times are
            // shown in the device's default zone. Date and time taps do not edit anything here;
            // they ask the caller to open a modal picker that carries this section item. Undo
            // sends ResetEndDateTime through onUpdatedEndDateTime.
            KoruSellDateTimePickerView(
                dateTimePickerDateTitle = sectionItem.dateTitle,
                dateTimePickerTimeTitle = sectionItem.timeTitle
                    ?: stringResource(R.string.end_time_default_title),
                dateTimePickerSelectedTimestamp = sectionItem.selectedDateTime,
                productNotice = sectionItem.productNotice,
                isDateTimePickerDateEnabled = sectionItem.isDateEnabled,
                isDateTimePickerTimeEnabled = sectionItem.isTimeEnabled,
                timeZone = ZoneId.systemDefault(),
                errorValidationFocus = errorValidationFocus,
                onDateClicked = {
                    onShowModalPicker(KoruSellModalPicker.DatePicker(sectionItem))
                },
                onTimeClicked = {
                    onShowModalPicker(KoruSellModalPicker.TimePicker(sectionItem))
                },
                onUndoEndDateTime = { onUpdatedEndDateTime(DateTimeAction.ResetEndDateTime) },
            )
        }

        is KoruSellProcessSection.TodoSection -> {
            if (isTodoVisible) {
                TGCell(
                    title = {
                        SellTextBoxOptionView(
                            title = sectionItem.name,
                            placeholder = "TODO ${sectionItem.attributeId}",
                            attributeId = sectionItem.attributeId,
                            isEnabled = false,
                            visibleLines = VisibleLinesConfig.singleLine,
                            initialStringValue = null,
                            onUpdatedAttribute = onUpdatedAttribute,
                            validationRule = validateInput,
                            errorValidationFocus = errorValidationFocus,
                            configuration = TextBoxFormatConfiguration(TextBoxInputType.String),
                        )
                    },
                    cellPaddingValues = cellPaddingValues,
                    showDivider = false,
                )
            }
        }

        is KoruSellProcessSection.SellProductOfferings -> {
            // The products view gets both the offered products and the current selection. It
            // reports changes as a whole new list through onUpdatedProducts.
            TGCell(
                title = {
                    SellProcessProductsView(
                        products = sectionItem.products,
                        onUpdatedProducts = onUpdatedProducts,
                        errorValidationFocus = errorValidationFocus,
                        selectedProducts = selectedProducts,
                    )
                },
                cellPaddingValues = cellPaddingValues,
                showDivider = false,
            )
        }

        is KoruSellProcessSection.FeeSummary -> {
            // A null lineItems map draws no line cells. Otherwise each entry becomes a cell titled
            // with its key, with the value formatted by toCurrencyString on the trailing side.
            sectionItem.lineItems?.forEach {
                TGCell(
                    title = it.key,
                    trailing = {
                        TGHeader3(
                            text = it.value.toCurrencyString(),
                        )
                    },
                    cellPaddingValues = cellPaddingValues,
                    showDivider = false,
                )
            }

            // The total cell is always drawn, even without line items. It uses the preformatted
            // totalValueText and inserts creditBalanceValueText into the credit-balance subtitle
            // string. This is the only fee cell that keeps its divider.
            TGCell(
                title = stringResource(
                    R.string.fee_summary_total,
                ),
                subtitle = stringResource(
                    R.string.fee_summary_credit_balance,
                    sectionItem.creditBalanceValueText,
                ),
                trailing = {
                    TGHeader3(
                        text = sectionItem.totalValueText,
                    )
                },
                cellPaddingValues = cellPaddingValues,
            )
        }

        is KoruSellProcessSection.InfoSection -> {
            // Drawn the same way as SectionFooter: a caption padded to line up with cell content.
            TGCaption(
                text = sectionItem.text,
                modifier = Modifier
                    .padding(
                        cellPaddingValues.contentPadding,
                    ),
            )
        }
    }
}

/**
 * Shows one page of the sell form at a time, plus a submit button that acts as "next" on every
 * page but the last. The page number on each section only sets grouping and order; currentPage is
 * an index into the list of distinct page values.
 */
@Composable
fun SellProcessStructureView(
    sellProcessSections: List<KoruSellProcessSection>,
    selectedAttributes: List<KoruAttributeValueInput>,
    selectedProducts: List<ListingProductInput>,
    onSelectedTaxonomy: (SelectedTaxonomyInput) -> Unit,
    onUpdatedAttribute: (KoruAttributeValueInput) -> Unit,
    onUpdatedProducts: (List<ListingProductInput>) -> Unit,
    onUpdatedEndDateTime: (DateTimeAction) -> Unit,
    onShowModalBottomSheet: (KoruSellModalBottomSheet) -> Unit,
    onShowModalPicker: (KoruSellModalPicker) -> Unit,
    photoActions: PhotoActions,
    photoGridState: PhotoGridState,
    onCategoryClicked: (() -> Unit)?,
    validateInput: (value: String) -> ValidationError,
    errorValidationFocus: List<ValidationErrorFocus>,
    isSubmitting: Boolean,
    sellText: String,
    onSellClicked: () -> Unit,
    parentScrollState: ScrollState? = null,
    isSellEnabled: Boolean,
) {
    // groupBy keeps the order in which keys first appear. Sections with pages [1, 1, 3, 2, 3] give
    // pageKeys [1, 3, 2], so index 1 shows page 3. Both values are recomputed on every
    // recomposition.
    val pagesStructure = sellProcessSections.groupBy { it.page }
    val pageKeys = pagesStructure.map { it.key }
    // This scope belongs to the composition, so page-change coroutines launched in it are
    // cancelled when the view leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // currentPage holds an index into pageKeys, not a page value. It is remembered without keys,
    // so a new sellProcessSections list keeps the old index.
    var currentPage by remember { mutableIntStateOf(0) }

    // Every page change goes through here: the back handler, the next button and the error-focus
    // effect.
    fun scrollToPage(page: Int) {
        // A coroutine is needed because ScrollState.scrollTo is a suspend function.
        coroutineScope.launch {
            currentPage = page // Update the current page first
            // The parent scroll goes back to the top so the new page starts at its first item.
            // With no parentScrollState, only the page index changes.
            parentScrollState?.scrollTo(0)
        }
    }

    // This runs whenever the focus errors change, and only the first error is
    // used. It moves the form to the page of the first section whose items match that error.
    LaunchedEffect(errorValidationFocus) {
    // An empty error list does nothing, and only the first error is matched. The search walks the
    // sections in list order and takes the first section with any matching item.
    errorValidationFocus.firstOrNull()?.let { validationError ->
        // find the section that matches the error focus
        sellProcessSections.firstOrNull {
            // This when yields the match result and has no else branch, so it must cover every
            // item kind. Display-only kinds and product offerings never match. Attribute items
            // match by their own attributeId, Photo by the fixed photos attribute id, and category
            // and method by their fixed taxonomy ids.
            it.sectionItems.any { item ->
                when (item) {
                    is KoruSellProcessSection.ArrayOptionsAttribute -> validationError.shouldFocusOnAttribute(item.attributeId)
                    is KoruSellProcessSection.Chips -> validationError.shouldFocusOnAttribute(item.attributeId)
                    is KoruSellProcessSection.DeliveryOptionsAttribute -> validationError.shouldFocusOnAttribute(item.attributeId)
                    is KoruSellProcessSection.DropDown -> validationError.shouldFocusOnAttribute(item.attributeId)
                    is KoruSellProcessSection.PaymentOptionsAttribute -> validationError.shouldFocusOnAttribute(item.attributeId)
                    is KoruSellProcessSection.Photo -> validationError.shouldFocusOnAttribute(HardcodedAttributeIds.PHOTOS.rawValue)
                    is KoruSellProcessSection.SellProductOfferings -> false

                    is KoruSellProcessSection.SellCategoryTaxonomy -> {
                        // Category is matched by taxonomy id rather than attribute id, the same
                        // check RenderSectionItem uses to pick the error it passes to the category
                        // view.
                        validationError.shouldFocusOnTaxonomy(HardcodedTaxonomyIds.CATEGORY.rawValue)
                    }

                    is KoruSellProcessSection.DateTimePicker -> {
                        // The date-time picker takes focus for either end-time id. Both are
                        // checked with the attribute matcher.
                        validationError.shouldFocusOnAttribute(HardcodedAttributeIds.RELATIVE_END.rawValue) ||
                            validationError.shouldFocusOnAttribute(HardcodedAttributeIds.LISTING_INITIAL_END_TIMESTAMP.rawValue)
                    }

                    is KoruSellProcessSection.FeeSummary -> false
                    is KoruSellProcessSection.InfoSection -> false
                    is KoruSellProcessSection.SectionFooter -> false
                    is KoruSellProcessSection.SectionHeader -> false
                    is KoruSellProcessSection.SectionTitle -> false
                    is KoruSellProcessSection.SellMethodTaxonomy -> validationError.shouldFocusOnTaxonomy(HardcodedTaxonomyIds.METHOD.rawValue)
                    is KoruSellProcessSection.TextBox -> validationError.shouldFocusOnAttribute(item.attributeId)
                    is KoruSellProcessSection.Toggle -> validationError.shouldFocusOnAttribute(item.attributeId)
                    is KoruSellProcessSection.TodoSection -> validationError.shouldFocusOnAttribute(item.attributeId)
                }
            }
        }?.let { sectionToScrollTo ->
            scrollToPage(pageKeys.indexOf(sectionToScrollTo.page))
        }
    }
    }

    // The handler is enabled only after the first page. On the first page, back is left to the
    // next handler in the back stack.
    BackHandler(currentPage != 0) {
        // Goes back one page index. coerceAtLeast keeps the index at zero or above.
        scrollToPage((currentPage - 1).coerceAtLeast(0))
    }

    // SpaceBetween puts any spare height between the section items and the submit button.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        // Shows only the sections whose page equals the current key, each in list order, and every
        // item in each. This expects at least one section, because pageKeys[currentPage] needs a
        // non-empty key list.
        sellProcessSections.filter { it.page == pageKeys[currentPage] }.forEach { section ->
            section.sectionItems.forEach { item ->
                RenderSectionItem(
                    sectionItem = item,
                    selectedAttributes = selectedAttributes,
                    selectedProducts = selectedProducts,
                    onSelectedTaxonomy = onSelectedTaxonomy,
                    onUpdatedAttribute = onUpdatedAttribute,
                    onUpdatedProducts = onUpdatedProducts,
                    onUpdatedEndDateTime = onUpdatedEndDateTime,
                    onShowModalBottomSheet = onShowModalBottomSheet,
                    onShowModalPicker = onShowModalPicker,
                    photoActions = photoActions,
                    photoGridState = photoGridState,
                    onCategoryClicked = onCategoryClicked,
                    validateInput = validateInput,
                    errorValidationFocus = errorValidationFocus,
                )
            }
        }

        // The last page is the final index in pageKeys: with three distinct pages, index 2.
        val isLastPage = pageKeys.size - 1 == currentPage

        // onNext moves the page index up by one through scrollToPage. Before the last page the
        // button is always enabled. On the last page it is enabled only if no photo is still
        // uploading, nothing is being submitted and isSellEnabled is true. For example, one photo
        // in UPLOAD_IN_PROGRESS disables it even when isSellEnabled is true.
        SellSubmitButton(
            isLastPage = isLastPage,
            isPhotoUploadInProgress = photoGridState.photos.any { it.photoStatus == PhotoStatus.UPLOAD_IN_PROGRESS },
            isSellEnabled = isSellEnabled,
            sellText = sellText,
            onSellClicked = onSellClicked,
            onNext = {
                scrollToPage((currentPage + 1).coerceAtMost(pageKeys.size))
            },
            submitContent = {},
            buttonEnabled = if (isLastPage) !(photoGridState.photos.any { it.photoStatus == PhotoStatus.UPLOAD_IN_PROGRESS } || isSubmitting) && isSellEnabled else true,
        )
    }
}
