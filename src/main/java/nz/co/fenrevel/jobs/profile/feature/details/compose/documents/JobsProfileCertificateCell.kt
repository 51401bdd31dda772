/*
 * Renders the certificates section of a profile details screen: a title row with an add action,
 * then either an empty-state prompt or one entry per certificate. Adding, tapping an entry and the
 * empty-state call to action all go through onEdit, where null means a new certificate and a
 * certificate means editing that one. Attached files are opened by passing the certificate's
 * resource id to openFile.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.documents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.feature.details.compose.shared.EmptyProfileDisplay
import nz.co.fenrevel.jobs.profile.feature.details.compose.shared.JobProfileProviderEntry
import nz.co.fenrevel.jobs.profile.feature.details.compose.shared.TitleRow
import nz.co.fenrevel.wrapper.model.Certificate
import nz.norbenex.compose.theme.TangramTheme

@Composable
internal fun JobsProfileCertificateCell(
    modifier: Modifier = Modifier,
    certificates: List<Certificate>,
    onEdit: (Certificate?) -> Unit,
    openFile: (Int) -> Unit,
) {
    // Background is applied before padding, so the surface colour also fills the 16dp inset around
    // the content.
    Column(
        modifier = modifier
            .background(TangramTheme.colors.TGSurface)
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // hasItems tells the title row whether any certificates exist. Its add action calls onEdit
        // with null.
        TitleRow(
            title = stringResource(id = R.string.profile_details_certificate),
            hasItems = certificates.isNotEmpty(),
            icon = R.drawable.vd_add,
            actionLabel = stringResource(id = R.string.add_certificate_document),
            onAdd = { onEdit(null) }
        )
        Spacer(modifier = Modifier.height(16.dp))
        // With an empty list, no entries are drawn and the empty state is shown instead. Its call
        // to action also calls onEdit with null.
        if (certificates.isEmpty()) {
            EmptyProfileDisplay(
                icon = R.drawable.vd_empty_state_certificate,
                description = stringResource(R.string.profile_details_empty_state_certificate_description),
                callToAction = stringResource(R.string.profile_details_empty_state_certificate_call_to_action),
                onCallToAction = { onEdit(null) }
            )
        } else {
            // Entries keep the list's order. A missing type name or issuer is shown as the literal
            // text "Missing".
            certificates.forEach { certificate ->
                JobProfileProviderEntry(
                    id = certificate.certificateId,
                    title = certificate.certificateTypeName ?: "Missing",
                    issuer = certificate.issuer ?: "Missing",
                    issueMonth = certificate.issueMonth,
                    issueYear = certificate.issueYear,
                    expiryMonth = certificate.expiryMonth,
                    expiryYear = certificate.expiryYear,
                    onClick = { onEdit(certificate) }
                )

                // The file row and its 8dp gap appear only when resourceId is non-null. Tapping it
                // passes that id to openFile, and a null file name shows as "Missing".
                certificate.resourceId?.let {
                    Spacer(modifier = Modifier.height(8.dp))
                    ResourceRow(
                        resourceId = it,
                        fileName = certificate.resourceFileName ?: "Missing",
                        isSelected = false,
                        onOpen = openFile,
                        onDelete = {}
                    )
                }

                // This 16dp gap follows every entry, including the last one.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
