/*
 * Shows a list of caption and value pairs inside one flat rounded card, with one row per stat. A
 * divider goes between each pair of rows. The list order is the display order.
 */
package nz.co.fenrevel.sellerhub.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.tempcolors.contentBackgroundColor

@Composable
internal fun PerformanceStatsCard(
	modifier: Modifier = Modifier,
	performanceStats: List<SellerHubScreenState.State.PerformanceStat>
) {
	// Elevation 0dp leaves the card flat, so only the content background colour and the 16dp
	// corners set it apart.
	TGCard(
		modifier = modifier,
		color = contentBackgroundColor(),
		radius = 16.dp,
		elevation = 0.dp,
	) {
		Column(
			modifier = Modifier.padding(horizontal = 16.dp),
			verticalArrangement = Arrangement.Top
		) {
			// A divider goes only before rows after the first. Three stats give two dividers, one
			// stat gives none, and an empty list leaves an empty card.
			performanceStats.forEachIndexed { index, stats ->
				if (index > 0) {
					TGDivider()
				}
				PerformanceStatRow(
					caption = stats.caption,
					value = stats.value
				)
			}
		}
	}
}

@Composable
private fun PerformanceStatRow(
	modifier: Modifier = Modifier,
	caption: String,
	value: String
) {
	// fillMaxWidth lets SpaceBetween push the caption to the left edge and the value to the right
	// edge.
	Row(
		modifier = modifier
			.fillMaxWidth()
			.padding(vertical = 12.dp),
		horizontalArrangement = Arrangement.SpaceBetween,
		verticalAlignment = Alignment.CenterVertically
	) {
		TGBody(
			text = caption,
			color = TangramTheme.colors.TGtextSecondary,
		)
		TGBodyBold(
			text = value,
		)
	}
}
