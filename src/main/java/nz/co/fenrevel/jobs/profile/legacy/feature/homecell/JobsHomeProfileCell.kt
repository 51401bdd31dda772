/*
 * Renders a home-screen profile card in Compose whose layout depends on one condition: the profile
 * is both active and has valid basics. JobsHomeProfileCell builds the card, optionally heads it
 * with PromptTitleRow, and passes the top section to JobsHomeProfileCellCardTop, which draws its
 * rows through NameRow, InfoRow and the two chip helpers. When the condition holds, the card shows
 * the tier badge, location, visibility chip and tier action, and the top row becomes clickable.
 * Otherwise it shows contact details, a locked label and unlock buttons. No state is held here;
 * every action goes out through the callbacks passed in.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.homecell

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
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.data.JobsHomeProfileCTADisplay
import nz.co.fenrevel.jobs.profile.legacy.feature.model.UiProfileVisibility
import nz.co.fenrevel.jobs.profile.legacy.feature.tiers.ProfileTierAction
import nz.norbenex.R as TangramR
import nz.norbenex.compose.R as TangramComposeR
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGIcon
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.buttons.TGButtonText
import nz.norbenex.compose.theme.Bluffoyster20
import nz.norbenex.compose.theme.Bluffoyster300
import nz.norbenex.compose.theme.Bluffoyster500
import nz.norbenex.compose.theme.Bluffoyster900
import nz.norbenex.compose.theme.Tasman900
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors

/**
 * Home screen card summarising the user's job profile, with prompts to complete or unlock it.
 */
