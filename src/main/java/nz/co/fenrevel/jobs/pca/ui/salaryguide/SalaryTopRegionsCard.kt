/*
 * Shows a padded column of regions ranked by average salary, each with its name, its display
 * salary and a progress bar. SalaryTopRegionsCard finds the highest average once and passes it to
 * every RegionProgressBar, so all bars share one scale and the top region's bar is full. An empty
 * list leaves the column with no content.
 */
package nz.co.fenrevel.jobs.pca.ui.salaryguide

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.pca.R
import nz.co.fenrevel.jobs.pca.data.TopRegion
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.theme.Feijoa100

@Composable
fun SalaryTopRegionsCard(
    modifier: Modifier = Modifier,
    topRegions: List<TopRegion>,
    categoryName: String,
) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Besides hiding the header, this guard keeps maxOf below from throwing on an empty list.
        if (topRegions.isNotEmpty()) {
            TGHeader3(text = stringResource(R.string.top_regions_desc, categoryName))
            val highestAverageSalary = topRegions.maxOf { it.averageSalary }
            // The highest average is drawn first; sortedByDescending is stable, so regions with
            // equal averages keep their input order.
            topRegions.sortedByDescending { it.averageSalary }.forEach { region ->
                RegionProgressBar(
                    region = region,
                    maxAverageSalary = highestAverageSalary
                )
            }
        }
    }
}

@Composable
private fun RegionProgressBar(
    modifier: Modifier = Modifier,
    region: TopRegion,
    maxAverageSalary: Int,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            TGCaption(text = region.regionName)
            // The caption shows the preformatted averageSalaryDisplay text, while the bar length
            // comes from the numeric averageSalary.
            TGCaption(text = region.averageSalaryDisplay)
        }
        LinearProgressIndicator(
            progress = region.averageSalary.toFloat() / maxAverageSalary,
            modifier = Modifier
                .fillMaxWidth()
                .testTag(region.regionName)
                .height(15.dp)
                .clip(RoundedCornerShape(16.dp)),
            color = Feijoa100,
            backgroundColor = Color.LightGray,
        )
    }
}
