/*
 * Draws a card that shows a job profile's tier: a clickable header with the tier name, a progress
 * track with three badges, a triangle pointer under the current badge, and an action area.
 * JobTierProgressionCell builds the column and passes tier.level to IconProgressBar and
 * TriangleIndicator. Both of those work out fill, badge highlighting and pointer position from
 * that one integer, so they stay in step. Nothing is remembered here, and every frame comes from
 * the tier passed in. onTierClick is wired to the header row and also handed to ProfileTierAction
 * together with onCtaClick.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.tiers

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.jobs.profile.legacy.model.JobProfileTier
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.ui.colorpalette.JobProfileColors
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.Tasman30
import nz.norbenex.compose.theme.Tasman400
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun JobTierProgressionCell(
    modifier: Modifier = Modifier,
    tier: JobProfileTier,
    onCtaClick: () -> Unit,
    onTierClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .background(TangramTheme.colors.TGSurface)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only this header row is clickable for onTierClick; the badges and track below it do not
        // respond to taps.
        Row(
            modifier = Modifier
                .clickable { onTierClick() },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            TGBody(stringResource(R.string.profile_tier))
            // The weighted spacer takes up all the spare width, which pushes the tier name and
            // arrow to the trailing edge.
            Spacer(modifier = Modifier.weight(1f))
            TGBody(stringResource(tier.tierNameResource))
            // The arrow gets a null contentDescription, so accessibility services skip it and read
            // only the two text labels.
            TGIcon(
                id = R.drawable.basic_arrow_right_24,
                contentDescription = null,
                modifier = Modifier
                    .width(16.dp)
                    .height(16.dp),
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        //Progress indicator for badges
        IconProgressBar(level = tier.level)

        Spacer(modifier = Modifier.height(4.dp))

        // This takes the same level as the bar above, so the pointer lines up under the badge that
        // the bar highlights.
        TriangleIndicator(level = tier.level)

        // CTA Button
        ProfileTierAction(
            tier = tier,
            onCtaClick = onCtaClick,
            onTierClick = onTierClick,
        )
    }
}

/**
 * Stacks two rows in a Box: the thin progress track is drawn first, behind, and the three 74dp
 * badges are drawn on top of it, spread to the left, center and right.
 */
@Composable
private fun IconProgressBar(
    modifier: Modifier = Modifier,
    level: Int
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Progress bar in the background
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Level 1 fills 15% of the track, level 2 fills 75%, and level 3 or any other value,
            // including 0, shows it full.
            val progress = when (level) {
                1 -> 0.15f
                2 -> 0.75f
                3 -> 1f // Full progress
                else -> 1f
            }

            // The 60dp horizontal padding keeps the track between the outer badges, so its ends
            // are hidden beneath them.
            LinearProgressIndicator(
                progress = progress,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 60.dp)
                    .clip(CircleShape)
                    .height(8.dp),
                color = Tasman400,
                backgroundColor = Tasman30,
                strokeCap = StrokeCap.Round
            )
        }

        // Badges on top, positioned at each tier level
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Bronze tier icon (left)
            Image(
                painter = painterResource(id = R.drawable.badge_bronze),
                contentDescription = stringResource(R.string.profile_tier_bronze),
                modifier = Modifier
                    .size(74.dp)
                    .border(
                        width = 4.dp,
                        color = if (level >= 1) Tasman400 else Tasman30,
                        shape = CircleShape
                    )
                    .clip(CircleShape),
                colorFilter = if (level >= 1) {
                    // A null filter draws the badge in full colour once the level reaches this
                    // tier.
                    null
                } else {
                    // A saturation of 0 turns a tier that has not been reached to grey. For
                    // example, at level 1 the silver and gold badges go grey with a Tasman30
                    // border, while bronze keeps its colour with a Tasman400 border.
                    androidx.compose.ui.graphics.ColorFilter.colorMatrix(
                        androidx.compose.ui.graphics.ColorMatrix().apply { setToSaturation(0f) }
                    )
                }
            )

            // Silver tier icon (center)
            Image(
                painter = painterResource(id = R.drawable.badge_silver),
                contentDescription = stringResource(R.string.profile_tier_silver),
                modifier = Modifier
                    .size(74.dp)
                    .border(
                        width = 4.dp,
                        color = if (level >= 2) Tasman400 else Tasman30,
                        shape = CircleShape
                    )
                    .clip(CircleShape),
                colorFilter = if (level >= 2) {
                    null
                } else {
                    // Same greyscale rule, with the threshold at level 2.
                    androidx.compose.ui.graphics.ColorFilter.colorMatrix(
                        androidx.compose.ui.graphics.ColorMatrix().apply { setToSaturation(0f) }
                    )
                }
            )

            // Gold tier icon (right)
            Image(
                painter = painterResource(id = R.drawable.badge_gold),
                contentDescription = stringResource(R.string.profile_tier_gold),
                modifier = Modifier
                    .size(74.dp)
                    .border(
                        width = 4.dp,
                        color = if (level >= 3) Tasman400 else Tasman30,
                        shape = CircleShape
                    )
                    .clip(CircleShape),
                colorFilter = if (level >= 3) {
                    null
                } else {
                    // Gold is only in colour at level 3 or above.
                    androidx.compose.ui.graphics.ColorFilter.colorMatrix(
                        androidx.compose.ui.graphics.ColorMatrix().apply { setToSaturation(0f) }
                    )
                }
            )
        }
    }
}

/**
 * Draws a small upward-pointing triangle that marks which badge is current.
 */
@Composable
private fun TriangleIndicator(
    modifier: Modifier = Modifier,
    level: Int
) {
    // The path runs from the top middle to the bottom right, then to the bottom left; filling it
    // closes the side back to the apex.
    val triangleShape = GenericShape { size, _ ->
        moveTo(size.width / 2f, 0f)
        lineTo(size.width, size.height)
        lineTo(0f, size.height)
    }

    // The 29dp padding is (74dp badge − 16dp triangle) / 2, which centres the triangle under an
    // end badge. At Start it spans 29–45dp, so its middle, 37dp, is the bronze badge's centre.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 29.dp),
        horizontalArrangement = when (level) {
            1 -> Arrangement.Start
            2 -> Arrangement.Center
            else -> Arrangement.End
        },
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .height(12.dp)
                .width(16.dp)
                .background(
                    color = JobProfileColors.getColorPalette(isSystemInDarkTheme()).homeProfileCardCtaBackground,
                    shape = triangleShape
                )
        )
    }
}
