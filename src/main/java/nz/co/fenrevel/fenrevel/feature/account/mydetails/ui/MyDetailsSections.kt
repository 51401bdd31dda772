/*
 * Builds the composable sections of a member details screen: a centred header with the nickname
 * and member number, then personal, address and account groups of tappable rows. Each row shows a
 * label from string resources, the current value when one is given, and a right-arrow icon. A tap
 * is passed to the lambda the caller supplies, so these functions hold no state. The row functions
 * emit their cells without a container of their own, so the caller's layout decides how the rows
 * are arranged.
 */
package nz.co.fenrevel.fenrevel.feature.account.mydetails.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.cells.TGCellDefaultProperties
import nz.norbenex.compose.cells.TGCellHeadingCaption
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.theme.TangramTheme
import androidx.compose.ui.res.stringResource

@Composable
fun MemberDetails(
    modifier: Modifier = Modifier,
    nickName: String,
    memberId: String,
) {
    // The Column fills the width and aligns children to the start, but each child overrides that
    // and centres itself.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        TGHeader2(
            text = nickName,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
        )

        // The label text is fixed here rather than taken from a string resource, so a memberId of
        // "123" shows as "Member #123".
        TGBody(
            text = "Member #$memberId",
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            color = TangramTheme.colors.TGtextSecondary
        )
    }
}

@Composable
fun PersonalDetails(
    name: String?,
    gender: String?,
    mobile: String?,
    landLine: String?,
    onNameCellClick: () -> Unit,
    onGenderCellClick: () -> Unit,
    onMobileCellClick: () -> Unit,
    onLandLineCellClick: () -> Unit,
) {
    // The clickable modifier makes the whole cell call the lambda, and the arrow icon has no
    // content description, so accessibility services skip it.
    TGCellHeadingCaption(
        primaryText = stringResource(id = R.string.account_my_details_name),
        modifier = Modifier.clickable { onNameCellClick() },
        secondaryText = name,
        trailing = { Icon(imageVector = Icons.Filled.KeyboardArrowRight, contentDescription = null) },
        dividerStartingIndent = TGCellDefaultProperties.DividerStartingIndentPartial
    )

    TGCellHeadingCaption(
        primaryText = stringResource(id = R.string.account_my_details_gender),
        modifier = Modifier.clickable { onGenderCellClick() },
        secondaryText = gender,
        trailing = { Icon(imageVector = Icons.Filled.KeyboardArrowRight, contentDescription = null) },
        dividerStartingIndent = TGCellDefaultProperties.DividerStartingIndentPartial
    )

    // This call passes no divider indent, so the cell's default applies, unlike the partial indent
    // used on the earlier rows.
    TGCellHeadingCaption(
        primaryText = stringResource(id = R.string.account_my_details_mobile),
        modifier = Modifier.clickable { onMobileCellClick() },
        secondaryText = mobile,
        trailing = { Icon(imageVector = Icons.Filled.KeyboardArrowRight, contentDescription = null) }
    )

    // The landline row only appears when the value is neither null nor empty, so "" or null hides
    // it and onLandLineCellClick can never fire. The mobile row above is always shown, even when
    // mobile is null.
    if (!landLine.isNullOrEmpty()) {
        TGCellHeadingCaption(
            primaryText = stringResource(id = R.string.account_my_details_landline),
            modifier = Modifier.clickable { onLandLineCellClick() },
            secondaryText = landLine,
            trailing = { Icon(imageVector = Icons.Filled.KeyboardArrowRight, contentDescription = null) }
        )
    }
}

@Composable
fun AddressDetails(
    address: String?,
    sellingLocation: String?,
    onAddressCellClick: () -> Unit,
    onSellingLocationCellClick: () -> Unit,
) {
    TGCellHeadingCaption(
        primaryText = stringResource(id = R.string.account_my_details_address),
        modifier = Modifier.clickable { onAddressCellClick() },
        secondaryText = address,
        trailing = { Icon(imageVector = Icons.Filled.KeyboardArrowRight, contentDescription = null) },
        dividerStartingIndent = TGCellDefaultProperties.DividerStartingIndentPartial
    )

    // As the last row of this group, it leaves the divider indent at its default.
    TGCellHeadingCaption(
        primaryText = stringResource(id = R.string.account_my_details_location),
        modifier = Modifier.clickable { onSellingLocationCellClick() },
        secondaryText = sellingLocation,
        trailing = { Icon(imageVector = Icons.Filled.KeyboardArrowRight, contentDescription = null) }
    )
}

@Composable
fun AccountDetails(
    emailAddress: String?,
    onEmailCellClick: () -> Unit,
    onPasswordCellClick: () -> Unit,
) {
    TGCellHeadingCaption(
        primaryText = stringResource(id = R.string.account_my_details_email),
        modifier = Modifier.clickable { onEmailCellClick() },
        secondaryText = emailAddress,
        trailing = { Icon(imageVector = Icons.Filled.KeyboardArrowRight, contentDescription = null) },
        dividerStartingIndent = TGCellDefaultProperties.DividerStartingIndentPartial
    )

    // This cell takes no secondary text, so it never shows a password value, only the label and
    // the arrow.
    TGCell(
        modifier = Modifier.clickable { onPasswordCellClick() },
        primaryText = stringResource(id = R.string.account_my_details_password),
        trailing = { Icon(imageVector = Icons.Filled.KeyboardArrowRight, contentDescription = null) },
    )
}
