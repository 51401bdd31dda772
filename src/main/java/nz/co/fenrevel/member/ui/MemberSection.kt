/*
 * Builds the Compose member panel of a listing page from a MemberSectionUiData. MemberSection puts
 * a header above MemberDetailsSection. That section draws a tappable summary row (photo, nickname,
 * stars, status chips, join date and location), then a column of MemberDetailsCell rows for
 * feedback, other listings and the optional email, phone, mobile and website entries, and ends
 * with CharitySection when a charity is present. Every tap goes to the caller's
 * MemberSectionClickEventListener. The only local state is the charity dialog flag, and
 * getFeedbackText supplies the text for the feedback cell.
 */
package nz.co.fenrevel.member.ui

import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import nz.co.fenrevel.common.R as CommonR
import nz.co.fenrevel.member.data.CharityUiData
import nz.co.fenrevel.member.data.MemberSectionUiData
import nz.co.fenrevel.fenrevel.ui.member.FeedbackStars
import nz.co.fenrevel.fenrevel.ui.member.MemberPhoto
import nz.co.fenrevel.member.data.FeedbackUiData
import nz.torvinex.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.cells.TGCellCustom
import nz.norbenex.compose.cells.TGCellDefaultProperties
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBox
import nz.norbenex.compose.theme.Glacier500
import nz.norbenex.compose.theme.Jaffa700
import nz.norbenex.compose.theme.Tasman500
import nz.norbenex.compose.theme.TangramTheme
import java.text.DecimalFormat
import java.util.Locale

/**
 * Places the section title above the member details, both inside the caller's modifier.
 */
@Composable
fun MemberSection(
    title: String,
    memberSectionData: MemberSectionUiData,
    otherListingsText: String,
    canEmailSeller: Boolean,
    clickEventListener: MemberSectionClickEventListener,
    modifier: Modifier = Modifier,
) = Column(modifier = modifier) {
    // heightIn sets a minimum of 40dp, and wrapContentHeight then centres a shorter one-line title
    // vertically inside that space. Padding comes after both, so it only insets the text sideways.
    TGHeader3(
        text = title,
        modifier = Modifier
            .heightIn(min = 40.dp)
            .padding(horizontal = 16.dp)
            .wrapContentHeight(Alignment.CenterVertically)
    )
    MemberDetailsSection(
        memberSectionData = memberSectionData,
        otherListingsText = otherListingsText,
        canEmailSeller = canEmailSeller,
        clickEventListener = clickEventListener
    )
}

