/*
 * Renders a dealership's details section in Compose as one vertical stack, drawing only the parts
 * whose data is present: banner, logo, header, about text, video, website, other listings,
 * services, address, reviews, phone and staff contacts. DealershipDetails reads everything from a
 * DealershipState and sends every user action to the OnDealershipClickListener or the
 * dealer-service callback, so it keeps no state of its own. Staff contacts go to DealerContacts,
 * which draws one contact card per dealer that has contacts and copies a number to the system
 * clipboard on long press.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership

import android.content.ClipData
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import nz.co.fenrevel.common.util.StringUtil
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.motors.carstatus.ui.ContactCard
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.dealerreviews.data.DealerReviewsData
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.dealerreviews.ui.DealerReviewsView
import nz.co.fenrevel.fenrevel.ui.ldp.VideoSection
import nz.co.fenrevel.wrapper.model.response.DealerService
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.cells.TGCellDefaultProperties
import nz.norbenex.compose.icons.TGIcon

/**
 * Each optional block follows the same pattern: a null field (and, for the website, a blank one)
 * removes the block entirely rather than leaving an empty slot. Only the header, the
 * other-listings cell and the closing spacer and divider always appear.
 */
@Composable
internal fun DealershipDetails(
    modifier: Modifier = Modifier,
    dealership: DealershipState,
    showroomSupported: Boolean = false,
    onClickListener: OnDealershipClickListener,
    dealerReviews: DealerReviewsData?,
    dealerServices: List<DealerService>?,
    onDealerServiceClicked: (DealerService) -> Unit,
    logger: Logger? = null,
) {
    // A missing showroom colour falls back to white. This colour fills the space behind both the
    // cropped 90dp banner and the logo row, so banner and logo sit on a matching background.
    val showroomBgColor = dealership.showroomBgColour?.let { Color(it) } ?: Color.White

    // The bottom padding of 16dp is added to whatever modifier the caller passes, not in place of
    // it.
    Column(
        modifier = modifier.padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Show banner image if available
        dealership.banner?.let { bannerUrl ->
            AsyncImage(
                model = bannerUrl,
                contentDescription = dealership.name,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(90.dp)
                    .background(showroomBgColor),
            )
        }

        // Show logo if available
        dealership.logo?.let { logoUrl ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(showroomBgColor),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The logo image is 32dp tall inside a 40dp row that is aligned to the top, which
                // leaves an 8dp band of the showroom colour under it.
                AsyncImage(
                    model = logoUrl,
                    contentDescription = dealership.name,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(32.dp)
                        .background(showroomBgColor),
                )
            }
            // The divider sits inside the logo block, so it is drawn only when a logo exists.
            TGDivider()
        }

        // Header
        TGHeader3(
            text = dealership.header,
            modifier = Modifier.padding(
                top = 12.dp,
                bottom = 12.dp
            ).padding(horizontal = dimensionResource(id = R.dimen.tg_spacing_compact))
        )

        // About us section
        dealership.aboutDealer?.let { about ->
            TGBody(
                modifier =
                    Modifier
                        .padding(bottom = dimensionResource(id = R.dimen.tg_spacing_compact))
                        .padding(horizontal = dimensionResource(id = R.dimen.tg_spacing_compact)),
                text =
                AnnotatedString.fromHtml(
                    about,
                ),
            )
        }

        // The video is centred in its own full-width column at a fixed 220dp height. Tapping play
        // calls playVideo with no arguments, so the listener must already know which video belongs
        // to this dealership.
        dealership.video?.let { video ->
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // When the thumbnail can't be shown, the motors no-photo drawable is used as the
                // placeholder.
                VideoSection(
                    videoMedia = video,
                    placeholder = R.drawable.no_photo_motors,
                    onVideoClick = {//callback for the play button on video thumbnail
                        onClickListener.playVideo()
                    },
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(id = R.dimen.tg_spacing_compact))
                        .height(220.dp)
                )
            }
        }

        // Dealership website
        dealership.websiteUrl?.let { websiteUrl ->
            if (websiteUrl.isNotBlank()) {
                // A website URL that is null, empty or only whitespace shows no cell. The click
                // passes no URL, so the listener opens the site from its own state.
                TGCell(
                    primaryText = websiteUrl,
                    secondaryText = stringResource(id = R.string.label_website),
                    modifier =
                        Modifier
                            .height(TGCellDefaultProperties.MinHeight)
                            .clickable(
                                onClick = { onClickListener.onClickWebsite() },
                            ),
                    leading = {
                        TGIcon(
                            id = R.drawable.devices_desktop,
                            contentDescription = websiteUrl
                        )
                    },
                )
            }
        }

        // This resource flag is read during composition because booleanResource can't be called
        // inside the click lambda. It is a separate value from the showroomSupported parameter,
        // which only affects DealerContacts.
        val showroomEnabled = booleanResource(id = R.bool.dealer_showroom_supported)

        // Other vehicle listings
        TGCell(
            primaryText = stringResource(id = R.string.dealers_other_listings_section_title),
            modifier =
            Modifier
                .height(TGCellDefaultProperties.MinHeight)
                .clickable(
                    onClick = { onClickListener.onClickDealersOtherListings(showroomEnabled) },
                ),
            leading = {
                TGIcon(
                    id = R.drawable.no_photo_motors,
                    contentDescription = stringResource(id = R.string.dealers_other_listings_section_title),
                )
            },
        )

        // A null service list and an empty one are handled the same way: no services block is
        // drawn.
        dealerServices?.takeIf { it.isNotEmpty() }?.let { services ->
            DealerServiceConfiguration(
                dealerServices = services,
                onClick = onDealerServiceClicked
            )
        }

        // Address
        dealership.fullAddress?.let { address ->
            DealershipAddress(dealership.name, address, onClickListener, logger)
        }

        // Reviews
        dealerReviews?.let { reviews ->
            DealerReviewsView(
                dealerReviewsData = reviews,
                name = dealership.name,
                onClickListener = onClickListener,
            )
        }

        // Phone number
        val phoneNumbers = dealership.phoneNumbers.orEmpty()
        // orEmpty turns a null phone list into an empty one, so both null and empty lists hide the
        // phone cell. Otherwise one cell stands for every number, and the whole list goes to the
        // listener with the dealership name.
        if (phoneNumbers.isNotEmpty()) {
            val phone = stringResource(id = R.string.phone)
            // Only a tap is handled here; no long-press action is set on this cell.
            TGCell(
                primaryText = phone,
                modifier =
                    Modifier
                        .height(TGCellDefaultProperties.MinHeight)
                        .combinedClickable(
                            onClick = {
                                onClickListener.onClickPhoneNumber(dealership.name, phoneNumbers)
                            },
                        ),
                leading = {
                    TGIcon(
                        id = R.drawable.phone,
                        contentDescription = phone,
                    )
                },
            )
        }

        // Contacts
        dealership.dealers?.let { dealers ->
            val onDealerPhoneNumberClicked: (DealerState) -> Unit = { dealer: DealerState ->

                if (!dealer.role.takeUnless { StringUtil.isEmpty(it) }.isNullOrEmpty()) {
                    // The role is added to the label only when StringUtil.isEmpty treats it as
                    // non-empty and it is non-null and non-empty. For example, name "Sam" and role
                    // "Sales" produce "Sam -  Sales", with two spaces after the hyphen.
                    onClickListener.onClickPhoneNumber("${dealer.name} -  ${dealer.role}", dealer.allContacts)
                } else {
                    // A missing or empty role falls back to the dealer's name alone as the label.
                    onClickListener.onClickPhoneNumber(dealer.name, dealer.allContacts)
                }
            }
            // The caller's showroomSupported value, which defaults to false, decides whether
            // DealerContacts draws its team heading.
            DealerContacts(showroomSupported, dealers, onDealerPhoneNumberClicked)
        }

        // The section always ends with 8dp of space and a divider, even when every optional block
        // is hidden.
        Spacer(modifier = Modifier.height(8.dp))
        TGDivider()
    }
}

