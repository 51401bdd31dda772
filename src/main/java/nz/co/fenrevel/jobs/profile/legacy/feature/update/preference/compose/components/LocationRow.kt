/*
 * Renders a collapsible location picker section with a header and, when expanded, three location
 * slots. LocationRow keeps the expanded flag in remembered state and passes it to
 * LocationRowHeader, which turns it into a summary label and an animated arrow. When expanded,
 * each slot is a LocationRowCell bound to the list entry at that position or to null. Cell taps go
 * back through the caller's callbacks: a filled slot removes its location and an empty slot opens
 * the picker. The list itself is never changed here.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.compose.components

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.Pair
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.wrapper.model.WorkLocation
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster20

@Composable
fun LocationRow(
    modifier: Modifier = Modifier,
    list: List<Pair<WorkLocation, String>>? = emptyList(),
    showLocationPicker: () -> Unit,
    removeLocation: (WorkLocation) -> Unit,
    initiallyExpanded: Boolean = false,
    hasError: Boolean,
) {
    // Seeded from initiallyExpanded only on first composition, because remember has no key; later
    // changes to that argument are ignored.
    var isExpanded by remember { mutableStateOf(initiallyExpanded) }

    // Both this column and the header toggle the flag, so taps outside the header's and cells'
    // click areas, such as cell padding, also toggle the section.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { isExpanded = !isExpanded }
            .animateContentSize(animationSpec = tween(400, easing = LinearOutSlowInEasing)),
    ) {
        LocationRowHeader(expanded = isExpanded, list = list, hasError = hasError) { isExpanded = !isExpanded }
        if (isExpanded) {
            // Index runs 1, 2, 3, so exactly three slots are always drawn. With a two-item list,
            // slot 3 gets getOrNull(2) = null and shows the add icon. Items beyond the third are
            // not shown.
            for (index in 1 until 4) {
                val pair = list?.getOrNull(index - 1)
                LocationRowCell(pair = pair) {
                    if (pair != null) {
                        removeLocation(pair.first)
                    } else {
                        showLocationPicker()
                    }
                }
            }
        } else {
            // if collapsed show a divider
            Divider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = bluffoyster20,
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
    onClick: () -> Unit,
) {
    // An empty slot (null pair) falls back to the R.string.empty resource as its label.
    val text = pair?.second ?: stringResource(id = R.string.empty)
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TGBody(text)
        // This is the only weighted child in the Row, so it takes all remaining width and pushes
        // the icon to the end.
        Spacer(modifier = Modifier.weight(0.9f))
        Spacer(Modifier.width(8.dp))
        Image(
            painter = painterResource(id = if (pair != null) R.drawable.vd_clear else R.drawable.vd_add),
            contentDescription = stringResource(id = if (pair != null) R.string.remove_location else R.string.open_location_picker),
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(color = TangramTheme.colors.TGPrimary),
        )
    }
    // The divider is emitted after the Row, so it lands in the parent Column and each cell is
    // followed by its own divider.
    Divider(
        modifier = modifier.padding(start = 16.dp, end = 16.dp),
        color = bluffoyster20,
        thickness = 1.dp,
    )
}

@Composable
private fun LocationRowHeader(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    list: List<Pair<WorkLocation, String>>?,
    hasError: Boolean,
    onClick: () -> Unit,
) {
    // Animates between 0 and 90 degrees, so the right-pointing arrow turns downward while
    // expanded.
    val arrowRotation by animateFloatAsState(if (expanded) 90f else 0f, label = "")
    Row(
        modifier = modifier
            .padding(16.dp)
            .fillMaxWidth()
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title turns to the validation-fail color when hasError is set.
        TGBody(
            stringResource(R.string.locations),
            color = if (hasError) TangramTheme.colors.TGvalidationFail else TangramTheme.colors.TGtextPrimary,
        )
        Spacer(modifier = Modifier.weight(1f))
        // A null or empty list shows please_select. A list of 2 gives size 2 ≥ 1, so
        // number_selected is formatted with 2.
        TGBody(
            when {
                (list?.size ?: 0) >= 1 -> stringResource(R.string.number_selected, list?.size ?: 0)
                else -> stringResource(R.string.please_select)
            },
            color = when {
                // The error color wins over the populated color, so a non-empty list is still
                // shown in the fail color while hasError is true.
                hasError -> TangramTheme.colors.TGvalidationFail
                (list?.isNotEmpty() == true) -> TangramTheme.colors.TGtextPrimary
                else -> TangramTheme.colors.TGtextSecondary
            },
        )
        Spacer(Modifier.width(16.dp))
        Image(
            painter = painterResource(id = R.drawable.basic_arrow_right_24),
            contentDescription = "toggle locations",
            modifier = Modifier
                .size(24.dp)
                .rotate(arrowRotation),
            colorFilter = ColorFilter.tint(color = TangramTheme.colors.TGPrimary),
        )
    }
}
