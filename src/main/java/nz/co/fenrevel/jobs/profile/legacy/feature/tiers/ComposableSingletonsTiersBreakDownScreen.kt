/*
 * Holds the tier breakdown screen's composable lambdas as top-level values, so each lambda
 * instance is built once rather than on every recomposition. scrollContentLambda draws the
 * scrollable body inside the padding it is handed, listing bronze, silver and gold tiers in that
 * order. Each tier is a TierRow with mixed bold and plain text, set beside a vertical accent bar.
 * The two private preview lambdas nest, so the screen with no-op callbacks is shown inside a
 * TGSurface.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.tiers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.Tasman400
import nz.norbenex.compose.theme.TangramTheme

/**
 * Non-capturing composable lambdas used by TiersBreakDownScreen, held as
 * singletons so they are created only once.
 */
internal val closeIconLambda: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Sharp.Close,
        contentDescription = stringResource(id = R.string.quit_job_profile_wizard),
        tint = TangramTheme.colors.TGPrimary
    )
}

/**
 * Applies the padding it receives to the outer Box, so the content starts inside the space the
 * enclosing layout leaves for it; the scroll state is remembered so the position survives
 * recomposition.
 */
internal val scrollContentLambda: @Composable (PaddingValues) -> Unit = { paddingValues ->
    val state = rememberScrollState();
    Box(modifier = Modifier
        .fillMaxSize()
        .padding(paddingValues),
        contentAlignment = Alignment.TopStart
    ) {
        // verticalScroll comes before padding, so the 16dp inset scrolls with the content rather
        // than staying fixed at the edges.
        Column(
            modifier = Modifier
                .verticalScroll(state)
                .padding(16.dp)
        ) {
            TGHeader2(
                text = stringResource(id = R.string.profile_cta_title)
            )

            Spacer(modifier = Modifier.height(24.dp))

            TGHeader3(
                text = stringResource(id = R.string.level_up_your_job_profile_now)
            )
            Spacer(modifier = Modifier.height(16.dp))

            // IntrinsicSize.Max sizes this Box to its tallest child's intrinsic height, which is
            // the tier column. That gives the fillMaxHeight bar a finite height to fill inside the
            // unbounded scrolling Column.
            Box(modifier = Modifier.height(IntrinsicSize.Max)) {
                // Box stacks its children, so this row sits behind the start of the tier column.
                // Padding comes before width, so the row takes 96dp overall and the bar's centre
                // falls 48dp from the start.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .width(80.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // Padding comes before background, so the bar starts 24dp below the top and
                    // stops 24dp above the bottom of the stretched height.
                    Box(
                        modifier = Modifier
                            .padding(vertical = 24.dp)
                            .background(
                                color = Tasman400,
                                shape = RoundedCornerShape(4.dp)
                            )
                            .fillMaxHeight()
                            .width(4.dp)
                    )
                }
                Column() {

                    val part1 = stringResource(id = R.string.bronze_explanation)
                    val part2 = stringResource(id = R.string.bronze_explanation_bold)
                    // For bronze the plain text comes first and the bold part follows, which is
                    // the reverse of silver and gold below.
                    val bronzeTierString = buildAnnotatedString {
                        append(part1)
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(part2)
                        }
                    }
                    TierRow(
                        imageUrl = "https://www.jobsite.example/images/jobs/profile/tier/bronze_cup.png",
                        text = bronzeTierString
                    )

                    // The 40dp spacers separate the tier rows and also add to the column height
                    // that the bar stretches to.
                    Spacer(modifier = Modifier.height(40.dp))

                    val silverpart1 = stringResource(id = R.string.silver_explanation_bold)
                    val silverpart2 = stringResource(id = R.string.silver_explanation)
                    // Silver and gold put the bold fragment first, then the plain explanation.
                    val silverTierString = buildAnnotatedString {
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(silverpart1)
                        }
                        append(silverpart2)
                    }
                    TierRow(
                        imageUrl = "https://www.jobsite.example/images/jobs/profile/tier/silver_cup.png",
                        text = silverTierString
                    )

                    Spacer(modifier = Modifier.height(40.dp))

                    val goldpart1 = stringResource(id = R.string.gold_explanation_bold)
                    val goldpart2 = stringResource(id = R.string.gold_explanation)
                    val goldTierString = buildAnnotatedString {
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(goldpart1)
                        }
                        append(goldpart2)
                    }
                    TierRow(
                        imageUrl = "https://www.jobsite.example/images/jobs/profile/tier/gold_cup.png",
                        text = goldTierString
                    )
                }
            }
        }
    }
}

/**
 * Preview-only content in which both callbacks are empty, so back and open-profile actions do
 * nothing.
 */
private val tiersBreakDownPreviewLambda: @Composable () -> Unit = {
    TiersBreakDownScreen(
        onBackPress = {},
        openProfile = {}
    )
}


/**
 * Preview content wrapped in a TGSurface.
 */
private val tgSurfaceLambda: @Composable () -> Unit = {
    TGSurface(
        content = tiersBreakDownPreviewLambda
    )
}
