/*
 * Builds location list rows in Compose, with a shared LocationListItem layout that the
 * single-select, multi-select and navigable variants fill with their own slot content.
 * LocationListItem stacks a padded content row and a bottom divider in one Box with a minimum
 * height of 56dp, and the variants feed it a title, an optional subtitle, an optional checkbox and
 * an optional trailing icon. Titles pass through highlightMatch, which bolds the first
 * case-insensitive match of the search text. Selection is not stored here: callers pass `selected`
 * and must change it from their click callbacks.
 */
package location.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.search.layout.TruncatedChildNames
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.util.modifyIf

/**
 * List row with a headline, an optional subtitle, optional leading and trailing content
 * and an optional click action.
 */
@Composable
fun LocationListItem(
    headline: @Composable () -> Unit,
    subtitle: @Composable (() -> Unit)? = null,
    leading: @Composable (() -> Unit)? = null,
    trailing: @Composable (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // modifyIf adds clickable only when onClick is non-null, so rows without an action get no
    // click handling; the `!!` relies on that same condition guarding the block.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 56.dp)
            .modifyIf(
                onClick != null
            ) { clickable { onClick!!() } },
        contentAlignment = Alignment.TopStart,
    ) {
        // The content row is centred in the Box while the divider is aligned to the bottom of the
        // same Box, so the divider overlays the row's lower edge instead of adding height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (leading != null) {
                leading()
                // The empty Spacer with 8dp end padding gives an 8dp gap between the leading
                // content and the text column.
                Spacer(Modifier.padding(end = 8.dp))
            }
            // weight(1f) gives the text column only the width left after leading and trailing are
            // measured, so long titles ellipsize instead of pushing trailing content off the row.
            Column(modifier = Modifier.weight(1f)) {
                headline()
                subtitle?.invoke()
            }
            if (trailing != null) {
                Spacer(Modifier.padding(end = 8.dp))
                trailing()
            }
        }

        // Divider along the bottom edge, inset from the start
        TGDivider(
            modifier = Modifier.align(Alignment.BottomStart),
            startIndent = 16.dp,
        )
    }
}

@Composable
fun subtitleFromString(subtitle: String?): @Composable (() -> Unit)? {
    // A null, empty or whitespace-only string such as "  " yields null, so the row gets no
    // subtitle slot at all rather than an empty caption line.
    return if (subtitle.isNullOrBlank()) null else {
        {
            TGCaption(
                text = subtitle,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

@Composable
fun SingleSelectLocationListItem(
    title: String,
    subtitle: String? = null,
    highlight: String? = null,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The check icon is passed as trailing only when selected; the whole row calls onClick, so the
    // caller decides what a tap does to the selection.
    LocationListItem(
        headline = {
            TGBody(
                text = title.highlightMatch(highlight),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        },
        subtitle = subtitleFromString(subtitle),
        trailing = if (selected) {
            {
                TGIcon(
                    icon = Icons.Filled.Check,
                    contentDescription = "Selected",
                    tint = TangramTheme.colors.TGPrimary,
                )
            }
        } else null,
        onClick = onClick,
    )
}

@Composable
fun MultiSelectLocationListItem(
    title: String,
    selected: Boolean,
    subtitle: String? = null,
    highlight: String? = null,
    onClick: () -> Unit
) {
    // The checkbox and the row both call the same onClick, so tapping either one toggles the item
    // in the same way.
    LocationListItem(
        headline = {
            TGBody(
                text = title.highlightMatch(highlight),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        },
        subtitle = subtitleFromString(subtitle),
        leading = {
            CompositionLocalProvider(
                LocalMinimumInteractiveComponentEnforcement provides false
            ) {
                // Turning off minimum interactive size enforcement keeps the checkbox from
                // reserving its enlarged touch area, which would otherwise make the row taller.
                Checkbox(
                    checked = selected,
                    onCheckedChange = { onClick() },
                    colors = CheckboxDefaults.colors(
                        checkedColor = TangramTheme.colors.TGPrimary,
                        uncheckedColor = TangramTheme.colors.TGtextPrimarySolid,
                        checkmarkColor = TangramTheme.colors.TGBackgroundColor,
                    )
                )
            }
        },
        onClick = onClick,
    )
}

// Multi select item whose row click is handled separately from its checkbox click
@Composable
fun MultiSelectNavigableLocationListItem(
    title: String,
    subtitle: String? = null,
    list: List<String> = emptyList(),
    selected: Boolean,
    count: Int? = null,
    highlight: String? = null,
    onCheckboxClick: () -> Unit,
    onItemClick: () -> Unit,
) {
    // The checkbox calls onCheckboxClick while a tap anywhere else on the row calls onItemClick,
    // so selecting an item and opening it stay separate actions.
    LocationListItem(
        headline = {
            TGBody(
                text = title.highlightMatch(highlight),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        },
        subtitle = if (list.isNotEmpty()) {
            {
                // A non-empty list takes precedence, and the subtitle string is then ignored even
                // if it is set.
                TruncatedChildNames.renderTruncatedChildNames(list)
            }
        } else subtitleFromString(subtitle),
        leading = {
            CompositionLocalProvider(
                LocalMinimumInteractiveComponentEnforcement provides false
            ) {
                Checkbox(
                    checked = selected,
                    onCheckedChange = { onCheckboxClick() },
                    colors = CheckboxDefaults.colors(
                        checkedColor = TangramTheme.colors.TGPrimary,
                        uncheckedColor = TangramTheme.colors.TGtextPrimarySolid,
                        checkmarkColor = TangramTheme.colors.TGBackgroundColor,
                    )
                )
            }
        },
        trailing = {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The count is shown whenever it is non-null, including zero, with a 4dp gap
                // before the arrow.
                if (count != null) {
                    TGBodyCompact(
                        text = count.toString(),
                        color = TangramTheme.colors.TGtextSecondary
                    )
                    Spacer(Modifier.padding(end = 4.dp))
                }
                TGIcon(
                    icon = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = "Navigate",
                    tint = TangramTheme.colors.TGtextSecondary,
                )
            }
        },
        onClick = onItemClick,
    )
}

@Composable
fun NoResultsListItem() {
    // Only the headline is given, so this row is not clickable and has no leading or trailing
    // content.
    LocationListItem({
        TGBody(
            text = AnnotatedString("No results"),
        )
    })
}

/**
 * With a null highlight, or one not found in the text, the text is returned unstyled.
 */
fun String.highlightMatch(highlight: String?): AnnotatedString {
    val text = this
    return buildAnnotatedString {
        if (highlight == null) {
            append(text)
        } else {
            // Only the first match is bolded; for example, "Wellington".highlightMatch("ELL")
            // finds index 1 with end 4, producing "W", then bold "ell", then "ington", keeping the
            // text's own case. An empty highlight matches at 0 with end 0, so the text appears
            // unchanged.
            val index = text.indexOf(highlight, startIndex = 0, ignoreCase = true)
            if (index == -1) {
                append(text)
            } else {
                val end = index + highlight.length
                append(text.substring(0, index))
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(text.substring(index, end))
                }
                append(text.substring(end))
            }
        }
    }
}
