/*
 * Provides fixed composable content for the document screen, each lambda built once as a property
 * of this object. The two private lambdas wrap internal ones in TGSurface: one around the empty
 * state, one around the CV sample. The close icon stands alone.
 */
package nz.co.fenrevel.jobs.profile.feature.update.certificate.documents.ui

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.jobs.profile.R
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

internal object ComposableSingletonsDocumentScreen {

    /**
     * The body reads lambda783291537 only when it runs, not when this property is set up. So
     * pointing at a property declared further down still yields the empty state inside TGSurface.
     */
    private val `lambda--1858566074`: @Composable () -> Unit = {
        TGSurface(content = lambda783291537)
    }

    /**
     * The long sample file name shows how CVView handles a name too long to fit, and removeDocument
     * does nothing here.
     */
    internal val lambda547530677: @Composable () -> Unit = {
        CVView(
            fileName = "John-doe-long-sample-name-like-really-really-long.pdf",
            removeDocument = {})
    }

    /**
     * processResult is a no-op, so the empty state here reacts to nothing.
     */
    internal val lambda783291537: @Composable () -> Unit = {
        EmptyStateView(processResult = { })
    }

    private val lambda296042210: @Composable () -> Unit = {
        TGSurface(content = lambda547530677)
    }

    /**
     * Sharp close icon tinted with the theme's TGPrimary colour, described by the
     * quit_job_profile_wizard string.
     */
    internal val lambda595802275: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Sharp.Close,
            contentDescription = stringResource(id = R.string.quit_job_profile_wizard),
            tint = TangramTheme.colors.TGPrimary
        )
    }

}
