/*
 * Draws a collapsible locations section for work location preferences. LocationRow holds the
 * expanded flag and passes it to LocationRowHeader, which shows a title, a count or prompt, and a
 * chevron whose angle follows the flag. When expanded, three LocationRowCell slots are filled from
 * the list: filled slots call removeLocation with their WorkLocation, and empty slots call
 * showLocationPicker. When collapsed, only a divider is drawn under the header. The list and error
 * flag come from the caller, and this code never changes the list itself.
 */
package nz.co.fenrevel.jobs.profile.feature.update.preference.compose.components

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.wrapper.model.WorkLocation
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.theme.Bluffoyster20
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun LocationRow(
    modifier: Modifier = Modifier,
    list: List<Pair<WorkLocation, String>>? = listOf(),
    showLocationPicker: () -> Unit,
    removeLocation: (WorkLocation) -> Unit,
    initiallyExpanded: Boolean = false,
    hasError: Boolean
) {
    // The remember call has no keys, so initiallyExpanded is read only on first composition; later
    // changes to that argument do not reset the flag.
    val isExpanded = remember { mutableStateOf(initiallyExpanded) }
    // The whole column also toggles on click. Each cell Row applies clickable after its padding,
    // so a tap on a cell's 16dp padding reaches this handler and collapses or expands the section.
    // animateContentSize animates the height change over 400 ms as cells appear or vanish.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .clickable { isExpanded.value = !isExpanded.value }
                .animateContentSize(
                    animationSpec =
                        tween(
                            durationMillis = 400,
                            easing = LinearOutSlowInEasing,
                        ),
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header has its own click handler. Its clickable consumes the tap, so the column
        // handler does not toggle the flag a second time.
        LocationRowHeader(
            expanded = isExpanded.value,
            list = list,
            hasError = hasError,
        ) { isExpanded.value = !isExpanded.value }

        if (isExpanded.value) {
            // Always three slots: filled ones remove their location, empty ones open the picker
            repeat(3) { index ->
                val pair = list?.getOrNull(index)
                // getOrNull gives null past the end of the list or when the list is null. For
                // example, a one-item list fills slot 0 and leaves slots 1 and 2 empty. Items at
                // index 3 or higher are never shown.
                LocationRowCell(
                    pair = pair,
                    onClick = {
                        if (pair != null) {
                            removeLocation(pair.first)
                        } else {
                            showLocationPicker()
                        }
                    },
                )
            }
        } else {
            // This divider separates the collapsed header from whatever follows. When expanded,
            // each cell draws its own divider instead.
            Divider(
                modifier =
                    Modifier
                        .padding(horizontal = 16.dp),
                color = Bluffoyster20,
                thickness = 1.dp,
                startIndent = 0.dp,
            )
        }
    }
}

@Composable
private fun LocationRowCell(
    modifier: Modifier = Modifier,
    pair: Pair<WorkLocation, String>?,
    onClick: () -> Unit
) {
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(16.dp)
                .clickable { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An empty slot falls back to the R.string.empty resource for its text.
        TGBody(pair?.second ?: stringResource(R.string.empty))
        // The weighted spacer takes the free width, which pushes the icon to the end of the row.
        Spacer(modifier = Modifier.weight(0.9f))
        Spacer(modifier = Modifier.width(8.dp))
        // The icon and its content description both depend on whether the slot is filled: clear
        // for a filled slot, add for an empty one.
        Image(
            painter =
                if (pair != null) {
                    painterResource(R.drawable.vd_clear)
                } else {
                    painterResource(R.drawable.vd_add)
                },
            contentDescription = stringResource(if (pair != null) R.string.remove_location else R.string.open_location_picker),
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(TangramTheme.colors.TGPrimary),
        )
    }
    // The divider is emitted after the Row, so it sits below the row in the caller's Column. It
    // reuses the modifier parameter passed to this cell.
    Divider(
        modifier =
            modifier
                .padding(start = 16.dp, end = 16.dp),
        color = Bluffoyster20,
        thickness = 1.dp,
        startIndent = 0.dp,
    )
}

@Composable
private fun LocationRowHeader(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    list: List<Pair<WorkLocation, String>>?,
    hasError: Boolean,
    onToggle: () -> Unit
) {
    // The chevron animates between 0 and 90 degrees. The right-pointing arrow turns to point down
    // while expanded.
    val rotation =
        animateFloatAsState(
            targetValue = if (expanded) 90f else 0f,
            label = "",
        )
    Row(
        modifier =
            modifier
                .padding(16.dp)
                .fillMaxWidth()
                .clickable { onToggle() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TGBody(
            text = stringResource(R.string.locations),
            color = if (hasError) TangramTheme.colors.TGvalidationFail else TangramTheme.colors.TGtextPrimary,
        )
        Spacer(modifier = Modifier.weight(1f))
        // A null list counts as size 0. With two entries, number_selected is formatted with 2;
        // with none, the please_select prompt is shown. For the color, an error takes precedence,
        // then secondary text for a null or empty list, then primary.
        TGBody(
            text =
                if ((list?.size ?: 0) >= 1) {
                    stringResource(R.string.number_selected, list?.size ?: 0)
                } else {
                    stringResource(R.string.please_select)
                },
            color =
                if (hasError) {
                    TangramTheme.colors.TGvalidationFail
                } else {
                    if (list.isNullOrEmpty()) {
                        TangramTheme.colors.TGtextSecondary
                    } else {
                        TangramTheme.colors.TGtextPrimary
                    }
                },
        )
        Spacer(modifier = Modifier.width(16.dp))
        // The chevron only mirrors the expanded state. Taps on it fall within the header Row's
        // clickable area.
        Image(
            painter = painterResource(id = R.drawable.basic_arrow_right_24),
            contentDescription = "toggle locations",
            modifier =
                Modifier
                    .size(24.dp)
                    .rotate(rotation.value),
            colorFilter = ColorFilter.tint(TangramTheme.colors.TGPrimary),
        )
    }
}
