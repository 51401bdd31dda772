/*
 * Renders a scrolling list of search suggestions, grouped by type, in which each row reports its
 * tapped suggestion back to the caller. SuggestionsBox reads three groups from the map in a fixed
 * order: search terms, then categories, then stores. Each group goes to its own SuggestionCell
 * overload, chosen by named argument. The term and store rows share one layout: a 56dp-high
 * clickable row with a leading visual, a text body and a trailing arrow, then a divider. The
 * category row uses TGCell instead, and its text is padded to line up with those rows.
 */
package nz.co.fenrevel.motorshome.ui.appbar

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import nz.co.fenrevel.motorshome.presentation.SuggestionState
import nz.co.fenrevel.motorshome.presentation.SuggestionType
import nz.norbenex.compose.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.cells.TGCellDefaultProperties
import nz.norbenex.compose.cells.TGCellPaddingValues
import nz.norbenex.compose.theme.TangramTheme

/**
 * The map's keys decide which groups appear. A missing key yields no rows for that type, and only
 * these three types are read. Each suggestion becomes its own lazy item, so a group is always
 * drawn in list order.
 */
@Composable
fun SuggestionsBox(suggestionsMap: Map<SuggestionType, List<SuggestionState>>, onSelection: (SuggestionState) -> Unit) {
    // The remembered list state keeps the scroll position across recompositions when the map
    // changes.
    val lazyListState = rememberLazyListState()
    
    LazyColumn(state = lazyListState) {
        suggestionsMap[SuggestionType.SearchTerm]?.forEach {
            item {
                SuggestionCell(term = it.name, onSelection = { onSelection(it) })
            }
        }

        suggestionsMap[SuggestionType.Category]?.forEach {
            item {
                SuggestionCell(suggestion = it, onSelection = { onSelection(it) })
            }
        }

        suggestionsMap[SuggestionType.Store]?.forEach {
            item {
                SuggestionCell(storeName = it.name, logo = it.logo, onSelection = { onSelection(it) })
            }
        }
    }
}

/**
 * The caller's modifier applies only to the clickable Row, not to the Column that also holds the
 * divider.
 */
@Composable
fun SuggestionCell(
    modifier: Modifier = Modifier,
    storeName: String,
    logo: String?,
    onSelection: () -> Unit
) {
    Column {
        // The 56dp height with 16dp padding on every side leaves 24dp of content height (56 − 2 ×
        // 16). This matches the 24dp icons and logo.
        Row(
            modifier
                .fillMaxWidth()
                .height(56.dp)
                .clickable(onClick = onSelection)
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null logo is replaced by a 24dp-wide gap so the store name starts where it would
            // beside a logo. While the image loads, the search drawable is shown as a placeholder.
            if (logo != null) {
                AsyncImage(
                    model = ImageRequest
                        .Builder(LocalContext.current)
                        .data(logo)
                        .build(), modifier = Modifier
                        .size(24.dp)
                        .clip(CircleShape)
                        .border(2.dp, Color.White, CircleShape), contentDescription = null, placeholder = painterResource(id = R.drawable.ic_search), contentScale = ContentScale.FillHeight
                )
            } else {
                Spacer(modifier = Modifier.padding(start = 24.dp))
            }
            // With weight(1f), the text fills the width left after the leading visual and the
            // arrow, so the arrow stays at the end. Names longer than two lines are cut with an
            // ellipsis.
            TGBody(
                storeName,
                Modifier
                    .padding(start = 16.dp)
                    .weight(1f),
                color = TangramTheme.colors.TGtextPrimary,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            TGIcon(Modifier.size(24.dp), imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, "", tint = TangramTheme.colors.TGtextPrimary)
        }
        TGDivider()
    }
}

@Composable
fun SuggestionCell(
    modifier: Modifier = Modifier,
    term: String,
    onSelection: () -> Unit
) {
    Column {
        Row(
            modifier
                .fillMaxWidth()
                .height(56.dp)
                .clickable(onClick = onSelection)
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 4dp end padding sits inside the 24dp size, so the search glyph draws slightly
            // smaller while the row's spacing stays the same.
            TGIcon(Modifier
                .size(24.dp)
                .padding(end = 4.dp), imageVector = Icons.Default.Search, "", tint = TangramTheme.colors.TGtextPrimary)
            TGBody(
                term,
                Modifier
                    .padding(start = 16.dp)
                    .weight(1f),
                color = TangramTheme.colors.TGtextPrimary,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            TGIcon(Modifier.size(24.dp), imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, "", tint = TangramTheme.colors.TGtextPrimary)
        }
        TGDivider()
    }
}

/**
 * The content, null and trailing lambdas are passed to TGCell by position, and the click handler
 * is applied to the caller's modifier.
 */
@Composable
fun SuggestionCell(
    modifier: Modifier = Modifier,
    suggestion: SuggestionState,
    onSelection: () -> Unit
) {
    // The 56dp indent comes from the other rows: 16dp row padding + 24dp icon + 16dp text padding
    // = 56dp.
    TGCell(
        modifier.clickable(onClick = onSelection),
        {
            Column {
                TGBody(text = suggestion.name,
                    color = TangramTheme.colors.TGtextPrimary,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
                // The caption is added only when the suggestion has a subtitle, and it is held to
                // a single line.
                suggestion.subTitle?.let {
                    TGCaption(
                        text = it,
                        color = TangramTheme.colors.TGtextPrimary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        },
        null,
        {
            TGIcon(Modifier.size(24.dp), imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, "", tint = TangramTheme.colors.TGtextPrimary)
        },
        // Text is indented to line up with the icon-led suggestion rows.
        contentPaddingValues = TGCellPaddingValues(
            0.dp,
            0.dp,
            PaddingValues(start = 56.dp, end = TGCellDefaultProperties.contentRightPadding)
        ),
        showDivider = true,
    )
}