@Composable
fun MemberDetailsSection(
    memberSectionData: MemberSectionUiData,
    otherListingsText: String,
    canEmailSeller: Boolean,
    clickEventListener: MemberSectionClickEventListener,
    modifier: Modifier = Modifier,
) = Column(modifier = modifier) {
    // The whole summary row is a single click target for onMemberSummaryClick. clickable comes
    // before padding, so the 16dp padding is part of the touch area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = clickEventListener::onMemberSummaryClick)
            .padding(16.dp),
    ) {
        val member = memberSectionData.memberDetails

        // The photo gets its own column so it stays at the top while the text column beside it
        // grows.
        Column {
            MemberPhoto(
                photoUrl = member.photoUrl,
                memberId = member.memberId,
                nickname = member.nickname,
                modifier = Modifier.size(44.dp)
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        Column {
            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // With Visible overflow, a long nickname is not cut short or ellipsized.
                TGBodyBold(
                    text = member.nickname,
                    overflow = TextOverflow.Visible,
                )
                Spacer(modifier = Modifier.width(8.dp))
                FeedbackStars(feedbackState = member.feedback, showCount = true)
            }
            Spacer(modifier = Modifier.height(4.dp))
            FlowRow(
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // The chips always appear in this order: in trade, top seller, address verified.
                // Each label is uppercased in the default locale, and each chip brings its own
                // trailing spacer, so the last one shown still has one.
                if (member.isInTrade) {
                    MemberStatusChip(
                        text = stringResource(id = R.string.member_in_trade).uppercase(Locale.getDefault()),
                        color = Glacier500
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                }
                if (member.isTopSeller) {
                    MemberStatusChip(
                        text = stringResource(id = R.string.member_top_seller).uppercase(Locale.getDefault()),
                        color = Tasman500
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                }
                if (member.isAddressVerified) {
                    MemberStatusChip(
                        text = stringResource(id = R.string.member_address_verified).uppercase(Locale.getDefault()),
                        color = Jaffa700
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                }
            }
            Spacer(modifier = Modifier.height(4.dp))
            // Both lines are format strings. The member's join value, suburb and region are passed
            // in as arguments, and both lines use the theme's secondary text colour.
            TGBody(
                text = stringResource(
                    id = R.string.seller_member_since,
                    member.memberSince
                ),
                color = TangramTheme.colors.TGtextSecondary
            )
            TGBody(
                text = stringResource(
                    id = R.string.member_location,
                    member.suburb,
                    member.region
                ),
                color = TangramTheme.colors.TGtextSecondary
            )
        }
    }
    // Gives the no-feedback string when the member has zero feedback, and a formatted percentage
    // otherwise.
    val feedbackString = memberSectionData.memberDetails.feedback.getFeedbackText()
    MemberDetailsCell(
        modifier = Modifier.clickable(onClick = clickEventListener::onMemberFeedbackClick),
        title = feedbackString,
        label = stringResource(R.string.feedback),
        icon = CommonR.drawable.speech_bubble_3
    )

    // The text for this row comes ready-made from the caller and is not derived from
    // memberSectionData.
    MemberDetailsCell(
        modifier = Modifier.clickable(onClick = clickEventListener::onMemberOtherListingsClick),
        title = otherListingsText,
        icon = CommonR.drawable.edit_bullet_list
    )
    // The email row appears only when the caller allows emailing and the listing is a classified;
    // either flag alone is not enough.
    if (canEmailSeller && memberSectionData.listingIsClassified) {
        MemberDetailsCell(
            modifier = Modifier.clickable(onClick = clickEventListener::onMemberEmailClick),
            title = stringResource(id = R.string.email_seller),
            icon = nz.norbenex.R.drawable.mail
        )
    }
    // A null or blank number hides the row. A blank bestContactTime gives the plain phone label;
    // otherwise the time is put into the phone format string.
    if (!memberSectionData.phoneNumber.isNullOrBlank()) {
        MemberDetailsCell(
            modifier = Modifier.clickable {
                clickEventListener.onMemberPhoneClick(
                    memberSectionData.phoneNumber
                )
            },
            title = memberSectionData.phoneNumber,
            subtitle = if (memberSectionData.bestContactTime.isNullOrBlank())
                stringResource(id = R.string.contact_type_phone)
            else
                stringResource(
                    id = R.string.phone_formatted,
                    memberSectionData.bestContactTime
                ),
            icon = CommonR.drawable.phone
        )
    }
    // The mobile row shares onMemberPhoneClick and bestContactTime with the landline row, so the
    // listener receives only the number string.
    if (!memberSectionData.mobileNumber.isNullOrBlank()) {
        MemberDetailsCell(
            modifier = Modifier.clickable {
                clickEventListener.onMemberPhoneClick(
                    memberSectionData.mobileNumber
                )
            },
            title = memberSectionData.mobileNumber,
            subtitle = if (memberSectionData.bestContactTime.isNullOrBlank())
                stringResource(id = R.string.contact_type_mobile)
            else
                stringResource(
                    id = R.string.mobile_formatted,
                    memberSectionData.bestContactTime
                ),
            icon = nz.norbenex.R.drawable.tg_devices_smartphone
        )
    }
    // The listener receives the website string unchanged; only the shown title is cut down.
    if (!memberSectionData.website.isNullOrBlank()) {
        val uri = Uri.parse(memberSectionData.website)
        MemberDetailsCell(
            modifier = Modifier.clickable {
                clickEventListener.onMemberWebsiteClick(
                    memberSectionData.website
                )
            },
            // Host and path, without a trailing slash
            title = String.format(
                "%s%s",
                uri.authority.orEmpty(),
                uri.path
            ).replace("/$".toRegex(), ""),
            label = stringResource(id = R.string.label_website),
            icon = nz.norbenex.R.drawable.devices_desktop
        )
    }
    // The charity row is the last item and is drawn only when charity is non-null.
    memberSectionData.charity?.let { charity ->
        CharitySection(charity = charity)
    }
}

/**
 * Shows the charity as a tappable cell. A tap sets showDialog, the dialog shows the charity's
 * details, and its OK action clears the flag again.
 */
@Composable
private fun CharitySection(charity: CharityUiData,
                           modifier: Modifier = Modifier)
{
    // The flag is kept with remember, so it survives recomposition but not the loss of this
    // composition.
    var showDialog by remember { mutableStateOf(false) }
    if (showDialog) {
        // No negative action is given, so OK is the only button.
        TGDialogBox(
            footer = {
                TGDialogAction(
                    positiveText = stringResource(CommonR.string.button_ok),
                    onPositiveClick = { showDialog = false },
                    negativeText = null,
                )
            },
            heading = stringResource(
                id = R.string.charity_supporting,
                charity.description
            )
        ) {
                // A null tagline becomes an empty string, so the format string still gets both
                // arguments.
                TGBody(
                    text = stringResource(
                        id = R.string.charity_details,
                        charity.description,
                        charity.tagline.orEmpty()
                    )
                )
        }
    }
    // This reads the device-wide night flag from the system Resources rather than the current
    // Context. That flag decides which charity image URL is requested.
    val isDarkTheme = (Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
        Configuration.UI_MODE_NIGHT_YES
    // height(IntrinsicSize.Max) is chained after the caller's modifier, so the cell takes the
    // height its content needs.
    TGCellCustom(
        leading = {
            Icon(
                painter = painterResource(nz.norbenex.R.drawable.heart),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = TangramTheme.colors.TGPrimary
            )
        },
        trailing = {
            Icon(painter = painterResource(nz.norbenex.R.drawable.chevron_right), contentDescription = null)
        },
        showDivider = false,
        onClick = { showDialog = true },
        modifier = modifier.then(Modifier.height(IntrinsicSize.Max)),
        content = {
            Column {
                // The painter loads the dark or light image source, shows the avatar drawable
                // while loading, and fades in once the image arrives.
                val painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(if (isDarkTheme) charity.darkModeImageSource else charity.imageSource)
                        .crossfade(true)
                        .placeholder(nz.co.fenrevel.fenrevel.ui.R.drawable.avatar)
                        .build()
                )

                // The image is 32dp tall, scaled to fit. Its description is the same "seller
                // supports" text that is shown below it.
                Image(
                    painter = painter,
                    contentDescription = stringResource(
                        id = R.string.charity_seller_supports,
                        charity.description
                    ),
                    modifier = Modifier.height(32.dp),
                    contentScale = ContentScale.Fit
                )

                TGBodyCompact(
                    text = stringResource(
                        id = R.string.charity_seller_supports,
                        charity.description
                    ),
                )
            }
        }
    )
}

@Composable
fun FeedbackUiData.getFeedbackText() : String {
    val feedbackPercent = this.feedbackPercent
    val totalFeedback = this.totalFeedback
    return if (totalFeedback == 0) stringResource(R.string.member_profile_no_feedback)
    else stringResource(
        R.string.percent_positive,
        DecimalFormat("0.#").format(feedbackPercent)
    )
}

/**
 * All the detail rows share one look here. The height is fixed to the cell library's minimum and
 * applied after the caller's modifier. The label becomes the overline text, the subtitle the
 * secondary text, and a non-null icon is drawn at 24dp in the primary colour; a null icon leaves
 * the leading slot empty.
 */
@Composable
private fun MemberDetailsCell(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    label: String? = null,
    @DrawableRes icon: Int? = null
) = TGCell(
    modifier = modifier.then(
        Modifier.height(TGCellDefaultProperties.MinHeight)
    ),
    primaryText = title,
    overlineText = label,
    secondaryText = subtitle,
    leading = {
        if (icon != null) {
            Icon(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp), tint = TangramTheme.colors.TGPrimary)
        }
    },
)
