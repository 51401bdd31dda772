/*
 * Shows the sold-search filter bottom sheet: a header with a close icon, drag handle, title and
 * result count, then either one filter's editor or a list of filter rows with action buttons. The
 * view-model overload collects filter and map state, optionally narrows the filters to one name
 * resource, builds the close, select and clear callbacks, and passes everything to the stateless
 * overload. The result count travels down as a State rather than a plain Int, so the header
 * caption and the multi-filter button both read the same derived value. Filter changes go through
 * FilterSelectAction, and the sheet redraws from the filters that the view model emits next.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters

import android.icu.text.DecimalFormat
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.PropertySaleType
import nz.co.fenrevel.property.soldsearch.R
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchViewModel
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.filterselection.FilterSelectAction
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.filterselection.PriceSoldSearchFilterSelect
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.filterselection.PropertyTypeSoldSearchFilterSelect
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.filterselection.RangeSoldSearchFilterSelect
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.BathroomsSoldSearchFilter
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.BedroomsSoldSearchFilter
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.PriceSoldSearchFilter
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.PropertyTypeSoldSearchFilter
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.SoldSearchFilter
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGButton
import nz.norbenex.compose.buttons.TGButtonTheme.PRIMARY_ACTION
import nz.norbenex.compose.buttons.TGButtonTheme.SECONDARY_ACTION
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.switches.TGSwitch
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster20

/**
 * Groups digits in threes for display, so 12345 formats as 12,345; both the header caption and the
 * show-results button use it.
 */
private val countFormat = DecimalFormat("#,###,###")

@Composable
fun BottomSheetFilters(
    viewModel: SoldSearchViewModel,
    nameResourceId: Int?
) {
    // Both flows are collected with the lifecycle-aware extension, so the sheet only follows
    // view-model state while its lifecycle is active.
    val mapDataContent by viewModel.collectAsStateWithLifecycle { it.mapData }
    val filtersContent by viewModel.collectAsStateWithLifecycle { it.filters }
    // Remembered without keys: the derived state reads mapDataContent inside its lambda, so it
    // follows new map data by itself, and it is null while there is no map data.
    val resultCount = remember {
        derivedStateOf { mapDataContent()?.resultCount }
    }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // A null nameResourceId keeps every filter; otherwise only matching filters stay. If exactly
    // one remains, the sheet switches to the single-filter layout; if none match, the multi layout
    // is shown with no rows and only the buttons.
    val filters = filtersContent
        .filter { nameResourceId == null || it.nameResourceId == nameResourceId }
    // Keyed on the view model so the same method reference is handed down across recompositions.
    val closeBottomSheet = remember(viewModel) { viewModel::hideBottomSheet }
    val action = FilterSelectAction.fromViewModel(viewModel)
    // Hides the keyboard and drops focus before clearing, so no field keeps focus or an open
    // keyboard over values that clearFilters is about to reset. The keyboard controller can be
    // null, hence the safe call.
    val onClearFilters = remember(keyboardController, focusManager, viewModel) {
        {
            keyboardController?.hide()
            focusManager.clearFocus()
            viewModel.clearFilters()
        }
    }
    BottomSheetFilters(filters, resultCount, closeBottomSheet, action, onClearFilters)
}

/**
 * Stateless overload, drawn purely from its arguments; all changes leave through the three
 * callbacks and selectFilterAction.
 */
