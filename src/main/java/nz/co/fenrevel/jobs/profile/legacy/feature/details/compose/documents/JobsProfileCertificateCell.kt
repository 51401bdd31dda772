/*
 * Renders a card listing a profile's certificates, with an add action, an edit action for each
 * certificate and a way to open attached files. The title row sits on top. Below it comes either
 * an empty-state prompt or one entry per certificate, in list order. A certificate with a
 * resourceId also gets a file row. Adding, editing and opening are reported through the onEdit and
 * openFile callbacks.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.documents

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

import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.shared.EmptyProfileDisplay
import nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.shared.JobProfileProviderEntry
import nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.shared.TitleRow
import nz.co.fenrevel.wrapper.model.Certificate
import nz.norbenex.compose.theme.TangramTheme

/**
 * onEdit gets null when a new certificate should be added, or the tapped certificate when it
 * should be edited. openFile is passed on to each file row.
 */
@Composable
fun JobsProfileCertificateCell(
    modifier: Modifier = Modifier,
    certificates: List<Certificate>,
    onEdit: (Certificate?) -> Unit,
    openFile: (Int) -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = modifier
            .background(color = TangramTheme.colors.TGSurface)
            .padding(16.dp)
            .fillMaxWidth(),
    ) {
        // The header's add icon shows only when there are certificates, so an empty list relies on
        // the empty-state button for the same onEdit(null) action.
        TitleRow(
            title = stringResource(id = R.string.profile_details_certificate),
            showIcon = certificates.isNotEmpty(),
            icon = R.drawable.vd_add,
            contentDescription = stringResource(id = R.string.add_certificate_document),
            onCLick = { onEdit(null) },
        )
        Spacer(modifier = Modifier.height(16.dp))
        if (certificates.isEmpty()) {
            EmptyProfileDisplay(
                imageRes = R.drawable.vd_empty_state_certificate,
                body = stringResource(id = R.string.profile_details_empty_state_certificate_description),
                buttonText = stringResource(id = R.string.profile_details_empty_state_certificate_call_to_action),
                onAddClick = { onEdit(null) },
            )
        } else {
            certificates.forEach {
                // A null type name or issuer shows the literal "Missing". The click lambda ignores
                // the value the entry passes back and hands the whole certificate to onEdit.
                JobProfileProviderEntry(
                    editId = it.certificateId,
                    title = it.certificateTypeName ?: "Missing",
                    body = it.issuer ?: "Missing",
                    month = it.issueMonth,
                    year = it.issueYear,
                    endMonth = it.expiryMonth,
                    endYear = it.expiryYear,
                ) { _ -> onEdit(it) }
                // The file row is built only when resourceId is non-null. It passes that id as
                // index, and showRemove = false with an empty onRemove makes it open-only.
                it.resourceId?.let { resourceId ->
                    Spacer(modifier = Modifier.height(8.dp))
                    ResourceRow(
                        index = resourceId,
                        resourceName = it.resourceFileName ?: "Missing",
                        showRemove = false,
                        openFile = openFile,
                        onRemove = {},
                    )
                }
                // This gap follows every entry, including the last.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
