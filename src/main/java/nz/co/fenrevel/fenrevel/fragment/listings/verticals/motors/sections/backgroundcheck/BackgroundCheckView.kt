/*
 * Builds the motors background-check section in Compose. It shows a title, four check rows
 * (stolen, damaged import, re-registered, money owing), an optional re-check card, a learn-more
 * row with a footer caption, and, behind a flag, a closing shop-card block. Every row and the
 * footer read from one nullable BackgroundCheck; when it is null, each row shows UNAVAILABLE and
 * the footer uses the unavailable text. Taps go through the single BackgroundCheckClickListener
 * passed down to the cells, except the re-check button, which calls its own lambda. The footer
 * string is chosen by getSectionDescriptionText, which hands a non-null check to
 * buildSectionDescriptionText.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.backgroundcheck

import android.content.Context
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.util.Date
import nz.co.fenrevel.shared.date.DateFormatter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.BackgroundCheck
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun BackgroundCheckView(
    modifier: Modifier = Modifier,
    check: BackgroundCheck?,
    clickListener: BackgroundCheckClickListener,
    showSpacer: Boolean,
    isDealer: Boolean,
    isPremium: Boolean,
    showBeforeYouBuy: Boolean = false,
    motorWebFullReportUrl: String,
    showReCheck: Boolean,
    backgroundReCheckClicked: () -> Unit,
    reCheckEnabled: Boolean,
) {
    // paddingEnd serves as both start and end inset for the headers, while paddingTop and
    // paddingBottom only size the spacers in the closing block.
    val paddingEnd = 16.dp
    val paddingTop = 16.dp
    val paddingBottom = 16.dp

    Column(
        modifier = modifier
            .padding(vertical = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TGHeader3(
            text = stringResource(R.string.background_check_section_title),
            modifier = Modifier.padding(start = paddingEnd, top = 0.dp, end = paddingEnd, bottom = 8.dp)
        )

        // Each row falls back to UNAVAILABLE when check is null or its field is null, and all four
        // rows get the same motorWebUrl as their link.
        BackgroundCheckCell(
            checkType = CheckType.STOLEN,
            titleText = stringResource(R.string.reported_stolen_check),
            checkState = check?.stolen ?: CheckState.UNAVAILABLE,
            url = check?.motorWebUrl,
            listener = clickListener
        )

        BackgroundCheckCell(
            checkType = CheckType.DAMAGED,
            titleText = stringResource(R.string.damaged_import_check),
            checkState = check?.damaged ?: CheckState.UNAVAILABLE,
            url = check?.motorWebUrl,
            listener = clickListener
        )

        BackgroundCheckCell(
            checkType = CheckType.RE_REGISTERED,
            titleText = stringResource(R.string.reregistered_check),
            checkState = check?.reRegistered ?: CheckState.UNAVAILABLE,
            url = check?.motorWebUrl,
            listener = clickListener
        )

        // Only the money-owing row passes an advisory, taken from moneyOwingExplanation; it is
        // null when check is null.
        BackgroundCheckCell(
            checkType = CheckType.MONEY_OWING,
            titleText = stringResource(R.string.money_owing_check),
            checkState = check?.moneyOwing ?: CheckState.UNAVAILABLE,
            url = check?.motorWebUrl,
            advisory = check?.moneyOwingExplanation,
            listener = clickListener
        )

        // The re-check card appears only when showReCheck is true, and reCheckEnabled controls its
        // button independently.
        if (showReCheck) {
            BackgroundRecheckCard(
                onBackgroundRecheckClicked = backgroundReCheckClicked,
                isButtonEnabled = reCheckEnabled
            )
        }

        LearnMoreCell(check = check, motorWebFullReportUrl = motorWebFullReportUrl, listener = clickListener)

        // showSpacer gates the whole trailing block. With showBeforeYouBuy false, the shop card
        // still shows, but with no divider or heading and with isEmbedded set to false.
        if(showSpacer){
            Spacer(modifier = Modifier.height(paddingBottom))
            if (showBeforeYouBuy) {
                TGDivider()
                Spacer(modifier = Modifier.height(paddingTop))
                TGHeader3(
                    text = stringResource(R.string.before_you_buy),
                    modifier = Modifier
                        .padding(horizontal = paddingEnd)
                        .fillMaxWidth()
                )
            }
            // isPremium reaches the card as is8PointCheck.
            MyAutoShopCard(
                clickListener = clickListener,
                isDealer = isDealer,
                is8PointCheck = isPremium,
                isEmbedded = showBeforeYouBuy
            )
        }
    }
}

@Composable
private fun LearnMoreCell(
    check: BackgroundCheck?,
    motorWebFullReportUrl: String,
    listener: BackgroundCheckClickListener
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The context is read during composition because the click lambda runs outside it, and
        // onLearnMoreClicked needs a Context to load string resources.
        val context = LocalContext.current

            Row(modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // Prefers the check's own report link and falls back to motorWebFullReportUrl
                    // when check or its motorWebUrl is null.
                    val url = check?.motorWebUrl ?: motorWebFullReportUrl
                    onLearnMoreClicked(context, url, listener)
                },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically) {
                TGBody(
                    text = stringResource(id = R.string.about_background_check),
                    modifier = Modifier.padding(16.dp)
                )
                TGIcon(
                    id = R.drawable.arrow_right,
                    contentDescription = "arrow",
                    modifier = Modifier.padding(end = 16.dp),
                    tint = TangramTheme.colors.TGtextPrimary
                )
            }
        val footerText = getSectionDescriptionText(check = check)
        TGCaption(
            text = footerText,
            modifier = Modifier.padding(
                horizontal = 16.dp
            )
        )
    }
}

/**
 * Runs from a click handler, not composition, so it loads the title and description with
 * Context.getString and passes them with the URL to the listener.
 */
private fun onLearnMoreClicked(
    context: Context,
    reportUrl: String,
    listener: BackgroundCheckClickListener
) {
    val title = context.getString(R.string.about_background_check_title)
    val description = context.getString(R.string.about_background_check_description)

    listener.onAboutBackgroundCheckClicked(
        url = reportUrl,
        title = title,
        body = description
    )
}

/**
 * Marked composable because both branches end in stringResource. A null check goes straight to the
 * unavailable footer.
 */
@Composable
private fun getSectionDescriptionText(check: BackgroundCheck?): String {
    return if (check != null) {
        buildSectionDescriptionText(
            numberPlate = check.numberPlate,
            vin = check.vin,
            generatedAt = check.generatedAt
        )
    } else {
        stringResource(R.string.background_check_unavailable_footer)
    }
}

@Composable
private fun buildSectionDescriptionText(
    numberPlate: String?,
    vin: String?,
    generatedAt: Date?
): String {
    // numberPlate is used whenever it is non-null, and vin only when numberPlate is null.
    val identifier = numberPlate ?: vin
    return if (!identifier.isNullOrEmpty()) {
        // With an identifier but no generatedAt, the date-free message is used. Otherwise the
        // identifier and the date, formatted with the pattern "EEE d MMMM, h:mma", fill the two
        // format arguments.
        if (generatedAt == null) stringResource(R.string.background_check_data_info_without_date, identifier)
        else stringResource(R.string.background_check_data_info, identifier, DateFormatter.format(generatedAt, "EEE d MMMM, h:mma"))
    } else {
        stringResource(R.string.background_check_unavailable_footer)
    }
}
