/*
 * Renders a scrollable list of search suggestions grouped by type, using three SuggestionCell
 * overloads that are told apart by their named arguments. SuggestionsBox reads the map in a fixed
 * order: search terms, then categories, then stores. Each entry becomes one lazy item, and a click
 * hands that entry's own SuggestionState back through onSelection. Category rows are built on
 * TGCell and can show an optional subtitle. Term and store rows are hand-built 56dp rows with a
 * leading icon or logo, text that fills the remaining width, a trailing arrow and a divider
 * underneath.
 */
package nz.co.fenrevel.search.suggestions.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import nz.co.fenrevel.search.suggestions.data.SuggestionState
import nz.co.fenrevel.search.suggestions.data.SuggestionType
import nz.norbenex.compose.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.cells.TGCellDefaultProperties
import nz.norbenex.compose.cells.TGCellPaddingValues
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * The order of sections comes from the three lookups below, not from the map's own iteration
 * order. A type missing from the map adds no rows, so a map holding only Store and SearchTerm
 * still lists the terms first.
 */
@Composable
fun SuggestionsBox(
    suggestionsMap: Map<SuggestionType, List<SuggestionState>>,
    onSelection: (SuggestionState) -> Unit
) {
    // Keeps the scroll position across recompositions.
    val listState = rememberLazyListState()

    LazyColumn(state = listState) {
        // Items are given no key, so they are identified by their position in the list.
        suggestionsMap[SuggestionType.SearchTerm]?.forEach {
            item {
                // The term row draws only the name, but the callback still passes the whole state
                // object to the caller.
                SuggestionCell(term = it.name, onSelection = { onSelection(it) })
            }
        }
        suggestionsMap[SuggestionType.Category]?.forEach {
            item {
                // The category row gets the full state so it can read the subtitle as well as the
                // name.
                SuggestionCell(suggestion = it, onSelection = { onSelection(it) })
            }
        }

        suggestionsMap[SuggestionType.Store]?.forEach {
            item {
                // A null logo selects the spacer branch in the store overload, which keeps the
                // text column aligned.
                SuggestionCell(storeName = it.name, logo = it.logo, onSelection = { onSelection(it) })
            }
        }
    }
}

/**
 * Category overload, laid out through TGCell with the arrow as its trailing content.
 */
@Composable
fun SuggestionCell(
    modifier: Modifier = Modifier,
    suggestion: SuggestionState,
    onSelection: () -> Unit,
) {
    // The 56dp start padding matches where text begins in the other two row types (16dp row
    // padding + 24dp icon + 16dp text padding), so all rows line up.
    TGCell(
        modifier = modifier.clickable { onSelection() },
        mainComposable = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The name wraps to at most two lines and is then cut off with an ellipsis.
                TGBody(
                    text = suggestion.name,
                    color = TangramTheme.colors.TGtextPrimary,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
                // The caption is drawn only when subTitle is non-null; an empty string still
                // produces a caption line.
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
            TGIcon(
                modifier = Modifier.size(24.dp),
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                tint = TangramTheme.colors.TGtextPrimary,
                contentDescription = ""
            )
        },
        showDivider = true,
        values = TGCellPaddingValues(
            leadingComposableLeftPadding = 0.dp,
            trailingComposableRightPadding = 0.dp,
            contentPadding = PaddingValues(start = 56.dp, end = TGCellDefaultProperties.ContentRightPadding),
        )
    )
}

@Composable
fun SuggestionCell(
    modifier: Modifier = Modifier,
    storeName: String,
    logo: String?,
    onSelection: () -> Unit,
) {
    // The Column stacks the row and the divider, so the divider lies outside the clickable area.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // clickable comes before padding, so the full 56dp row is tappable. The 56dp height minus
        // 16dp padding on each side leaves 24dp, which is the icon size.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(56.dp)
                .clickable { onSelection() }
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When there is no logo, a 24dp spacer takes the logo's width so the store name starts
            // at the same x position.
            if (logo != null) {
                // Loads the logo asynchronously with Coil and shows the search drawable until it
                // arrives. The image is clipped to a circle with a 2dp white ring.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(logo)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .clip(CircleShape)
                        .border(2.dp, Color.White, CircleShape),
                    placeholder = painterResource(id = R.drawable.ic_search),
                    contentScale = ContentScale.FillHeight,
                )
            } else {
                Spacer(Modifier.padding(start = 24.dp))
            }

            // Text
            TGBody(
                text = storeName,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .weight(1f),
                color = TangramTheme.colors.TGtextPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            TGIcon(
                modifier = Modifier.size(24.dp),
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                tint = TangramTheme.colors.TGtextPrimary,
                contentDescription = ""
            )
        }
        TGDivider()
    }
}

@Composable
fun SuggestionCell(
    modifier: Modifier = Modifier,
    term: String,
    onSelection: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(56.dp)
                .clickable { onSelection() }
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 4dp end padding sits inside the 24dp box, so this icon takes the same width as
            // the store logo.
            TGIcon(
                modifier = Modifier.size(24.dp).padding(end = 4.dp),
                imageVector = Icons.Default.Search,
                tint = TangramTheme.colors.TGtextPrimary,
                contentDescription = ""
            )
            // weight(1f) gives the text all the width left over, which keeps the arrow pinned to
            // the right edge.
            TGBody(
                text = term,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .weight(1f),
                color = TangramTheme.colors.TGtextPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            TGIcon(
                modifier = Modifier.size(24.dp),
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                tint = TangramTheme.colors.TGtextPrimary,
                contentDescription = ""
            )
        }
        // The divider is drawn below each term row, outside its click target.
        TGDivider()
    }
}
