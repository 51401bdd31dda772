/*
 * Draws a centred placeholder of picture, heading, body text and one full-width button, in two
 * variants for sold-search results: no results and error. Each public composable hands its own
 * title, detail and button string resources and the caller's click handler to one private layout,
 * so the two differ only in their text and in what the button does.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.soldsearch.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.buttons.TGButtonPrimary

@Composable
fun SoldListEmptyState(
    modifier: Modifier = Modifier,
    onEmptyStateClicked: () -> Unit
) {
    EmptyState(
        modifier = modifier,
        onClick = onEmptyStateClicked,
        title = R.string.sold_search_no_results,
        detail = R.string.sold_search_no_results_details,
        button = R.string.sold_search_clear_refine
    )
}

@Composable
fun SoldListErrorState(
    modifier: Modifier = Modifier,
    onErrorStateClicked: () -> Unit
) {
    EmptyState(
        modifier = modifier,
        onClick = onErrorStateClicked,
        title = R.string.sold_search_error,
        detail = R.string.sold_search_error_details,
        button = R.string.sold_search_error_retry
    )
}

/**
 * The click handler is wired to the button alone, so tapping the picture or the text does nothing.
 */
@Composable
private fun EmptyState(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    @StringRes title: Int,
    @StringRes detail: Int,
    @StringRes button: Int
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // align(Center) overrides the Box's TopStart default for this column, so the content sits
        // in the middle of the filled space.
        Column(
            modifier = Modifier
                .align(alignment = Alignment.Center)
                .padding(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription makes accessibility services treat the picture as
            // decorative and skip it.
            Image(
                modifier = Modifier.padding(bottom = 16.dp),
                painter = painterResource(id = R.drawable.sold_empty_state),
                contentDescription = null,
            )
            TGHeader2(text = stringResource(id = title), textAlign = TextAlign.Center)
            TGBody(text = stringResource(id = detail), textAlign = TextAlign.Center)
            // The button spans the column's width inside its 32dp padding, with 16dp above it to
            // separate it from the body text.
            TGButtonPrimary(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                text = stringResource(id = button),
                onClick = onClick
            )
        }
    }
}
