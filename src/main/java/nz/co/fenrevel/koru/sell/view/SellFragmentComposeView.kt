/*
 * Builds the scrolling sell-listing screen from the state of two async requests: the listing
 * metadata load and the listing creation. Once the metadata request yields a value, it draws the
 * form of sections, attributes, products, photos and the sell button, and passes every edit
 * straight back through the supplied callbacks. Below the form, a creation error takes priority
 * and shows a danger box unless its first focus is an attribute or taxonomy focus. Otherwise a
 * metadata error shows a generic box, and a metadata load with no value yet shows a centred
 * spinner. The scroll state is created here and shared with the form.
 */
package nz.co.fenrevel.koru.sell.view

import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isFinite

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.koru.sell.R
import nz.co.fenrevel.koru.sell.error.ValidationError
import nz.co.fenrevel.koru.sell.repository.CreateListingMetadataResponse
import nz.co.fenrevel.koru.sell.repository.CreateListingResponse
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruAttributeValueInput
import nz.co.fenrevel.koru.sell.view.error.AttributeValidationErrorFocus
import nz.co.fenrevel.koru.sell.view.error.TaxonomyValidationErrorFocus
import nz.co.fenrevel.koru.sell.view.error.ValidationErrorFocus
import nz.co.fenrevel.koru.sell.view.error.displayErrorMessage
import nz.co.fenrevel.koru.sell.view.modals.KoruSellModalBottomSheet
import nz.co.fenrevel.koru.sell.view.modals.KoruSellModalPicker
import nz.co.fenrevel.koru.sell.viewmodel.KoruSellProcessSection
import nz.co.fenrevel.koru.sell.viewmodel.PhotoActions
import nz.co.fenrevel.koru.sell.viewmodel.PhotoGridState
import nz.co.fenrevel.koru.sell.viewmodel.timespan.DateTimeAction
import nz.co.fenrevel.koru.type.ListingProductInput
import nz.co.fenrevel.koru.type.SelectedTaxonomyInput
import nz.norbenex.compose.infoBox.InfoBoxTypes
import nz.norbenex.compose.infoBox.TGInfoBox
import nz.norbenex.compose.theme.color.LocalTangramColors

/**
 * Apart from the scroll position, nothing is remembered here; selections, photos and request
 * states all come from the caller, so what is drawn changes only when those arguments change.
 */
@Composable
fun SellFragmentComposeView(
    selectedAttributes: List<KoruAttributeValueInput>,
    selectedProducts: List<ListingProductInput>,
    sellProcessSections: List<KoruSellProcessSection>,
    validateInput: (String) -> ValidationError?,
    attributeErrorFocus: List<ValidationErrorFocus>? = listOf(),
    onSelectedTaxonomy: (SelectedTaxonomyInput) -> Unit,
    onUpdatedAttribute: (KoruAttributeValueInput) -> Unit,
    onUpdatedProducts: (List<ListingProductInput>) -> Unit,
    onUpdatedEndDateTime: (DateTimeAction) -> Unit,
    onSellClicked: () -> Unit,
    metadataResponse: Async<CreateListingMetadataResponse>,
    createListingResponse: Async<CreateListingResponse>,
    photoActions: PhotoActions,
    photoGridState: PhotoGridState,
    onAction: (() -> Unit)?,
    onShowModalBottomSheet: (KoruSellModalBottomSheet) -> Unit,
    onShowModalPicker: (KoruSellModalPicker) -> Unit,
    sellText: String,
    createListingErrorText: String
) {
    // Starts at the top and is passed both to the column and to the form, so both work against the
    // same scroll position.
    val scroll = rememberScrollState(0)
    // Pads by the safe-drawing insets minus the status bar, so content clears navigation bars and
    // cutouts without adding the status bar height. The constraints scope also supplies maxHeight
    // for the spinner below.
    BoxWithConstraints(
        modifier = Modifier
            .padding(
                WindowInsets.safeDrawing
                    .exclude(WindowInsets.statusBars)
                    .asPaddingValues()
            )
            .fillMaxHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(scroll)
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top),
            horizontalAlignment = Alignment.Start
        ) {
            // The form is shown whenever metadata yields a value, including a Loading state that
            // still carries one, so the screen is not blanked in that case.
            if (metadataResponse() != null) {
                SellProcessStructureView(
                    sellProcessSections,
                    selectedAttributes,
                    selectedProducts,
                    onSelectedTaxonomy,
                    onUpdatedAttribute,
                    onUpdatedProducts,
                    onUpdatedEndDateTime,
                    onShowModalBottomSheet = onShowModalBottomSheet,
                    onShowModalPicker = onShowModalPicker,
                    photoActions = photoActions,
                    photoGridState = photoGridState,
                    addPhoto = onAction,
                    validateInput = validateInput,
                    validationErrorFocus = attributeErrorFocus,
                    showSell = createListingResponse.shouldLoad,
                    sellButtonText = sellText,
                    onSellClick = onSellClicked,
                    scroll = scroll,
                    isSellLoading = createListingResponse is Async.Loading
                )
            }

            if (createListingResponse is Async.Error) {
                // Only the first focus entry decides the outcome. A null or empty focus list gives
                // null here and falls into the else branch.
                when (attributeErrorFocus?.firstOrNull()) {
                    is AttributeValidationErrorFocus,
                    is TaxonomyValidationErrorFocus -> {
                        // No-op
                    }

                    else -> {
                        // Uses the message derived from the first focus when displayErrorMessage
                        // returns non-null, and the caller's createListingErrorText otherwise.
                        TGInfoBox(
                            text = displayErrorMessage(attributeErrorFocus?.firstOrNull())
                                ?: createListingErrorText,
                            typeBox = InfoBoxTypes.TYPE_DANGER,
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp)
                        )
                    }
                }
            } else {
                // Reached only when creation is not in Error, so a creation error always hides any
                // metadata error box.
                when (metadataResponse) {
                    is Async.Error -> {
                        TGInfoBox(
                            text = stringResource(R.string.error_non_specific_request),
                            typeBox = InfoBoxTypes.TYPE_DANGER,
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp)
                        )
                    }
                    is Async.Loading -> {
                        // The spinner appears only when nothing has loaded yet. If Loading carries
                        // a value, the form above is already on screen and no spinner is added.
                        if (metadataResponse() == null) {
                            // Inside verticalScroll the height constraint is unbounded, so
                            // fillMaxSize cannot fill vertically. An explicit height of the box's
                            // maxHeight minus 32.dp is used instead, which is the scroll column's
                            // 16.dp top and bottom padding. This centres the spinner in the
                            // visible area: for example, 800.dp gives 768.dp. The isFinite check
                            // leaves the height unset when the box itself is unbounded.
                            Column(
                                modifier = Modifier.fillMaxSize().then(
                                    if (maxHeight.isFinite) Modifier.height(maxHeight - 32.dp) else Modifier
                                ),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                CircularProgressIndicator(
                                    color = LocalTangramColors.current.TGPrimary
                                )
                            }
                        }
                    }
                    is Async.Success -> {
                        // No-op
                    }
                    // Success and Uninitialized add nothing below the form; with Success the form
                    // is drawn only if metadataResponse() gave a non-null value.
                    Async.Uninitialized -> {
                        // No-op
                    }
                }
            }
        }
    }
}
