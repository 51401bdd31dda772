/*
 * Renders the certificates section of the profile home: a divider, the certificate cell and a 16
 * dp gap below it. All three are emitted as siblings into whatever layout the caller supplies.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.profile.feature.details.compose.documents.JobsProfileCertificateCell
import nz.co.fenrevel.wrapper.model.Certificate
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.norbenex.compose.TGDivider

@Composable
fun CertificatesItem(
    profile: JobProfile,
    onEditFile: (certificate: Certificate) -> Unit,
    openFile: (id: Int) -> Unit,
) {
    TGDivider()

    JobsProfileCertificateCell(
        certificates = profile.certificates ?: listOf(),
        editFile = onEditFile,
        viewCertificate = openFile,
    )

    Spacer(modifier = Modifier.height(16.dp))
}
