/*
 * Scrollable tier breakdown content: a title and subtitle, then bronze, silver and gold rows, each
 * pairing a cup image with explanatory text that mixes plain and bold spans. A thin vertical bar
 * runs beside the rows, and intrinsic measurement sizes it to the height of the tier column. The
 * padding values passed in are applied to the outer box before any content, so everything sits
 * inside the insets the host provides.
 */
package nz.co.fenrevel.jobs.profile.feature.tiers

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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.profile.R
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.theme.tasman400
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

/**
 * Held as a composable lambda that takes PaddingValues, so it can be passed wherever content that
 * receives padding is expected.
 */
internal val TiersBreakDownScroll =
    @Composable { paddingValues: PaddingValues ->
        val state = rememberScrollState()
        Box(
            Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart
        )
        {

            // verticalScroll comes before padding, so the 16dp padding belongs to the scrolled
            // content and moves with it.
            Column(modifier = Modifier
                .verticalScroll(state)
                .padding(all = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                TGHeader2(stringResource(R.string.profile_cta_title))

                Spacer(modifier = Modifier.height(24.dp))

                TGHeader3(stringResource(R.string.level_up_your_job_profile_now))

                Spacer(modifier = Modifier.height(16.dp))

                // IntrinsicSize.Max gives this box the tallest maximum intrinsic height of its
                // children, in practice the tier column. That gives the bar's fillMaxHeight a
                // bounded height to fill. The box stacks the row and the column at its top start.
                Box(modifier = Modifier.height(IntrinsicSize.Max), contentAlignment = Alignment.TopStart){
                    // An 80dp strip, inset 8dp on each side, centres the 4dp bar horizontally
                    // within it.
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .width(80.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The padding is applied before the background and fillMaxHeight. The bar
                        // is therefore drawn 24dp short of both the top and the bottom of the tier
                        // column.
                        Box(modifier = Modifier
                            .padding(vertical = 24.dp)
                            .background(color = tasman400, shape = RoundedCornerShape(4.dp))
                            .fillMaxHeight()
                            .width(4.dp))
                    }

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        //Bronze
                        val explainBronze = buildAnnotatedString{
                            // Bronze puts the plain sentence first and the bold part last, while
                            // silver and gold lead with their bold part.
                            append(stringResource(R.string.bronze_explanation))
                            // withStyle applies the bold span only to text appended inside its
                            // block and pops it afterwards.
                            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                append(stringResource(R.string.bronze_explanation_bold))
                            }
                        }
                        // Each TierRow receives a remote cup image address and the styled
                        // explanation.
                        TierRow(
                            imageUrl = "https://www.marketplace.example/images/jobs/profile/tier/bronze_cup.png",
                            explainText = explainBronze
                        )

                        // Fixed 40dp gap between tiers, which also sets how long the side bar
                        // grows.
                        Spacer(modifier = Modifier.height(40.dp))

                        //Silver
                        val explainSilver = buildAnnotatedString{
                            // Silver reverses the bronze order, putting the bold phrase before the
                            // plain text.
                            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                append(stringResource(R.string.silver_explanation_bold))
                            }
                            append(stringResource(R.string.silver_explanation))
                        }
                        TierRow(
                            imageUrl = "https://www.marketplace.example/images/jobs/profile/tier/silver_cup.png",
                            explainText = explainSilver
                        )

                        Spacer(modifier = Modifier.height(40.dp))

                        //Gold
                        val explainGold = buildAnnotatedString{
                            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                append(stringResource(R.string.gold_explanation_bold))
                            }
                            append(stringResource(R.string.gold_explanation))
                        }
                        // Gold is the last row, so its bottom edge sets the column height that the
                        // bar fills.
                        TierRow(
                            imageUrl = "https://www.marketplace.example/images/jobs/profile/tier/gold_cup.png",
                            explainText = explainGold
                        )
                    }
                }
            }
        }
    }
