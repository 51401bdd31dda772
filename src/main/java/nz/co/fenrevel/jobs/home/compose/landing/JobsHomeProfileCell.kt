/*
 * Renders a jobs profile card in one of two modes, chosen by whether the profile is both active
 * and has valid basics. In the active mode the top row is clickable and shows the tier badge,
 * location, a visibility chip and a chevron, with the tier action beneath it. In the other mode a
 * prompt banner sits above contact rows with a locked chip, and unlock or edit buttons are pushed
 * to the bottom. The public composable computes the mode flag once and hands it to the top
 * section, which also re-derives the same condition from the display object for its click
 * handling. All callbacks are passed straight through, and no state is held here.
 */
package nz.co.fenrevel.jobs.home.compose.landing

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
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.home.R
import nz.co.fenrevel.jobs.home.compose.ProfileTierAction
import nz.co.fenrevel.jobs.home.data.objects.profile.ProfileVisibility
import nz.co.fenrevel.jobs.profile.api.objects.JobsHomeProfileCTADisplay
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.buttons.TGButtonText
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.blurple400
import nz.norbenex.compose.theme.bluffoyster20
import nz.norbenex.compose.theme.bluffoyster300
import nz.norbenex.compose.theme.bluffoyster500
import nz.norbenex.compose.theme.bluffoyster900
import nz.norbenex.compose.theme.tempcolors.contentBackgroundColor

/**
 * Component for showing the current profile, or prompting the user to complete their profile
 * if they have one that is incomplete
 */
