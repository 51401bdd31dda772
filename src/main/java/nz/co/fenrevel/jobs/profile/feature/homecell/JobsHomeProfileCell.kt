/*
 * Draws a profile call-to-action card for a jobs home screen from one JobsHomeProfileCTADisplay
 * value. A profile counts as complete only when both active and basicsValid are true. In that case
 * the card shows a clickable header with tier badge, location, visibility chip and chevron, then
 * the tier action. Otherwise it shows a promo title row, contact rows, a locked chip and unlock
 * buttons. The helpers keep no state, so every branch comes from the display object and every
 * click goes back through the caller's lambdas.
 */
package nz.co.fenrevel.jobs.profile.feature.homecell

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.data.JobsHomeProfileCTADisplay
import nz.co.fenrevel.jobs.profile.data.ProfileVisibility
import nz.co.fenrevel.jobs.profile.feature.tiers.ProfileTierAction
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.buttons.TGButtonText
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster20
import nz.norbenex.compose.theme.bluffoyster300
import nz.norbenex.compose.theme.bluffoyster500
import nz.norbenex.compose.theme.bluffoyster900
import nz.norbenex.compose.theme.color.LocalTangramColors
import nz.norbenex.compose.theme.tasman900

/**
 * Chooses the card layout from three fields: active, basicsValid and loading. For example,
 * active=true and basicsValid=false gives the promo title and one full-width unlock button that
 * calls onEditProfileClick. active=false and basicsValid=true gives an edit button and an unlock
 * button that calls onCtaClick. When both are true, neither button row appears and the CTA comes
 * from ProfileTierAction instead.
 */
