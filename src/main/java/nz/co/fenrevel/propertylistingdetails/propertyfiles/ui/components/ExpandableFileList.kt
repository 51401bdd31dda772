/*
 * Renders a list of property files as rows and shows only the first three until the user taps a
 * toggle that reveals the rest. ExpandableFileList keeps the show-all flag in its own remembered
 * state, crossfades between the short and full lists, and draws each row with FileItem. FileItem
 * decides whether a row can be tapped and which colours it uses from the caller's enabled flag,
 * the file's URL and the theme's dark mode. It adds a lock icon when the row is locked. Row taps
 * go back to the caller through onFileClick, and onToggle reports only expansion.
 */
package nz.co.fenrevel.propertylistingdetails.propertyfiles.ui.components

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.propertylistingdetails.propertyfiles.model.PropertyFile
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster10
import nz.norbenex.compose.theme.bluffoyster50
import nz.norbenex.compose.theme.bluffoyster600
import nz.norbenex.compose.theme.glacier500
import nz.norbenex.compose.util.modifyIf

/**
 * The expanded parameter does not decide how many rows show. It is passed to every FileItem as
 * enabled, so it decides only whether rows respond to taps, and locked is passed through
 * unchanged.
 */
@Composable
fun ExpandableFileList(
    modifier: Modifier = Modifier,
    files: List<PropertyFile>,
    expanded: Boolean = false,
    locked: Boolean = true,
    onFileClick: (PropertyFile) -> Unit = {},
    onToggle: () -> Unit = {}
) {
    // Starts collapsed whenever this composable enters composition and is owned here, so the
    // caller learns of expansion only through onToggle.
    var expandedState by remember { mutableStateOf(false) }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentSize()
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Keyed on expandedState, so toggling fades between the three-row list and the full list
        // while the outer animateContentSize animates the height change.
        Crossfade(
            targetState = expandedState,
            label = "File List Transition"
        ) { showAll ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only the first three files are shown until the list is expanded
                val visibleFiles = if (showAll) files else files.take(3)

                visibleFiles.forEachIndexed { index, file ->
                    FileItem(
                        file = file,
                        enabled = expanded,
                        locked = locked,
                        onClick = { onFileClick(file) }
                    )
                    // Adds 8dp gaps only between rows: with three visible rows, indices 0 and 1
                    // get a spacer after them and index 2 does not.
                    if (index < visibleFiles.size - 1) {
                        Spacer(Modifier.height(8.dp))
                    }
                }

                // The toggle appears only when files are hidden. With exactly three files take(3)
                // already shows all of them, so no toggle row is drawn.
                if (files.size > 3) {
                    Spacer(Modifier.height(12.dp))

                    Row(
                        modifier = Modifier
                            .clickable {
                                // onToggle fires only when the list goes from collapsed to
                                // expanded. Collapsing just flips the local flag and does not
                                // notify the caller.
                                if (!expandedState) onToggle()
                                expandedState = !expandedState
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        val text = if (expandedState) {
                            stringResource(R.string.property_files_show_less)
                        } else {
                            // The argument is the number of hidden files, so seven files produce
                            // the show-more text with 4.
                            stringResource(R.string.property_files_show_more, files.size - 3)
                        }
                        TGCaptionBold(
                            text = text,
                            modifier = Modifier.padding(end = 4.dp),
                            color = TangramTheme.colors.TGPrimary
                        )
                        // The plus icon marks only the collapsed state, and the show-less label
                        // stands alone.
                        if (!expandedState) {
                            Image(
                                painter = painterResource(R.drawable.basic_plus),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                colorFilter = ColorFilter.tint(TangramTheme.colors.TGPrimary)
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun FileItem(
    modifier: Modifier = Modifier,
    file: PropertyFile,
    enabled: Boolean = false,
    locked: Boolean = true,
    onClick: () -> Unit = {}
) {
    // A row is tappable only when the caller enables it and the file has a non-blank URL, so a
    // blank URL keeps the row inert and uses the neutral colour even when enabled is true.
    val enabledState = enabled && file.fileUrl.isNotBlank()
    // Enabled rows use the primary colour for the icon and title, and disabled rows fall back to a
    // neutral shade picked by dark mode.
    val contentColor = if (enabledState) TangramTheme.colors.TGPrimary else if (TangramTheme.colors.isDark) bluffoyster10 else bluffoyster600
    val backgroundColor = if (TangramTheme.colors.isDark) Color(0xFF1C1C1E) else bluffoyster10
    // Order matters here. The background comes before padding so the fill covers the padded area,
    // and clickable also comes before padding so taps anywhere in the row register, not just on
    // its content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 60.dp)
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(4.dp)
            )
            .modifyIf(enabledState) { clickable { onClick() } }
            .clipToBounds()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TGIcon(
            id = R.drawable.ic_property_file,
            modifier = Modifier.size(width = 20.dp, height = 24.dp),
            tint = contentColor
        )
        // A null or blank title shows the not-available string. weight(1f) lets the title take the
        // remaining width so the lock icon stays at the end, and long titles are cut with an
        // ellipsis after two lines.
        TGCaption(
            text = file.title?.takeIf { it.isNotBlank() }
                ?: stringResource(R.string.property_files_title_not_available),
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 12.dp),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            color = contentColor
        )
        // The lock icon's tint depends only on the theme, not on whether the row is enabled.
        if (locked) {
            val color =
                if (TangramTheme.colors.isDark) glacier500 else bluffoyster50
            TGIcon(
                id = nz.co.fenrevel.propertylistingdetails.api.R.drawable.ic_lock,
                modifier = Modifier.size(16.dp),
                tint = color
            )
        }
    }
}
