/*
 * Shows a property's attributes inside a modal bottom sheet scaffold, either as groups or as one
 * flat list, followed by a card that starts an enquiry. Tapping an attribute's info first reports
 * a sheet type and the tapped attribute through showAttributeInfoBottomSheet, then opens the
 * sheet. What the sheet draws comes only from the bottomSheetType and selectedAttribute
 * parameters, so it changes only once the caller passes new values back in. The sheet's open or
 * hidden state lives in this screen, while the choice of what it shows is held by the caller.
 */
package nz.co.fenrevel.propertylistingdetails.ui.section.allattributes

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import nz.co.fenrevel.fenrevel.fragment.listings.data.DetailsAttribute
import nz.co.fenrevel.torvinex.attributes.propertyattributes.PropertyAttributeGroup
import nz.co.fenrevel.torvinex.attributes.propertyattributes.PropertyDetailsAttribute
import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.propertylistingdetails.ui.propertyattributesdetails.AttributeBottomSheetType
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.bottomsheet.TGBottomSheet
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.cells.TGCellPaddingValues
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.tempcolors.backgroundColor
import nz.norbenex.compose.theme.tempcolors.contentBackgroundColor
import nz.norbenex.compose.util.modifyIf

/**
 * Spacing for the gap above the enquiry card, that card's outer padding, and its cell's inner and
 * trailing padding.
 */
private val DEFAULT_PADDING = 16.dp
/**
 * Extra space below the scrolling content, under the enquiry card.
 */
private val LARGE_PADDING = 32.dp

/**
 * Wraps every piece of content in TGBottomSheet, so the attribute lists and the info sheet share
 * one sheet state created here. groupedAttributes is read only when isGrouped is true, and
 * allDetailsAttributes and searchQuery only when it is false.
 */
@Composable
fun PropertyDetailsScreen(
    modifier: Modifier = Modifier,
    groupedAttributes: List<PropertyAttributeGroup>,
    allDetailsAttributes: List<DetailsAttribute>,
    searchQuery: String?,
    isGrouped: Boolean,
    showHeader: Boolean,
    onBackTapped: () -> Unit,
    showAttributeInfoBottomSheet: (AttributeBottomSheetType, Any?) -> Unit,
    bottomSheetType: AttributeBottomSheetType,
    selectedAttribute: Any?,
    onMakeEnquiry: () -> Unit,
    isEnquiryAvailable: Boolean,
    onLearnMoreClicked: (String) -> Unit,
    findConflictingAttribute: (PropertyDetailsAttribute) -> PropertyDetailsAttribute?
) {
    // state.show() is a suspend call, so the click handlers below need a scope tied to this
    // composition to launch it.
    val scope = rememberCoroutineScope()
    // The sheet starts hidden and is opened only by the attribute click handlers.
    val state = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    TGBottomSheet(
        state = state,
        sheetContent = {
            BottomSheetContent(
                bottomSheetType,
                selectedAttribute,
                isEnquiryAvailable,
                onLearnMoreClicked,
                findConflictingAttribute
            )
        },
        content = {
            Box(
                modifier = modifier
                    .background(backgroundColor())
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // Safe-drawing insets for the bottom and sides are applied only when the header is
                // hidden. With showHeader true, this column adds no inset padding of its own.
                Column(
                    modifier = Modifier.modifyIf(!showHeader) {
                        windowInsetsPadding(
                            WindowInsets.safeDrawing
                                .only(WindowInsetsSides.Bottom + WindowInsetsSides.Horizontal)
                        )
                    },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    if (showHeader) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(TangramTheme.colors.TGSurface),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The back button draws a back arrow icon.
                            IconButton(
                                onClick = { onBackTapped() },
                                content = { Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null) }
                            )
                            // The header title is a fixed string resource, unlike the flat list,
                            // which is titled with searchQuery.
                            TGHeader3(text = stringResource(R.string.property_details))
                        }
                    }
                    Column(
                        modifier = Modifier
                            .verticalScroll(rememberScrollState())
                            .padding(bottom = LARGE_PADDING),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The sheet type sent with each tap matches the list that produced it.
                        // BottomSheetContent relies on this pairing to cast selectedAttribute to
                        // the right class.
                        if (isGrouped) {
                            // The remember keys keep the same lambda instance across
                            // recompositions and build a new one only when the callback, scope or
                            // sheet state changes.
                            val onAttributeClick: (PropertyDetailsAttribute) -> Unit = remember(showAttributeInfoBottomSheet, scope, state) {
                                { attribute: PropertyDetailsAttribute ->
                                    showAttributeInfoBottomSheet(AttributeBottomSheetType.GROUPED, attribute)
                                    // Selection is reported before the launch, and show() runs
                                    // later in the coroutine, so the caller can update
                                    // bottomSheetType and selectedAttribute before the sheet
                                    // animates open.
                                    scope.launch { state.show() }
                                }
                            }
                            GroupedPropertyAttributes(
                                groupedAttributes = groupedAttributes,
                                onInfoTapped = onAttributeClick
                            )
                        } else {
                            val onAttributeClick: (DetailsAttribute) -> Unit = remember(showAttributeInfoBottomSheet, scope, state) {
                                { attribute: DetailsAttribute ->
                                    showAttributeInfoBottomSheet(AttributeBottomSheetType.DEFAULT, attribute)
                                    scope.launch { state.show() }
                                }
                            }
                            // searchQuery is passed straight through as the title and may be null.
                            AllPropertyAttributes(
                                allDetailsAttributes = allDetailsAttributes,
                                title = searchQuery,
                                onInfoTapped = onAttributeClick
                            )
                        }
                        // Keeps a 16 dp gap between the attribute list and the enquiry card in
                        // both modes.
                        Spacer(modifier = Modifier.height(height = DEFAULT_PADDING))
                        AnythingMissingSection(
                            onClick = onMakeEnquiry
                        )
                    }
                }
            }
        })
}

