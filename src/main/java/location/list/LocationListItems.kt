package location.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.search.layout.renderTruncatedChildNames
import nz.co.fenrevel.feature.search.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGSearchField
import nz.norbenex.compose.cells.TGCellChevron
import nz.norbenex.compose.choices.TGCheckBox
import nz.norbenex.compose.choices.TGRadioButton

/**
 * The search field above a location list; onClear is called by its clear button.
 */
@Composable
fun locationSearchBar(
    query: String,
    placeholder: String,
    onClear: () -> Unit,
    onQueryChange: (String) -> Unit,
) {
    TGSearchField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        query = query,
        placeholder = placeholder,
        onValueChange = onQueryChange,
        onClear = onClear,
    )
}

/**
 * A location row chosen alone: a radio button, the name with the typed query in bold, and an
 * optional subtitle.
 */
@Composable
fun singleSelectListItem(
    title: String,
    subtitle: String? = null,
    query: String? = null,
    selected: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TGRadioButton(selected = selected, onClick = onClick)
        ItemText(title, subtitle, query)
    }
}

/**
 * A location row that is one of several chosen: a check box, the name with the typed query in
 * bold, and an optional subtitle.
 */
@Composable
fun multiSelectListItem(
    text: String,
    isSelected: Boolean,
    subtitle: String? = null,
    searchQuery: String? = null,
    onItemClick: () -> Unit,
) {
    TGCheckBox(
        content = { ItemText(text, subtitle, searchQuery) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        checked = isSelected,
        onCheckedChange = { onItemClick() },
    )
}

@Composable
private fun ItemText(title: String, subtitle: String?, query: String?) {
    Column(modifier = Modifier.padding(start = 8.dp)) {
        TGBody(text = highlightQuery(title, query))
        subtitle?.let { TGCaption(text = it) }
    }
}

/**
 * Bolds the first case-insensitive occurrence of query in text; an empty or absent query, or
 * none found, leaves the text plain.
 */
private fun highlightQuery(text: String, query: String?): AnnotatedString {
    val start = if (query.isNullOrEmpty()) -1 else text.indexOf(query, ignoreCase = true)
    if (start < 0) return AnnotatedString(text)
    val end = start + query!!.length
    return buildAnnotatedString {
        append(text)
        addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
    }
}

/**
 * A location row with a check box and an arrow that opens its children; the names of its chosen
 * children show beneath the name, or else the subtitle.
 */
@Composable
fun multiSelectNavigableListItem(
    text: String,
    subtitle: String? = null,
    childNames: List<String>,
    isSelected: Boolean,
    searchQuery: String? = null,
    onItemClick: () -> Unit,
    onArrowClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TGCheckBox(
            content = {
                Column(modifier = Modifier.padding(start = 8.dp)) {
                    TGBody(text = highlightQuery(text, searchQuery))
                    if (childNames.isNotEmpty()) {
                        renderTruncatedChildNames(childNames)
                    } else {
                        subtitle?.let { TGCaption(text = it) }
                    }
                }
            },
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
            checked = isSelected,
            onCheckedChange = { onItemClick() },
        )
        Box(
            modifier = Modifier
                .clickable(onClick = onArrowClick)
                .padding(16.dp),
        ) {
            TGCellChevron()
        }
    }
}

/**
 * The row shown when a search matches no location.
 */
@Composable
fun noResultsListItem() {
    TGBody(
        text = stringResource(id = R.string.search_no_results),
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp)
            .fillMaxWidth(),
    )
}
