/*
 * Renders a profile tier card with a clickable header showing the tier name, a three-badge
 * progress track, a small triangle pointer under the reached badge, and an action area below. The
 * tier's level drives the bar fill and badge styling in IconProgressBar and the pointer position
 * in TriangleIndicator, so both read the same value to stay lined up. onTierClick serves both the
 * header row and the action's profile link, while onCtaClick goes only to the edit action.
 */
package nz.co.fenrevel.jobs.profile.feature.tiers

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.data.JobProfileTier
import nz.co.fenrevel.jobs.profile.ui.colorpalette.JobProfileColors
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.Tasman30
import nz.norbenex.compose.theme.Tasman400
import nz.norbenex.compose.theme.TangramTheme

/**
 * Job Profile tier progression cell.
 *
 * It will show a [IconProgressBar] and a [TriangleIndicator] to indicate the current tier.
 */
@Composable
fun JobTierProgressionCell(
    modifier: Modifier = Modifier,
    tier: JobProfileTier,
    onCtaClick: () -> Unit,
    onTierClick: () -> Unit
) {
    // Background is applied before padding, so the surface colour also fills the 16dp inset.
    Column(
        modifier = modifier
            .background(TangramTheme.colors.TGSurface)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Tier label that will take user to Job Profile Tiers page.
        Row(
            modifier = Modifier.clickable(onClick = onTierClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TGBody(text = stringResource(R.string.profile_tier))
            // The weighted spacer takes all leftover row width, pushing the tier name and arrow to
            // the far end.
            Spacer(modifier = Modifier.weight(1f))
            TGBody(text = stringResource(tier.tierNameResource))
            TGIcon(
                resId = R.drawable.basic_arrow_right_24,
                contentDescription = null,
                modifier = Modifier
                    .width(16.dp)
                    .height(16.dp)
            )
        }

        Spacer(modifier = Modifier.height(16.dp))
        // The bar and the triangle below both get tier.level, so the pointer sits under the same
        // badge the bar highlights.
        IconProgressBar(level = tier.level)

        Spacer(modifier = Modifier.height(4.dp))

        TriangleIndicator(level = tier.level)

        // onTierClick is reused here as the profile link, so the header and this action open the
        // same destination.
        ProfileTierAction(
            jobProfileTier = tier,
            flat = true,
            hasAds = true,
            onEditClick = onCtaClick,
            onJobProfileClick = onTierClick
        )
    }
}

/**
 * Job Profile tier icon progression bar.
 *
 * It will indicate the current Job Profile tier with a progression bar and the tier icon
 * respectively.
 */
@Suppress("MagicNumber")
@Composable
private fun IconProgressBar(modifier: Modifier = Modifier, level: Int) {
    // The Box stacks its children in order: the 80dp track row is drawn first, then the badge row
    // on top, so the 74dp badges cover the track where they overlap.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Level 1 fills 0.15 of the track, level 2 fills 0.75, and any other value, including
            // 3, gives a full bar.
            val progress = when (level) {
                1 -> 0.15f
                2 -> 0.75f
                else -> 1f
            }

            // The 60dp horizontal inset ends the track inside the outer badges, which are 74dp
            // wide at the row edges. Clipping to CircleShape before setting the height rounds the
            // bar ends.
            LinearProgressIndicator(
                progress = progress,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 60.dp)
                    .clip(shape = CircleShape)
                    .height(8.dp),
                color = Tasman400,
                backgroundColor = Tasman30,
                strokeCap = StrokeCap.Round
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // A badge counts as reached when level is at least its rank (1 here). A reached badge
            // gets a Tasman400 border and no filter. An unreached one gets a Tasman30 border and a
            // zero-saturation colour matrix, which draws it in greyscale.
            Image(
                painter = painterResource(id = R.drawable.badge_bronze),
                contentDescription = stringResource(id = R.string.profile_tier_bronze),
                modifier = Modifier
                    .size(74.dp)
                    .border(
                        width = 4.dp,
                        color = if (level >= 1) Tasman400 else Tasman30,
                        shape = CircleShape
                    )
                    .clip(CircleShape),
                colorFilter = if (level >= 1) null else ColorFilter.colorMatrix(
                    ColorMatrix().apply { setToSaturation(0f) }
                )
            )

            // Same styling rule as bronze, reached from level 2.
            Image(
                painter = painterResource(id = R.drawable.badge_silver),
                contentDescription = stringResource(id = R.string.profile_tier_silver),
                modifier = Modifier
                    .size(74.dp)
                    .border(
                        width = 4.dp,
                        color = if (level >= 2) Tasman400 else Tasman30,
                        shape = CircleShape
                    )
                    .clip(CircleShape),
                colorFilter = if (level >= 2) null else ColorFilter.colorMatrix(
                    ColorMatrix().apply { setToSaturation(0f) }
                )
            )

            // Same styling rule, reached from level 3.
            Image(
                painter = painterResource(id = R.drawable.badge_gold),
                contentDescription = stringResource(id = R.string.profile_tier_gold),
                modifier = Modifier
                    .size(74.dp)
                    .border(
                        width = 4.dp,
                        color = if (level >= 3) Tasman400 else Tasman30,
                        shape = CircleShape
                    )
                    .clip(CircleShape),
                colorFilter = if (level >= 3) null else ColorFilter.colorMatrix(
                    ColorMatrix().apply { setToSaturation(0f) }
                )
            )
        }
    }
}

/**
 * Triangle indicator.
 *
 * It will be used to show which job profile tier level user is.
 */
@Suppress("MagicNumber")
@Composable
private fun TriangleIndicator(
    modifier: Modifier = Modifier,
    level: Int
) {
    // Triangle path with its apex at the top centre and its base along the bottom edge. The fill
    // closes the outline back to the apex.
    val shape = GenericShape { size, _ ->
        moveTo(size.width / 2f, 0f)
        lineTo(size.width, size.height)
        lineTo(0f, size.height)
    }
    // The 29dp inset plus half the 16dp triangle width puts its centre 37dp from the edge (29 + 8
    // = 37), which is the centre of a 74dp badge at either end. Centre arrangement matches the
    // middle badge placed by SpaceBetween.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 29.dp),
        horizontalArrangement = when (level) {
            // Level 1 points at bronze and level 2 at silver. Any other value points at gold.
            1 -> Arrangement.Start
            2 -> Arrangement.Center
            else -> Arrangement.End
        },
        verticalAlignment = Alignment.Top
    ) {
        // The fill colour comes from the job profile palette for the system dark-mode setting, not
        // from TangramTheme.
        Box(
            modifier = Modifier
                .height(12.dp)
                .width(16.dp)
                .background(
                    JobProfileColors.getColorPalette(isSystemInDarkTheme()).homeProfileCardCtaBackground,
                    shape = shape
                )
        )
    }
}