/**
 * selectedAttribute arrives as Any?, so each branch uses an as? cast. A mismatch draws nothing
 * rather than failing. For example, DEFAULT paired with a PropertyDetailsAttribute casts to null
 * and leaves the sheet empty.
 */
@Composable
private fun BottomSheetContent(
    type: AttributeBottomSheetType,
    selectedAttribute: Any?,
    showLearnMore: Boolean,
    onLearnMoreClicked: (String) -> Unit,
    findConflictingAttribute: (PropertyDetailsAttribute) -> PropertyDetailsAttribute?,
) {
    when (type) {
        // Nothing is drawn if the cast fails or the attribute has no dialogDetails.
        AttributeBottomSheetType.DEFAULT ->
            (selectedAttribute as? DetailsAttribute)
                ?.dialogDetails
                ?.let { info -> AttributesInfoSheet(dialogDetails = info) }

        // findConflictingAttribute is called only for attributes flagged as conflicting. Its
        // result can still be null, and the sheet then gets no second attribute.
        AttributeBottomSheetType.GROUPED ->
            (selectedAttribute as? PropertyDetailsAttribute)?.let { attribute ->
                val conflictingAttribute =
                    if (attribute.isConflictingAttribute) findConflictingAttribute(attribute) else null
                // The learn-more lambda is remembered per attribute and callback, and passes the
                // attribute's displayName to the caller. showLearnMore comes from
                // isEnquiryAvailable.
                GroupedAttributesInfoSheetContent(
                    attribute = attribute,
                    secondAttribute = conflictingAttribute,
                    showLearnMore = showLearnMore,
                    onLearnMoreClicked = remember(attribute, onLearnMoreClicked) { { onLearnMoreClicked(attribute.displayName) } }
                )
            }

        // NONE leaves the sheet content empty, so opening the sheet in this state shows nothing.
        AttributeBottomSheetType.NONE -> Unit // no-op
    }
}

/**
 * Enquiry card placed after either list. The cell's click calls onClick, which the screen wires to
 * onMakeEnquiry.
 */
@Composable
private fun AnythingMissingSection(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The outer modifier gets 16 dp on the sides and top. The top padding adds to the 16 dp spacer
    // above, giving 32 dp between the list and the card.
    TGCard(
        modifier = modifier
            .padding(horizontal = DEFAULT_PADDING)
            .padding(top = DEFAULT_PADDING),
    ) {
        // The content background is set before clickable, so the whole padded cell area both shows
        // that color and takes taps.
        TGCell(
            modifier = Modifier
                .background(contentBackgroundColor())
                .clickable { onClick() },
            primaryText = stringResource(R.string.anything_missing_cta_primary),
            secondaryText = stringResource(R.string.anything_missing_cta_secondary),
            values = TGCellPaddingValues(
                contentPadding = PaddingValues(all = DEFAULT_PADDING),
                trailingComposableRightPadding = DEFAULT_PADDING
            ),
        )
    }
}