@Composable
fun BottomSheetFilters(
    filters: List<SoldSearchFilter<*>>,
    resultCount: State<Int?>,
    closeBottomSheet: () -> Unit,
    selectFilterAction: FilterSelectAction,
    clearFilters: () -> Unit
) {
    // The same top-rounded shape clips both the outer column and the header layout, so the sheet's
    // top corners stay rounded.
    val shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    Column(
        modifier = Modifier
            .clip(shape)
            .fillMaxWidth()
            .padding(top = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ConstraintLayout(
            modifier = Modifier
                .clip(shape)
                .fillMaxWidth()
                .padding(top = 4.dp)
        ) {
            val (handle, spacer, title, caption, close) = createRefs()
            // Pinned to the top-end corner. The padding comes before clickable, so the tappable
            // area is the icon without its padding.
            TGIcon(
                id = nz.norbenex.R.drawable.tg_close,
                contentDescription = stringResource(id = R.string.content_description_close),
                modifier = Modifier
                    .constrainAs(close) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .padding(top = 8.dp, end = 16.dp)
                    .clickable { closeBottomSheet() },
                tint = TangramTheme.colors.TGPrimary
            )
            // Linking both start and end to the parent centres the handle horizontally at the top.
            Box(
                modifier = Modifier
                    .background(bluffoyster20)
                    .height(6.dp)
                    .width(36.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .constrainAs(handle) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
            )
            // The spacer, title and caption each link their top to the bottom of the view above,
            // which stacks them under the handle.
            Spacer(
                modifier = Modifier
                    .height(8.dp)
                    .constrainAs(spacer) {
                        top.linkTo(handle.bottom)
                    }
            )
            // A single filter titles the sheet with its own name; zero or several filters use the
            // generic refine title.
            val titleText = if (filters.size == 1) {
                stringResource(filters.first().nameResourceId)
            } else {
                stringResource(R.string.sold_search_refine)
            }
            TGHeader3(
                text = titleText,
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(title) {
                        top.linkTo(spacer.bottom)
                    },
                textAlign = TextAlign.Center
            )
            // A null count shows the unknown text. Otherwise the raw count picks the plural form
            // and the formatted count fills it, e.g. 1 picks the singular and 1500 picks the
            // plural with "1,500".
            val count = resultCount.value
            val resultCountText = if (count == null) {
                stringResource(R.string.sold_search_count_unknown)
            } else {
                pluralStringResource(
                    R.plurals.sold_search_count_formatted,
                    count,
                    countFormat.format(count)
                )
            }
            TGCaption(
                text = resultCountText,
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(caption) {
                        top.linkTo(title.bottom)
                    },
                textAlign = TextAlign.Center
            )
        }
        TGDivider(modifier = Modifier.padding(top = 8.dp))
        // Only the filter body scrolls; the header and divider above it stay fixed.
        Column(Modifier.verticalScroll(rememberScrollState())) {
            val modifier = Modifier.padding(horizontal = 16.dp)
            // Matches the title choice above: one filter gets its editor directly, with extra
            // vertical padding, and any other count uses expandable rows.
            if (filters.size == 1) {
                SingleSelectFilter(modifier.padding(vertical = 16.dp), filters.first(), selectFilterAction)
            } else {
                MultiSelectFilter(
                    modifier,
                    filters,
                    selectFilterAction,
                    closeBottomSheet,
                    clearFilters,
                    resultCount
                )
            }
            Spacer(Modifier.height(16.dp))
        }
    }
}

/**
 * Draws one row per filter, followed by the action buttons. Range and price rows expand to show
 * their editor, while the property-type row never expands and toggles between recent sale and off
 * market.
 */
@Composable
private fun MultiSelectFilter(
    modifier: Modifier,
    filters: List<SoldSearchFilter<*>>,
    action: FilterSelectAction,
    closeBottomSheet: () -> Unit,
    onClearFilters: () -> Unit,
    resultCount: State<Int?>
) {
    // The list of selected values is the remember key, so showRecentSale is rebuilt whenever any
    // filter's selection changes. It is never written here and only mirrors filter state.
    val filterOptions = filters.map { it.selectedOptionValue }
    val showRecentSale = remember(filterOptions) {
        mutableStateOf(
            filters.any { it is PropertyTypeSoldSearchFilter && it.selectedOptionValue == PropertySaleType.RECENT_SALE }
        )
    }
    // There is no key block, so each row's remembered expansion state is tied to its position in
    // the list, not to the filter itself.
    filters.forEach { filter ->
        Column {
            val expanded = remember { mutableStateOf(false) }
            val collapsed = remember { derivedStateOf { !expanded.value } }
            // Rotates the chevron 180 degrees while the row is expanded and back to 0 when it
            // collapses.
            val animateRotation by animateFloatAsState(
                targetValue = if (expanded.value) 180f else 0f,
                label = "arrow_rotation"
            )
            Row(
                Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 48.dp)
                    .clickable {
                        // Other filters toggle expansion on a tap. The property-type row instead
                        // flips the sale type, exactly as its switch does: RECENT_SALE when not
                        // currently shown, otherwise OFF_MARKET. This means its expanded flag
                        // never becomes true.
                        if (filter !is PropertyTypeSoldSearchFilter) {
                            expanded.value = !expanded.value
                        } else {
                            action.selectFilter(
                                filter,
                                if (!showRecentSale.value) PropertySaleType.RECENT_SALE else PropertySaleType.OFF_MARKET,
                                false
                            )
                        }
                    }
            ) {
                // Animates between the collapsed and expanded headings; inside the lambda, it is
                // the collapsed flag for the state being drawn.
                AnimatedContent(
                    collapsed.value,
                    modifier = modifier
                        .align(Alignment.CenterVertically)
                        .weight(1f),
                    transitionSpec = { fadeIn() togetherWith fadeOut() }
                ) {
                    Column(modifier = Modifier.padding(vertical = 8.dp)) {
                        TGBodyBold(text = stringResource(filter.nameResourceId))
                        val displayValue =
                            if (filter.isCustomized && filter !is PropertyTypeSoldSearchFilter && it) {
                                filter.displayValue(LocalContext.current.resources)
                            } else {
                                null
                            }
                        if (displayValue != null) {
                            // Drops everything up to and including the first colon, so a value
                            // such as "Beds: 2-4" becomes "2-4" after trimming. Without a colon,
                            // indexOf gives -1, the range 0..-1 is empty, and the text is kept
                            // whole.
                            val newValue = displayValue.removeRange(0..displayValue.indexOf(':'))
                            TGCaption(
                                text = newValue.trim()
                            )
                        }
                    }
                }
                if (filter !is PropertyTypeSoldSearchFilter) {
                    Icon(
                        painter = painterResource(R.drawable.filter_chevron),
                        contentDescription = null,
                        modifier = Modifier
                            .rotate(animateRotation)
                            .padding(16.dp)
                            .align(Alignment.CenterVertically),
                        tint = if (isSystemInDarkTheme()) {
                            Color.White
                        } else {
                            Color.Unspecified
                        }
                    )
                } else {
                    // The switch shows the mirrored sale type and sends the new one; the checked
                    // state changes only once updated filters come back and rebuild
                    // showRecentSale.
                    TGSwitch(
                        checked = showRecentSale.value,
                        onCheckedChange = {
                            action.selectFilter(
                                filter,
                                if (it) PropertySaleType.RECENT_SALE else PropertySaleType.OFF_MARKET,
                                false
                            )
                        },
                        modifier = Modifier.padding(end = 16.dp)
                    )
                }
            }
            // Expands downward from the top edge under the row. The property-type case draws
            // nothing because that row never expands.
            AnimatedVisibility(
                visible = expanded.value,
                enter = fadeIn() + expandVertically(expandFrom = Alignment.Top),
                exit = fadeOut() + shrinkVertically(shrinkTowards = Alignment.Top)
            ) {
                // Shadows the outer modifier to add bottom padding just for the editor panel.
                val modifier = modifier.padding(bottom = 16.dp)
                when (filter) {
                    is PropertyTypeSoldSearchFilter ->
                        Unit

                    is BedroomsSoldSearchFilter ->
                        RangeSoldSearchFilterSelect(modifier, filter, action)

                    is BathroomsSoldSearchFilter ->
                        RangeSoldSearchFilterSelect(modifier, filter, action)

                    is PriceSoldSearchFilter ->
                        PriceSoldSearchFilterSelect(modifier, filter, action)
                }
            }
            TGDivider()
        }
    }

    // If any filter is customized, clear and show-results buttons share the width; otherwise a
    // single full-width button shows results, with the count when one is known.
    val filterCustomized = filters.any { it.isCustomized }
    // Keeps the last known count, so the button label does not fall back to the plain text while
    // map data reloads.
    val resultCountText = rememberCount(resultCount.value)

    BoxWithConstraints(modifier = modifier.padding(top = 16.dp)) {
        // Two equal buttons plus an 8dp gap fill the row, e.g. 360dp gives (360 − 8) / 2 = 176dp
        // per button.
        val buttonWidth = (maxWidth - 8.dp) / 2
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth(),
            animateChangesSpec = tween(durationMillis = 100, easing = LinearOutSlowInEasing)
        ) {
            val (clearFilters, spacer, showResults) = createRefs()

            if (filterCustomized) {
                TGButton(
                    text = stringResource(R.string.sold_search_clear_filters),
                    onClick = onClearFilters,
                    modifier = Modifier
                        .width(buttonWidth)
                        .constrainAs(clearFilters) {
                            width = Dimension.fillToConstraints
                            start.linkTo(parent.start)
                        },
                    theme = SECONDARY_ACTION
                )
                Spacer(modifier = Modifier
                    .width(8.dp)
                    .constrainAs(spacer) {
                        start.linkTo(clearFilters.end)
                    })
                TGButton(
                    text = stringResource(R.string.sold_search_show_results),
                    onClick = closeBottomSheet,
                    modifier = Modifier
                        .width(buttonWidth)
                        .constrainAs(showResults) {
                            width = Dimension.fillToConstraints
                            start.linkTo(spacer.end)
                            end.linkTo(parent.end)
                        },
                    theme = PRIMARY_ACTION
                )
            } else {
                TGButton(
                    text = if (resultCountText == null) {
                        stringResource(R.string.sold_search_show_results)
                    } else {
                        // The held count is formatted with grouping, e.g. 2400 fills the label as
                        // "2,400".
                        stringResource(R.string.sold_search_show_results_count, countFormat.format(resultCountText))
                    },
                    onClick = closeBottomSheet,
                    modifier = Modifier
                        .width(this@BoxWithConstraints.maxWidth)
                        .constrainAs(showResults) {
                            width = Dimension.fillToConstraints
                            start.linkTo(parent.start)
                        },
                    theme = PRIMARY_ACTION
                )
            }
        }
    }
}

