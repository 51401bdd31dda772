/*
 * Shows two equal-width boxes for a chosen date, the home's estimate and the suburb median, and a
 * shimmering placeholder version of the same layout for use while data loads. The date is read
 * from shared state during composition, so changing it recomposes both boxes. Each value is looked
 * up in its history list by exact date, and the resulting text is passed to one private box
 * composable. Only the suburb box can become clickable.
 */
package nz.co.fenrevel.propertytrends.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import nz.co.fenrevel.propertytrackhome.ui.components.shimmer
import nz.co.fenrevel.propertytrends.R
import nz.co.fenrevel.propertytrends.data.model.PropertyTrends
import nz.co.fenrevel.propertytrends.data.model.PropertyTrendsHistory
import nz.co.fenrevel.propertytrends.ui.theme.LocalTrendsGraphColors
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.util.modifyIf

@Composable
fun TrendsValuesIndicator(
    modifier: Modifier = Modifier,
    trends: PropertyTrends,
    selectedDate: MutableState<LocalDate>,
    onSuburbClick: (() -> Unit)? = null,
) {
    // Using IntrinsicSize.Max makes the row as tall as its tallest box, so both boxes match in
    // height when one text wraps. The weight(1f) set inside EstimateDisplay then splits the width
    // left after the 16dp gap equally between them.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The home box has no click handling, whatever callbacks are passed in.
        EstimateDisplay(
            modifier = Modifier
                .border(
                    width = 1.dp,
                    color = TangramTheme.colors.TGoutline,
                    shape = RoundedCornerShape(8.dp),
                ),
            label = stringResource(R.string.this_home),
            value = trends.propertyTrends.estimateDisplayAt(selectedDate.value),
            color = LocalTrendsGraphColors.current.propertyColor,
        )
        // The click label is resolved here in the composable body and captured by the modifier
        // block below.
        val suburbInsightsDescription = stringResource(R.string.content_description_show_suburb_insights)
        EstimateDisplay(
            modifier = Modifier
                .border(
                    width = 1.dp,
                    color = TangramTheme.colors.TGoutline,
                    shape = RoundedCornerShape(8.dp),
                )
                .modifyIf(onSuburbClick != null) {
                    clickable(
                        onClickLabel = suburbInsightsDescription,
                        onClick = {
                            onSuburbClick?.invoke()
                        },
                    )
                },
            label = stringResource(R.string.suburb_median),
            value = trends.suburbTrends.estimateDisplayAt(selectedDate.value),
            color = LocalTrendsGraphColors.current.suburbColor,
            showChevron = onSuburbClick != null,
        )
    }
}

/**
 * This is a RowScope extension so it can apply weight(1f) itself. The caller's modifier comes
 * before the padding, so a border, background or click area wraps the 16dp padding too.
 */
@Composable
private fun RowScope.EstimateDisplay(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    color: Color,
    showChevron: Boolean = false,
) {
    Box(
        modifier = modifier
            .padding(16.dp)
            .weight(1f),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            verticalAlignment = Alignment.Top,
        ) {
            // Label and value are merged into one accessibility node, so a screen reader announces
            // them together.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .semantics(mergeDescendants = true) { isTraversalGroup = true },
            ) {
                // When the column gets more height than its text needs, these equal-weight spacers
                // split the extra space above and below the text.
                Spacer(Modifier.weight(1f))
                TGBodyCompact(
                    text = label,
                    modifier = Modifier.padding(bottom = 2.dp),
                    color = color,
                )
                TGBodyCompactBold(
                    text = value,
                    modifier = Modifier.padding(top = 2.dp),
                )
                Spacer(Modifier.weight(1f))
            }
            if (showChevron) {
                Column {
                    Spacer(Modifier.weight(1f))
                    // The icon has no content description because the click label on the box
                    // already describes the action.
                    Icon(
                        painter = painterResource(R.drawable.chevron_suburb),
                        contentDescription = null,
                        tint = TangramTheme.colors.TGPrimary,
                    )
                    Spacer(Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * The label text is real but drawn transparent, and the value is a single space that reserves a
 * line for the bold text. This keeps the placeholder boxes sized like the loaded ones, with only
 * the shimmer visible.
 */
@Composable
fun LoadingTrendsValuesIndicator(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        EstimateDisplay(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .background(shimmer(), RoundedCornerShape(8.dp)),
            label = stringResource(R.string.this_home),
            value = " ",
            color = Color.Transparent,
        )
        EstimateDisplay(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .background(shimmer(), RoundedCornerShape(8.dp)),
            label = stringResource(R.string.suburb_median),
            value = " ",
            color = Color.Transparent,
        )
    }
}

// Estimate shown for the given date, or a "no data" text when the history has none.
@Composable
private fun List<PropertyTrendsHistory>?.estimateDisplayAt(date: LocalDate): String {
    // Only an exact date match counts, and with duplicate dates the first entry wins. A null list,
    // or a date that falls between two entries, gives the no-data text.
    return (this?.firstOrNull { it.date == date }?.estimateDisplay
        ?: stringResource(R.string.no_data_available))
}