/**
 * Draws nothing for an empty list. The heading and its 16dp spacers appear only when
 * showroomSupported is false.
 */
@Composable
fun DealerContacts(
    showroomSupported: Boolean,
    dealers: List<DealerState>,
    onDealerPhoneNumberClicked: (DealerState) -> Unit,
) {
    // The clipboard manager and the label string below are read while composing, because
    // composition locals and stringResource can't be reached from inside the click lambdas that
    // use them.
    val clipboardManager = LocalClipboardManager.current

    if (dealers.isNotEmpty()) {
        // Contact card
        if (!showroomSupported) {
            // The same 16dp gap sits above and below the heading, and 16dp horizontal padding
            // keeps it level with the other text.
            Spacer(modifier = Modifier.height(16.dp))
            TGBodyBold(
                text = stringResource(id = R.string.talk_to_the_team),
                modifier = Modifier.padding(horizontal = 16.dp),
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
        // This label becomes the description attached to the copied ClipData.
        val phoneNumber = stringResource(id = R.string.phone_number)
        dealers.forEach { dealer ->
            if (dealer.allContacts.isNotEmpty()) {
                // Dealers whose allContacts list is empty are skipped, so they get no card. A tap
                // passes the whole dealer to the callback, while a long press uses only
                // bestAvailableNumber.
                ContactCard(
                    fullName = dealer.name,
                    position = dealer.role,
                    modifier =
                    Modifier.combinedClickable(
                        onClick = {
                            onDealerPhoneNumberClicked(dealer)
                        },
                        onLongClick = {
                            dealer.bestAvailableNumber?.let { number ->
                                val clipData = ClipData.newPlainText(phoneNumber, number)
                                // When bestAvailableNumber is null, a long press copies nothing
                                // and no message is shown.
                                clipboardManager.setClip(ClipEntry(clipData))
                            }
                        },
                    ),
                )
            }
        }
    }
}