@Composable
fun JobsHomeProfileCell(
    modifier: Modifier = Modifier,
    displayProfile: JobsHomeProfileCTADisplay,
    onCtaClick: () -> Unit,
    onEditProfileClick: () -> Unit,
    onTierClick : () -> Unit,
    onProfileClick: () -> Unit,
) {
    // Both flags must be true. For example, active=true with basicsValid=false gives false, so the
    // banner and the single unlock button are shown instead of the tier action.
    val profileActive = displayProfile.active && displayProfile.basicsValid

    TGCard(modifier, color = contentBackgroundColor(), border = null) {
        Column(
            Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The banner only appears in the inactive mode, so it sits above the top section and
            // never above a tier badge.
            if (profileActive.not()) {
                PromptTitleRow()
            }
            JobsHomeProfileCellCardTop(
                displayProfile = displayProfile,
                onProfileClick = onProfileClick,
                profileActive = profileActive
            )
            if (profileActive) {
                // An active profile with no tier shows neither the badge in the top row nor the
                // tier action here; the card then ends after the top section.
                displayProfile.tier?.let {
                    TangramTheme {
                        ProfileTierAction(
                            tier = it,
                            onCtaClick = onCtaClick,
                            onTierClick = onTierClick
                        )
                    }
                }
            }

            // Weighted spacer takes any leftover vertical height the card is given, so the
            // inactive-mode buttons settle at the bottom instead of directly under the contact
            // rows.
            Spacer(Modifier.weight(1f))
            if (profileActive.not())
            {
                TangramTheme {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Two inactive cases. If the basics are invalid, one full-width button
                        // sends the user to onEditProfileClick even though it is labelled unlock.
                        // If the basics are valid but the profile is inactive, two half-width
                        // buttons split the row: edit goes to onEditProfileClick and unlock goes
                        // to onCtaClick. Both branches reuse the "Unlock profile button" test tag,
                        // so a UI test finds it in either case.
                        if (displayProfile.basicsValid.not()) {
                            TGButtonPrimary(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .fillMaxWidth()
                                    .testTag("Unlock profile button"),
                                text = stringResource(R.string.unlock_my_profile),
                                onClick = onEditProfileClick
                            )
                        } else {
                            TGButtonText(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .weight(0.5f)
                                    .testTag("Edit profile details button"),
                                text = stringResource(R.string.jobs_home_edit_profile_details),
                                onClick = onEditProfileClick
                            )
                            // The equal 0.5f weights give each button half of the row width after
                            // the 16dp padding.
                            TGButtonPrimary(
                                modifier = Modifier
                                    .weight(0.5f)
                                    .fillMaxHeight()
                                    .testTag("Unlock profile button"),
                                text = stringResource(R.string.unlock_my_profile),
                                onClick = onCtaClick
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The icon is decorative (null content description), so screen readers only announce the caption
 * text.
 */
@Composable
private fun InfoRow(@DrawableRes icon: Int, text: String) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(painterResource(id = icon), null, Modifier.size(16.dp))
        TGCaption(text, modifier = Modifier.padding(start = 4.dp))
    }
}

@Composable
private fun JobsHomeProfileCellCardTop(
    modifier: Modifier = Modifier,
    displayProfile: JobsHomeProfileCTADisplay,
    onProfileClick: () -> Unit, profileActive: Boolean
) {
    // Repeats the profileActive condition rather than using the parameter, so the two must be
    // changed together. Because padding comes before clickable, the click and ripple area is
    // inside the 16dp padding.
    val clickableModifier = if(displayProfile.active && displayProfile.basicsValid) {
        modifier
            .padding(16.dp)
            .clickable {
                onProfileClick()
            }
    } else {
        modifier.padding(16.dp)
    }
    Row(
        modifier = clickableModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The badge is drawn at a fixed 80dp height, and only for active profiles that have a
        // tier.
        if (profileActive) {
            displayProfile.tier?.let {
                Image(
                    painter = painterResource(id = it.badgeImageResource),
                    contentDescription = stringResource(it.badgeCDResource),
                    modifier = Modifier
                        .height(80.dp)
                        .align(Alignment.CenterVertically)
                )
            }
        }
        // weight(1f) gives the text column all remaining width, which keeps the chevron pinned to
        // the end even for long names.
        Column(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = 16.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The visibility is mapped from its backend integer here and again for the chip below,
            // once for each use.
            NameRow(
                displayProfile.name,
                displayProfile.active,
                ProfileVisibility.mapFromBackendInt(displayProfile.visibility.intValue),
                isBasicsFilled = displayProfile.basicsValid
            )
            // Active profiles show plain location text plus the coloured visibility chip. Inactive
            // ones show icon rows for location, phone and email instead.
            if (displayProfile.active && displayProfile.basicsValid) {
                TGCaption(displayProfile.location)
                Spacer(modifier = Modifier.height(8.dp))
                VisibleProfileIcon(ProfileVisibility.mapFromBackendInt(displayProfile.visibility.intValue))
            } else {
                // The location icon comes from the shared component library's resources, while the
                // phone and email icons come from this module's resources.
                InfoRow(nz.norbenex.R.drawable.location_1, displayProfile.location)
                // Phone is optional and its row is skipped when blank. Location and email rows are
                // always drawn, even if empty.
                if (displayProfile.phone.isNotBlank()) {
                    InfoRow(R.drawable.vd_phone, displayProfile.phone)
                }
                InfoRow(R.drawable.vd_email, displayProfile.email)
            }
        }
        // The chevron is shown under the same condition that makes the row clickable, so it marks
        // the tappable state.
        if (profileActive) {
            TGIcon(
                painter = painterResource(id = nz.norbenex.compose.R.drawable.ic_chevron),
                contentDescription = null,
                modifier = Modifier
                    .height(16.dp)
                    .align(Alignment.CenterVertically),
            )
        }
    }
}

/**
 * Grey chip with a lock icon and the locked label. Its colours are fixed and do not depend on
 * visibility.
 */
@Composable
private fun LockedProfileIcon() {
    Row(
        Modifier
            .background(
                color = bluffoyster20,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(horizontal = 6.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painterResource(id = R.drawable.lock_16),
            null,
            Modifier.size(16.dp),
            tint = bluffoyster500
        )
        TGCaption(
            stringResource(R.string.locked),
            Modifier.padding(start = 4.dp),
            textAlign = TextAlign.Center,
            color = bluffoyster300
        )
    }
}

@Composable
private fun NameRow(
    name: String,
    isActive: Boolean,
    visibility: ProfileVisibility?,
    isBasicsFilled: Boolean
) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TGBodyBold(
            modifier = Modifier.weight(1f),
            text = name,
            color = TangramTheme.colors.TGtextPrimary
        )
        // Any one of the three conditions shows the locked chip, so it appears for every inactive
        // or incomplete profile and beside the name in the active mode only if the visibility is
        // missing.
        if (visibility == null || !isActive || !isBasicsFilled) {
            LockedProfileIcon()
        }
    }
}

@Composable
private fun PromptTitleRow() {
    // IntrinsicSize.Min limits the row height to its content's minimum, so the image's
    // fillMaxHeight follows the text block's height rather than the drawable's own size.
    Row(
        Modifier
            .background(blurple400)
            .height(IntrinsicSize.Min)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom
    ) {
        // The text takes 71% of the width, leaving the rest of the banner for the illustration on
        // the right.
        TGBodyCompact(
            text = stringResource(R.string.profile_cta_title),
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .fillMaxWidth(0.71f),
            color = Color.White
        )
        // ContentScale.Fit with bottom alignment scales the illustration to the banner height and
        // rests it on the bottom edge.
        Image(
            painter = painterResource(R.drawable.profile_tile_image),
            "",
            Modifier
                .padding(end = 4.dp)
                .fillMaxHeight(),
            alignment = Alignment.BottomCenter,
            contentScale = ContentScale.Fit
        )
    }
}

/**
 * The background and icon tint come from the visibility value. The caption uses a fixed dark
 * colour at 64% alpha, so only the chip colours change between visibility states.
 */
@Composable
private fun VisibleProfileIcon(visibility: ProfileVisibility) {
    Row(
        Modifier
            .background(
                color = visibility.colorBackgound,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(horizontal = 6.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painterResource(id = R.drawable.eye_16),
            null,
            Modifier.size(16.dp),
            tint = visibility.colorForeground
        )
        TGCaption(
            stringResource(visibility.displayStringResId),
            Modifier.padding(start = 4.dp),
            textAlign = TextAlign.Center,
            color = bluffoyster900.copy(0.64f)
        )
    }
}
