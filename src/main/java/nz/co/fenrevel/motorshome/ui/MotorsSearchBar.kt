/*
 * A Compose search bar with a suggestion dropdown. Typed text goes to onValueChange, and the
 * dropdown opens whenever the supplied suggestions map holds at least one entry. Picking a
 * suggestion writes its name into the field and stores it in selectedValue, so later edits with
 * that same text are neither applied nor reported. The keyboard search action hides the keyboard,
 * calls onSearch and clears the field half a second later. DropdownMenuCell draws each suggestion
 * row, and the crop modifier trims the menu's built-in vertical padding so the rows meet the
 * field's edge.
 */
package nz.co.fenrevel.motorshome.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

import coil.compose.AsyncImage
import coil.request.ImageRequest

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import nz.co.fenrevel.motorshome.R
import nz.co.fenrevel.motorshome.presentation.SuggestionState
import nz.co.fenrevel.motorshome.presentation.SuggestionType
import nz.norbenex.compose.R as TangramR
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGSearchField
import nz.norbenex.compose.getCardColor
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.cells.TGCellDefaultProperties
import nz.norbenex.compose.cells.TGCellPaddingValues
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.LocalTangramElevationOverlay
import nz.norbenex.compose.theme.TangramTheme

/**
 * Whether the menu is open is driven entirely by suggestionsMap, so the caller opens and closes it
 * by changing the map. The modifier parameter is applied to the search field, not to the outer
 * dropdown box.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MotorsSearchBar(
    modifier: Modifier = Modifier,
    suggestionsMap: Map<SuggestionType, List<SuggestionState>>,
    onValueChange: (String) -> Unit,
    onSelection: (SuggestionState) -> Unit,
    onClear: () -> Unit,
    onSearch: () -> Unit,
) {

    // This scope is tied to the composition, so the delayed reset launched after a search is
    // cancelled if the bar leaves composition before the 500 ms pass.
    val coroutineScope = rememberCoroutineScope()
    // The controller can be null when no software keyboard is available, which is why it is only
    // called through a safe call.
    val controller = LocalSoftwareKeyboardController.current

    // Holds the name of the last picked suggestion. onValueChange drops any new value with the
    // same text. For example, after picking "Ford", a change that still reads "Ford" is ignored,
    // while "For" passes through.
    var selectedValue by rememberSaveable { mutableStateOf("") }
    // TextFieldValue.Saver stores both the text and the selection, so the cursor position survives
    // recreation along with the text.
    var searchText: TextFieldValue by
    rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue())
    }
    // The initial value is taken once from the restored text. After that, only typing and the
    // clear button update it.
    var showClearButton: Boolean by rememberSaveable { mutableStateOf(searchText.text.isNotEmpty()) }

    // Uses the theme fill colour with a 6 dp elevation overlay, so the field matches a raised card
    // surface.
    val backgroundColor = getCardColor(LocalTangramElevationOverlay.current, TangramTheme.colors.TGFill, 6.dp)

    // This is overwritten on every recomposition by the next line. Values written by
    // onExpandedChange or onDismissRequest therefore last only until the next recomposition.
    var expanded by rememberSaveable { mutableStateOf(false) }
    // Sums the list sizes across all types. For example, zero search terms, two categories and
    // zero stores gives 2, so the menu is expanded.
    expanded = suggestionsMap.map { it.value.size }.sum() > 0
    // The shape depends on the expanded flag: expanded gives only the top two corners rounded,
    // otherwise all four.
    val shape =
        if (expanded) RoundedCornerShape(
            10.dp,
            10.dp,
            0.dp,
            0.dp
        ) else RoundedCornerShape(10.dp)
    // Built from the same shape as the menu state, so the field's lower corners turn square while
    // the dropdown hangs below it.
    val background =
        Modifier
            .background(backgroundColor, shape)

    // ExposedDropdownMenuBox anchors the menu to this box, and animateContentSize smooths size
    // changes as the field reshapes.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = it },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(TangramR.dimen.tg_spacing_compact))
            .animateContentSize()
    ) {
        // The caller's modifier comes first, and then the fixed 38 dp height, full width and
        // shaped background are added.
        TGSearchField(
            modifier = modifier
                .height(38.dp)
                .fillMaxWidth()
                .then(background),
            value = searchText,
            placeholder = stringResource(R.string.search_within_motors),
            leadingIcon = {
                TGIcon(
                    modifier = Modifier.padding(end = 4.dp),
                    imageVector = if (searchText.text.isEmpty()) Icons.Default.Search else Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = stringResource(R.string.search_within_motors),
                    tint = if (searchText.text.isEmpty()) TangramTheme.colors.TGtextPrimary else TangramTheme.colors.TGPrimary
                )
            },
            trailingIcon = {
                AnimatedVisibility(
                    visible = showClearButton,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    // Resets the text and hides the button before notifying the caller through
                    // onClear.
                    IconButton(
                        onClick = {
                            searchText = TextFieldValue()
                            showClearButton = false
                            onClear()
                        }) {
                        Icon(
                            imageVector = Icons.Default.Cancel,
                            contentDescription = ""
                        )
                    }
                }
            },
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(
                onSearch = {
                    controller?.hide()
                    onSearch()
                    coroutineScope.launch {
                        // The field keeps the submitted text for 500 ms before it is cleared.
                        delay(500)
                        searchText = TextFieldValue()
                        // Resetting selectedValue here lets the same suggestion name be typed or
                        // picked again after a search.
                        selectedValue = ""
                    }
                }
            ),
            onValueChange = {
                if (it.text != selectedValue) {
                    // The caller is notified before the local state is updated, and only for
                    // values that passed the selectedValue check.
                    onValueChange(it.text)
                    searchText = it
                    showClearButton = it.text.isNotEmpty()
                }
            }
        )
        // Material's DropdownMenu adds 8 dp of vertical padding around its content. Cropping 8 dp
        // from the top and bottom removes it, so the first divider sits directly under the field.
        // exposedDropdownSize matches the menu width to the anchor. A non-focusable popup leaves
        // focus and the keyboard with the text field, so typing can continue while the menu is
        // open.
        DropdownMenu(
            modifier = Modifier
                .crop(vertical = 8.dp)
                .exposedDropdownSize(),
            expanded = expanded,
            onDismissRequest = {
                expanded = false
            },
            properties = PopupProperties(focusable = false)
        ) {

            // Sections always appear in the order search terms, categories, stores. Each divider
            // is drawn even when its section's key is missing, because a missing key only skips
            // the forEach.
            TGDivider()
            suggestionsMap[SuggestionType.SearchTerm]
                ?.forEach {
                    // The picked name is written straight into searchText, bypassing
                    // onValueChange. selectedValue is set first so that later edits echoing that
                    // name are filtered out. The collapsed TextRange puts the cursor after the
                    // text, for example at (4, 4) for "Ford".
                    DropdownMenuCell(
                        suggestionType = SuggestionType.SearchTerm,
                        suggestion = it,
                        onSelection = {
                            selectedValue = it.name
                            searchText =
                                TextFieldValue(
                                    text = it.name,
                                    selection = TextRange(
                                        it.name.length,
                                        it.name.length
                                    )
                                )
                            onSelection(it)
                        }
                    )
                }
            TGDivider()
            suggestionsMap[SuggestionType.Category]
                ?.forEach {
                    // Handled the same way as search terms. Only the row's leading element differs
                    // by type, inside DropdownMenuCell.
                    DropdownMenuCell(
                        suggestionType = SuggestionType.Category,
                        suggestion = it,
                        onSelection = {
                            selectedValue = it.name
                            searchText =
                                TextFieldValue(
                                    text = it.name,
                                    selection = TextRange(
                                        it.name.length,
                                        it.name.length
                                    )
                                )
                            onSelection(it)
                        }
                    )
                }
            TGDivider()
            suggestionsMap[SuggestionType.Store]
                ?.forEach {
                    // Store suggestions follow the same selection path, so every row type ends in
                    // onSelection with the chosen SuggestionState.
                    DropdownMenuCell(
                        suggestionType = SuggestionType.Store,
                        suggestion = it,
                        onSelection = {
                            selectedValue = it.name
                            searchText =
                                TextFieldValue(
                                    text = it.name,
                                    selection = TextRange(
                                        it.name.length,
                                        it.name.length
                                    )
                                )
                            onSelection(it)
                        }
                    )
                }
        }
    }
}

/**
 * Renders one suggestion row. The DropdownMenuItem click handler is empty, so selection fires only
 * for taps inside the clickable TGCell area. The row is at least 48 dp tall.
 */
