/*
 * Builds the rows of an account "my details" screen from Tangram design-system cells. Each
 * function takes already formatted, possibly null strings plus one click callback per row, and
 * emits its cells straight into the caller's layout, so the caller supplies the enclosing
 * container and the order of sections. The rows hold no state, and tapping a row only invokes its
 * callback. Some rows appear only when a flag or a value allows it, and MemberDetails is the only
 * function that wraps its content in its own Column.
 */
package nz.co.fenrevel.feature.account.mydetails.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.feature.account.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.cells.TGCellChevron
import nz.norbenex.compose.cells.TGCellDefaultProperties
import nz.norbenex.compose.cells.TGCellHeadingCaption
import nz.norbenex.compose.theme.TangramTheme

/**
 * The email row gets a partial-indent divider that separates it from the password row beneath it;
 * the password row shows no value, only its label and a chevron.
 */
@Composable
fun AccountDetails(
    email: String?,
    onEmailCellClick: () -> Unit,
    onPasswordCellClick: () -> Unit,
) {
    TGCellHeadingCaption(
        Modifier.clickable(onClick = onEmailCellClick),
        primaryText = stringResource(id = R.string.account_my_details_email),
        secondaryText = email,
        trailing = { TGCellChevron() },
        dividerStartingIndent = TGCellDefaultProperties.DividerStartingIndentPartial,
    )
    TGCell(
        Modifier.clickable(onClick = onPasswordCellClick),
        primaryText = stringResource(id = R.string.account_my_details_password),
        trailing = { TGCellChevron() },
    )
}

/**
 * The name, gender and mobile rows always render, even when their value is null. Name and gender
 * use partial-indent dividers, while mobile keeps the cell's default divider.
 */
@Composable
fun PersonalDetails(
    name: String?,
    gender: String?,
    mobile: String?,
    landline: String?,
    onNameCellClick: () -> Unit,
    onGenderCellClick: () -> Unit,
    onMobileCellClick: () -> Unit,
    onLandLineCellClick: () -> Unit,
) {
    TGCellHeadingCaption(
        Modifier.clickable(onClick = onNameCellClick),
        primaryText = stringResource(id = R.string.account_my_details_name),
        secondaryText = name,
        trailing = { TGCellChevron() },
        dividerStartingIndent = TGCellDefaultProperties.DividerStartingIndentPartial,
    )
    TGCellHeadingCaption(
        Modifier.clickable(onClick = onGenderCellClick),
        primaryText = stringResource(id = R.string.account_my_details_gender),
        secondaryText = gender,
        trailing = { TGCellChevron() },
        dividerStartingIndent = TGCellDefaultProperties.DividerStartingIndentPartial,
    )
    TGCellHeadingCaption(
        Modifier.clickable(onClick = onMobileCellClick),
        primaryText = stringResource(id = R.string.account_my_details_mobile),
        secondaryText = mobile,
        trailing = { TGCellChevron() },
    )
    // The landline row is shown only for a non-null, non-empty value: null makes the safe call
    // yield null, and null == true is false; "" gives false from isNotEmpty, so both hide the row.
    if (landline?.isNotEmpty() == true) {
        TGCellHeadingCaption(
            Modifier.clickable(onClick = onLandLineCellClick),
            primaryText = stringResource(id = R.string.account_my_details_landline),
            secondaryText = landline,
            trailing = { TGCellChevron() },
        )
    }
}

@Composable
fun MemberDetails(
    modifier: Modifier = Modifier,
    nickName: String,
    memberId: String
) {
    // The Column's horizontal alignment is Start, but each child re-centres itself through align.
    // The member line is built by a string template, so memberId "42" gives "Member #42".
    Column(
        modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TGHeader2(nickName, Modifier.align(Alignment.CenterHorizontally))
        TGBody(
            "Member #$memberId",
            Modifier.align(Alignment.CenterHorizontally),
            color = TangramTheme.colors.TGtextSecondary
        )
    }
}

/**
 * Two independent flags decide which rows appear. With both false, nothing is emitted.
 */
@Composable
fun AddressDetails(
    address: String?,
    sellingLocation: String?,
    showTravelTime: Boolean,
    showAddresses: Boolean,
    onAddressCellClick: () -> Unit,
    onSellingLocationCellClick: () -> Unit,
    onTravelTimeCellClick: () -> Unit,
) {
    // showAddresses gates the delivery-addresses row and the selling-location row together; the
    // delivery row shows no caption value.
    if (showAddresses) {
        TGCell(
            Modifier.clickable(onClick = onAddressCellClick),
            primaryText = stringResource(id = R.string.account_my_details_delivery_addresses),
            trailing = { TGCellChevron() },
        )
        TGCellHeadingCaption(
            Modifier.clickable(onClick = onSellingLocationCellClick),
            primaryText = stringResource(id = R.string.account_my_details_location),
            secondaryText = sellingLocation,
            trailing = { TGCellChevron() },
        )
    }

    if (showTravelTime) {
        // The caption here is a fixed string resource rather than a per-user value.
        TGCellHeadingCaption(
            Modifier.clickable(onClick = onTravelTimeCellClick),
            primaryText = stringResource(id = R.string.account_my_details_travel_time),
            secondaryText = stringResource(id = R.string.account_my_details_travel_time_saved_places),
            trailing = { TGCellChevron() },
        )
    }
}
