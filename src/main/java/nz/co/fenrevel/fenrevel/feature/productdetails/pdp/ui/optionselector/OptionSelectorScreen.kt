/*
 * Shows a scrollable list for choosing one value of a product option and reports the choice to the
 * product-details view model. OptionSelectorScreen observes the view model's LiveData and draws
 * OptionSelectorContent only when the current view state holds an option-selector state. The
 * content pins a top bar, titled with the option type and carrying a close icon, above one row per
 * option. In-stock rows send the pair (optionType, value) to the click callback, while
 * out-of-stock rows show disabled text and have no click handler. Each radio button follows the
 * option's isSelected flag, so a row looks selected only once the view model emits a new state.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.ui.optionselector

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.OptionViewState
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.OptionsSelectorViewState
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.ProductDetailsViewModel
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.bottomsheet.TGBottomSheetTopBar
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.cells.TGCellCustom
import nz.norbenex.compose.choices.TGRadioButton
import nz.norbenex.compose.model.TGTitleSubText
import nz.norbenex.compose.theme.TangramTheme

@Composable
internal fun OptionSelectorItem(
    optionType: String,
    state: OptionViewState,
    onOptionClick: (String, String) -> Unit
) {
    // Remembered so the same interaction source survives recomposition and keeps driving the
    // ripple of the clickable cell.
    val interactionSource = remember { MutableInteractionSource() }

    when (state) {
        is OptionViewState.InStockOption -> {
            // The whole cell is clickable, and the radio button gets no click handler here, so
            // tapping the row is the only way to reach onOptionClick.
            TGCell(
                modifier = Modifier
                    .fillMaxHeight()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(),
                        onClick = { onOptionClick(optionType, state.value) }
                    ),
                primaryText = state.value,
                trailing = {
                    TGRadioButton(
                        selected = state.isSelected
                    )
                }
            )
        }
        is OptionViewState.OutOfStockOption -> {
            // Out of stock options are shown greyed out and cannot be selected
            TGCellCustom(
                modifier = Modifier
                    .fillMaxHeight(),
                trailing = `ComposableSingletons$OptionSelectorScreenKt`.`lambda-1`,
                content = {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // A long value is cut to one line with an ellipsis so out-of-stock rows
                        // keep the same height as the other rows.
                        TGBody(
                            text = state.value,
                            color = TangramTheme.colors.TGtextDisabled,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
            )
        }
    }
}

@Composable
fun OptionSelectorScreen(
    productDetailViewModel: ProductDetailsViewModel,
    onClose: () -> Unit
) {
    // observeAsState is given no initial value, so this is null until the LiveData first emits,
    // and nothing is drawn before then.
    val viewState = productDetailViewModel.viewStateLiveData.observeAsState().value

    // If the view state or its optionSelectorViewState is null, nothing is drawn.
    viewState?.optionSelectorViewState?.let {
        OptionSelectorContent(
            optionSelectorViewState = it,
            onOptionClick = productDetailViewModel::optionSelected,
            onClose = { onClose() }
        )
    }
}

/**
 * stickyHeader is experimental in Compose Foundation, so using it needs this opt-in.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun OptionSelectorContent(
    optionSelectorViewState: OptionsSelectorViewState,
    onOptionClick: (String, String) -> Unit,
    onClose: () -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(color = TangramTheme.colors.TGBottomSheetBg),
    ) {

        // The sticky header keeps the title bar and its divider pinned at the top while the
        // options scroll beneath them.
        stickyHeader {
            TGBottomSheetTopBar(
                titleSubText = TGTitleSubText(mainText = optionSelectorViewState.optionType),
                icon = Icons.Default.Close,
                onBackClick = { onClose() }
            )
            TGDivider()
        }

        // Rows are addressed by index with no keys, so three options give indices 0 to 2, each
        // looked up in options by position.
        items(optionSelectorViewState.options.count()) {
            OptionSelectorItem(
                optionSelectorViewState.optionType,
                optionSelectorViewState.options[it],
                onOptionClick
            )
        }
    }
}