@Composable
internal fun DropdownMenuCell(
    modifier: Modifier = Modifier,
    suggestionType: SuggestionType,
    suggestion: SuggestionState,
    onSelection: (() -> Unit)
) {
    // Clicks are handled by the cell itself
    DropdownMenuItem(
        onClick = { },
        modifier = modifier
            .background(TangramTheme.colors.TGSurface)
            .heightIn(min = 48.dp),
    ) {
        // Zero outer padding with a 4 dp start inset keeps the leading icon close to the menu
        // edge, and the end inset uses the library's default right padding.
        TGCell(
            modifier = Modifier.clickable(onClick = onSelection),
            paddingValues = TGCellPaddingValues(
                0.dp,
                0.dp,
                PaddingValues(
                    start = 4.dp,
                    end = TGCellDefaultProperties.contentRightPadding
                )
            ),
            content = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The name may take up to two lines. A subtitle, when it is non-null, adds one
                    // more line, and both are ellipsised when too long.
                    TGBody(
                        text = suggestion.name,
                        color = TangramTheme.colors.TGtextPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    suggestion.subTitle?.let { sub ->
                        TGCaption(
                            text = sub,
                            color = TangramTheme.colors.TGtextPrimary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
            },
            leading = {
                if (suggestion.logo != null) {
                    // When a logo is set, it is loaded with Coil into a 30 dp circle with a 2 dp
                    // white border. The search drawable shows while the image loads.
                    AsyncImage(
                        modifier = Modifier
                            .size(30.dp)
                            .clip(CircleShape)
                            .border(2.dp, Color.White, CircleShape),
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(suggestion.logo)
                            .build(),
                        contentDescription = null,
                        placeholder = painterResource(id = TangramR.drawable.ic_search),
                        contentScale = ContentScale.FillHeight,
                    )
                } else {
                    // Rows without a logo show a search icon only for search terms. Other types
                    // get a blank 24 dp spacer so their text still lines up.
                    if (suggestionType == SuggestionType.SearchTerm)
                        TGIcon(
                            imageVector = Icons.Default.Search,
                            contentDescription = "",
                            tint = TangramTheme.colors.TGtextPrimary
                        )
                    else
                        Spacer(modifier = Modifier.size(24.dp))
                }
            },
            trailing = {},
            showDivider = false
        )
    }
}

// Shrinks the reported size by the given insets on each side and shifts the content back by them
internal fun Modifier.crop(
    horizontal: Dp = 0.dp,
    vertical: Dp = 0.dp
): Modifier = layout { measurable, constraints ->
    fun Dp.toPxInt(): Int = toPx().toInt()

    // The child is measured with the incoming constraints unchanged. Only the size reported to the
    // parent shrinks.
    val placeable = measurable.measure(constraints)
    // Subtracts the inset from both sides, so 8 dp at a density of 2 removes 32 px in total.
    val width = placeable.width - (horizontal * 2).toPxInt()
    // For example, a 200 px tall child with an 8 dp vertical crop at density 2 reports a height of
    // 200 − 32 = 168 px.
    val height = placeable.height - (2 * vertical).toPxInt()
    layout(width, height) {
        // Shifting the child up and left by one inset centres it in the smaller box, so the
        // cut-off strips fall equally outside both edges. placeRelative mirrors the horizontal
        // shift in right-to-left layouts.
        placeable.placeRelative(-horizontal.toPx().toInt(), -vertical.toPx().toInt())
    }
}