/**
 * Single-filter mode uses the property-type selector here, where multi mode uses a switch row.
 * Range and price filters use the same editors in both modes.
 */
@Composable
private fun SingleSelectFilter(modifier: Modifier, filter: SoldSearchFilter<*>, action: FilterSelectAction) {
    when (filter) {
        is PropertyTypeSoldSearchFilter ->
            PropertyTypeSoldSearchFilterSelect(modifier, filter, action)

        is BedroomsSoldSearchFilter ->
            RangeSoldSearchFilterSelect(modifier, filter, action)

        is BathroomsSoldSearchFilter ->
            RangeSoldSearchFilterSelect(modifier, filter, action)

        is PriceSoldSearchFilter ->
            PriceSoldSearchFilterSelect(modifier, filter, action)
    }
}

@Composable
private fun <T : Any?> rememberCount(value: T): T {
    // Keeps the last non-null value and returns it, falling back to the current value.
    val heldValue = remember { mutableStateOf<T?>(null) }
    // SideEffect runs after a successful composition, and writing the held state there triggers
    // another recomposition. A new non-null value therefore appears one recomposition later, and
    // the held value is never reset to null.
    SideEffect {
        if (value != null && heldValue.value != value) {
            heldValue.value = value
        }
    }
    // Before any non-null value has been seen, this returns the current value, which may be null.
    return heldValue.value ?: value
}