@Composable
fun JobsHomeProfileCell(
    modifier: Modifier = Modifier,
    displayProfile: JobsHomeProfileCTADisplay,
    onCtaClick: () -> Unit,
    onEditProfileClick: () -> Unit,
    onTierClick: () -> Unit,
    onProfileClick: () -> Unit,
) {
    TGCard(modifier = modifier) {
        Column {
            // The prompt header appears when the profile is inactive or its basics are invalid.
            // The same condition is repeated throughout this file, so changing it in one place
            // alone would mix the two layouts.
            if (!(displayProfile.active && displayProfile.basicsValid)) {
                PromptTitleRow()
            }
            JobsHomeProfileCellCardTop(displayProfile = displayProfile, onCardClick = onProfileClick)
            if (displayProfile.active && displayProfile.basicsValid) {
                // The tier is nullable, so a complete profile with no tier gets no tier action. A
                // badge update reuses onCtaClick, the same callback as the unlock button in the
                // incomplete layout.
                displayProfile.tier?.also {
                    ProfileTierAction(
                        Modifier,
                        it,
                        false,
                        false,
                        onBadgeUpdate = onCtaClick,
                        onLearnMore = onTierClick,
                    )
                }
            }

            // The weighted spacer takes any leftover column height, which pushes the spinner or
            // buttons to the bottom of the card when the card is given more height than its
            // content needs.
            Spacer(modifier = Modifier.weight(1f))

            // Loading takes precedence, so no buttons appear while it is true, whatever the active
            // and basics flags are. A complete profile shows nothing in this bottom area once
            // loading ends.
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
                    color = LocalTangramColors.current.TGPrimary,
                )
            } else if (!(displayProfile.active && displayProfile.basicsValid)) {
                Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    // With invalid basics there is one full-width unlock button, and it goes to
                    // editing. For example, active=false with basicsValid=true takes the else
                    // branch and shows two buttons: edit details and unlock, which goes to
                    // onCtaClick.
                    if (!displayProfile.basicsValid) {
                        TGButtonPrimary(modifier = Modifier.fillMaxHeight().fillMaxWidth(), text = stringResource(R.string.unlock_my_profile)) {
                            onEditProfileClick()
                        }
                    } else {
                        // The two 0.5 weights split the row evenly between the text button and the
                        // primary button.
                        TGButtonText(
                            modifier = Modifier.fillMaxHeight().weight(0.5f),
                            text = stringResource(R.string.jobs_home_edit_profile_details),
                        ) {
                            onEditProfileClick()
                        }
                        TGButtonPrimary(
                            modifier = Modifier.weight(0.5f).fillMaxHeight(),
                            text = stringResource(R.string.unlock_my_profile),
                        ) {
                            onCtaClick()
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun InfoRow(@DrawableRes icon: Int, text: String) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(16.dp))
        TGCaption(text = text, modifier = Modifier.padding(start = 4.dp))
    }
}

@Composable
private fun JobsHomeProfileCellCardTop(
    modifier: Modifier = Modifier,
    displayProfile: JobsHomeProfileCTADisplay,
    onCardClick: () -> Unit,
) {
    // Padding comes before clickable, so the touch target sits inside the 16dp padding. Only the
    // complete profile is clickable, which matches the chevron drawn at the end.
    Row(
        modifier = if (displayProfile.active && displayProfile.basicsValid) {
            modifier
                .padding(16.dp)
                .clickable { onCardClick() }
        } else {
            modifier
                .padding(16.dp)
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        if (displayProfile.active && displayProfile.basicsValid) {
            // The badge image and its accessibility description both come from resource ids on the
            // tier, drawn at a fixed 80dp height.
            displayProfile.tier?.also {
                Image(
                    modifier = Modifier
                        .height(80.dp)
                        .align(Alignment.CenterVertically),
                    painter = painterResource(it.badgeImageResource),
                    contentDescription = stringResource(it.badgeCDResource),
                )
            }
        }

        // Weight 1f gives the text column all the width left between the optional badge and the
        // optional chevron.
        Column(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = 16.dp)
                .weight(1f),
        ) {
            val visibility = displayProfile.visibility
            // NameRow receives every input it needs to decide on the locked label, including
            // visibility, which may be null.
            NameRow(displayProfile.name, displayProfile.active, visibility, displayProfile.basicsValid)

            if (displayProfile.active && displayProfile.basicsValid) {
                TGCaption(displayProfile.location)

                Spacer(modifier = Modifier.height(8.dp))

                // A null visibility shows no eye chip. NameRow then shows the locked label, even
                // on a complete profile.
                displayProfile.visibility?.also {
                    VisibleProfileIcon(it)
                }
            } else {
                InfoRow(TangramR.drawable.location_1, displayProfile.location)
                // The phone row is skipped when the phone is blank, but the location and email
                // rows are always drawn.
                if (displayProfile.phone.isNotBlank()) {
                    InfoRow(R.drawable.vd_phone, displayProfile.phone)
                }
                InfoRow(R.drawable.vd_email, displayProfile.email)
            }
        }

        if (displayProfile.active && displayProfile.basicsValid) {
            // The chevron appears only in the complete layout, where the row responds to clicks.
            TGIcon(modifier = Modifier.height(16.dp).align(Alignment.CenterVertically), painterResource(TangramComposeR.drawable.ic_chevron), null)
        }
    }
}

@Composable
private fun LockedProfileIcon() {
    // Uses fixed neutral colours, while VisibleProfileIcon takes its colours from the visibility
    // value.
    Row(
        modifier = Modifier
            .background(color = Bluffoyster20, shape = RoundedCornerShape(4.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painter = painterResource(R.drawable.lock_16), contentDescription = null, modifier = Modifier.size(16.dp), tint = Bluffoyster500)
        TGCaption(
            text = stringResource(R.string.locked),
            modifier = Modifier.padding(start = 4.dp),
            textAlign = TextAlign.Center,
            color = Bluffoyster300,
        )
    }
}

@Composable
private fun NameRow(name: String, active: Boolean, visibility: UiProfileVisibility?, basicsValid: Boolean) {
    // The name and lock/status icon row
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TGBodyBold(
            text = name,
            modifier = Modifier.weight(1f),
            color = TangramTheme.colors.TGtextPrimary,
        )

        // Any one of the three conditions shows the lock. For example, active=true,
        // basicsValid=true and visibility=null still shows "locked" next to the name.
        if (visibility == null || !active || !basicsValid) {
            LockedProfileIcon()
        }
    }
}

@Composable
private fun PromptTitleRow() {
    // IntrinsicSize.Min makes the row only as tall as its text needs, so the image's fillMaxHeight
    // follows the text height instead of growing the header.
    Row(
        modifier = Modifier
            .background(Tasman900)
            .height(IntrinsicSize.Min)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom,
    ) {
        // Limiting the text to 71% of the width leaves the rest of the row for the image.
        TGBodyCompact(
            text = stringResource(R.string.profile_cta_title),
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .fillMaxWidth(.71f),
            color = Color.White,
        )
        // Coil loads the image asynchronously. Fit with BottomCenter keeps the whole image visible
        // and anchored to the bottom edge of the header.
        AsyncImage(
            modifier = Modifier.fillMaxHeight(),
            model = "https://cdn.example/images/jobs/profile/yapp_megaphonegirl_2x.png",
            contentScale = ContentScale.Fit,
            alignment = Alignment.BottomCenter,
            contentDescription = "",
        )
    }
}

@Composable
private fun VisibleProfileIcon(visibility: UiProfileVisibility) {
    // The background, the icon tint and the label resource all come from the visibility value,
    // while the label text keeps a fixed dimmed colour.
    Row(
        modifier = Modifier
            .background(color = visibility.colorBackground, shape = RoundedCornerShape(4.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painter = painterResource(R.drawable.eye_16), contentDescription = null, modifier = Modifier.size(16.dp), tint = visibility.colorForeground)
        TGCaption(
            text = stringResource(visibility.displayId),
            modifier = Modifier.padding(start = 4.dp),
            textAlign = TextAlign.Center,
            color = Bluffoyster900.copy(alpha = 0.64f),
        )
    }
}
