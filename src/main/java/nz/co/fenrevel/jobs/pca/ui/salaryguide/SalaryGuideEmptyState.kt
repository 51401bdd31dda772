/*
 * Draws the salary guide's placeholder screen: a background picture stretched over the whole area,
 * with a heading and a short paragraph from string resources laid over its top-left corner.
 */
package nz.co.fenrevel.jobs.pca.ui.salaryguide

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.pca.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGHeader1

@Composable
fun SalaryGuideEmptyState() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The Box draws this first, so the text column after it paints on top. FillBounds
        // stretches the image to fill both axes without keeping its aspect ratio, and the null
        // description leaves it out of accessibility announcements.
        Image(
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(R.drawable.salaryhomebackground),
            contentDescription = null,
            contentScale = ContentScale.FillBounds
        )
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TGHeader1(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.salary_guide)
            )
            // The top padding leaves an 8 dp gap below the heading.
            TGBody(
                modifier = Modifier.padding(top = 8.dp),
                text = stringResource(R.string.snapshot_salaries_text)
            )
        }
    }
}
