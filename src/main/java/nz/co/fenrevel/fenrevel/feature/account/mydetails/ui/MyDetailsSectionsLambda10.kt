/*
 * Lays out the member, account, personal and address sections top to bottom, using fixed sample
 * strings and empty click handlers; lambda9 exposes it, and Lambda2 wraps it in a surface.
 */
package nz.co.fenrevel.fenrevel.feature.account.mydetails.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Sample content showing all sections with placeholder data and no-op click handlers.
internal val MyDetailsSectionsLambda10: @Composable () -> Unit = {
    Column(
      modifier = Modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      MemberDetails(
        nickName = "John",
        memberId = "55555555555",
      )
      // The spacer has no size of its own, so padding of 8.dp on every side makes it 16dp tall and
      // 16dp wide.
      Spacer(Modifier.padding(8.dp))
      // No spacer follows, so the account and personal sections sit directly against each other.
      AccountDetails(emailAddress = "email@email.com", onEmailCellClick = { }, onPasswordCellClick = { })
      PersonalDetails(
        name = "Name",
        gender = "Gender",
        mobile = "Mobile",
        landLine = "Landline",
        onNameCellClick = { },
        onGenderCellClick = { },
        onMobileCellClick = { },
        onLandLineCellClick = { },
      )
      // This is the same 16dp gap, placed before the address section.
      Spacer(Modifier.padding(8.dp))
      AddressDetails(
        address = "address",
        sellingLocation = "selling location",
        onAddressCellClick = { },
        onSellingLocationCellClick = { },
      )
    }
}