@Composable
fun JobsHomeProfileCell(
    modifier: Modifier = Modifier,
    displayProfile: JobsHomeProfileCTADisplay,
    onCtaClick: () -> Unit,
    onEditProfileClick: () -> Unit,
    onTierClick: () -> Unit,
    onProfileClick: () -> Unit
) {
    TGCard(modifier = modifier) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //show promo title always until the profile is created and active
            if (!displayProfile.active ||
                !displayProfile.basicsValid
            ) {
                //add title row on card top
                PromptTitleRow()
            }

            JobsHomeProfileCellCardTop(
                display = displayProfile,
                onClick = onProfileClick
            )

            if (displayProfile.active &&
                displayProfile.basicsValid
            ) {
                // A complete profile with a null tier gets no tier action, and nothing takes its
                // place.
                displayProfile.tier?.let {
                    // The arguments are positional, including the two literal false flags, so
                    // check ProfileTierAction's parameter order before changing them.
                    ProfileTierAction(
                        Modifier,
                        it,
                        false,
                        false,
                        onCtaClick,
                        onTierClick
                    )
                }
            }
            // If the card gives this column a bounded height, the weighted spacer takes the
            // leftover space and pushes the loader or buttons to the bottom. In unbounded height
            // it adds nothing.
            Spacer(modifier = Modifier.weight(1f))
            // While loading, the spinner replaces the button row whatever the active and
            // basicsValid flags are.
            if (displayProfile.loading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(16.dp)
                        .size(32.dp)
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                        .semantics {
                            contentDescription = "Loading..."
                        },
                    color = LocalTangramColors.current.TGPrimary
                )
            } else {
                // This repeats the title-row test above, so the promo header and the unlock
                // buttons always appear together.
                if (!displayProfile.active || !displayProfile.basicsValid) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Missing basics wins over inactivity: the only button routes to editing,
                        // even though its label is the unlock string.
                        if (!displayProfile.basicsValid) {
                            TGButtonPrimary(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .fillMaxWidth(),
                                text = stringResource(id = R.string.unlock_my_profile),
                                onClick = { onEditProfileClick() }
                            )
                        } else {
                            // The two 0.5 weights split the row width evenly between the edit and
                            // unlock buttons. fillMaxHeight makes them match in height.
                            TGButtonText(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .weight(0.5f),
                                text = stringResource(id = R.string.jobs_home_edit_profile_details),
                                onClick = { onEditProfileClick() }
                            )

                            TGButtonPrimary(
                                modifier = Modifier
                                    .weight(0.5f)
                                    .fillMaxHeight(),
                                text = stringResource(id = R.string.unlock_my_profile),
                                onClick = { onCtaClick() }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Header row of the card. Only a complete profile (active and basicsValid) gets the badge, the
 * location-and-visibility layout, the chevron and the click handler. Any other state shows icon
 * rows for contact details.
 */
@Composable
private fun JobsHomeProfileCellCardTop(
    modifier: Modifier = Modifier,
    display: JobsHomeProfileCTADisplay,
    onClick: () -> Unit
) {
    // Padding is applied before clickable, so the touch area and ripple lie inside the 16dp inset.
    // A profile that is not complete gets no click handler at all.
    Row(
        modifier = (if (display.active && display.basicsValid) {
            modifier
                .padding(16.dp)
                .clickable { onClick() }
        } else {
            modifier.padding(16.dp)
        }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        if (display.active && display.basicsValid) {
            // The badge image and its content description both come from resource ids on the tier,
            // so a null tier just drops the badge.
            display.tier?.let {
                Image(
                    painter = painterResource(it.badgeImageResource),
                    contentDescription = stringResource(it.badgeCDResource),
                    modifier = Modifier
                        .height(80.dp)
                        .align(Alignment.CenterVertically)
                )
            }
        }
        // The weight gives the text column all width left after the badge and chevron, which keeps
        // the chevron at the row's end.
        Column(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = 16.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            NameRow(
                name = display.name,
                active = display.active,
                visibility = display.visibility,
                basicsValid = display.basicsValid
            )

            if (display.active && display.basicsValid) {
                TGCaption(text = display.location)
                Spacer(modifier = Modifier.height(8.dp))
                // With a null visibility no chip is drawn here, and NameRow shows the locked chip
                // instead.
                display.visibility?.let {
                    VisibleProfileIcon(it)
                }
            } else {
                // Location and email rows are drawn even when blank. Only the phone row below is
                // skipped for blank text.
                InfoRow(iconRes = nz.norbenex.R.drawable.location_1, text = display.location)
                if (display.phone.isNotBlank()) {
                    InfoRow(iconRes = R.drawable.vd_phone, text = display.phone)
                }
                InfoRow(iconRes = R.drawable.vd_email, text = display.email)
            }
        }
        if (display.active && display.basicsValid) {
            TGIcon(
                modifier = Modifier
                    .height(16.dp)
                    .align(Alignment.CenterVertically),
                icon = painterResource(nz.norbenex.compose.R.drawable.ic_chevron),
                contentDescription = null
            )
        }
    }
}

/**
 * Chip showing the profile's visibility state. Its background and icon tint come from the
 * visibility value, while the caption color is a fixed 64%-alpha tone.
 */
@Composable
private fun VisibleProfileIcon(visibility: ProfileVisibility) {
    Row(
        modifier = Modifier
            .background(
                color = visibility.colorBackgound,
                RoundedCornerShape(4.dp)
            )
            .padding(
                horizontal = 6.dp,
                vertical = 2.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(
                id = R.drawable.eye_16
            ),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = visibility.colorForeground
        )
        TGCaption(
            text = stringResource(visibility.displayId),
            textAlign = TextAlign.Center,
            color = bluffoyster900.copy(alpha = 0.64f),
            modifier = Modifier.padding(
                start = 4.dp
            )
        )
    }
}

/**
 * Fixed-palette chip with a lock icon and the locked string. It has the same shape and padding as
 * the visibility chip, so the two look alike in the name row.
 */
@Composable
private fun LockedProfileIcon() {
    Row(
        modifier = Modifier
            .background(
                color = bluffoyster20,
                RoundedCornerShape(4.dp)
            )
            .padding(
                horizontal = 6.dp,
                vertical = 2.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(
                id = R.drawable.lock_16
            ),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = bluffoyster500
        )
        TGCaption(
            text = stringResource(R.string.locked),
            textAlign = TextAlign.Center,
            color = bluffoyster300,
            modifier = Modifier.padding(
                start = 4.dp
            )
        )
    }
}

/**
 * The name takes all space its weight allows, so a chip after it sits at the right edge.
 */
@Composable
private fun NameRow(
    name: String,
    active: Boolean,
    visibility: ProfileVisibility?,
    basicsValid: Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TGBodyBold(
            text = name,
            modifier = Modifier.weight(1f),
            color = TangramTheme.colors.TGtextPrimary
        )

        // The locked chip shows whenever the profile is not complete, and also for a complete
        // profile with a null visibility. For example, active=true, basicsValid=true and
        // visibility=null gives a locked chip beside the name and no visibility chip below.
        if (visibility == null || !active || !basicsValid) {
            LockedProfileIcon()
        }
    }
}

/**
 * Promo banner on a dark background. height(IntrinsicSize.Min) sizes the row to its text, 12dp of
 * vertical padding around the body copy, and the image's fillMaxHeight then scales the picture to
 * that height.
 */
@Composable
private fun PromptTitleRow() {
    val imageTopPadding = 12.dp
    Row(
        modifier = Modifier
            .background(color = tasman900)
            .height(IntrinsicSize.Min)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom
    ) {
        // The text takes 71% of the row width, leaving the rest for the image, which is
        // bottom-aligned so it sits on the card edge.
        TGBodyCompact(
            modifier = Modifier
                .padding(
                    horizontal = 16.dp,
                    vertical = imageTopPadding
                )
                .fillMaxWidth(.71f),
            text = stringResource(id = R.string.profile_cta_title),
            color = Color.White
        )
        AsyncImage(
            model = "https://images.example/jobs/profile/yapp_megaphonegirl_2x.png",
            contentDescription = "",
            modifier = Modifier
                .fillMaxHeight(),
            alignment = Alignment.BottomCenter,
            contentScale = ContentScale.Fit
        )
    }
}

/**
 * Icon and caption pair used for the contact rows. The 16dp icon has no content description, so
 * screen readers announce only the text.
 */
@Composable
private fun InfoRow(
    @DrawableRes iconRes: Int,
    text: String,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
        TGCaption(
            text,
            modifier = Modifier.padding(start = 4.dp),
        )
    }
}
