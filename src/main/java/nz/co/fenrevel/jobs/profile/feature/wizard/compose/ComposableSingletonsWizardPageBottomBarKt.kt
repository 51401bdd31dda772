/*
 * Holds shared composable lambdas for the wizard page's bottom bar. One draws the bar with two
 * empty callbacks, one places that bar on a surface, and one shows the delete-work-experience
 * text. Each setter is private, so code outside this object can read these lambdas but not replace
 * them.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.profile.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGSurface

object `ComposableSingletons$WizardPageBottomBarKt` {
    /**
     * Both arguments are empty lambdas, so anything the bar invokes through them does nothing.
     */
    internal var bottomBarPreviewContent: @Composable () -> Unit =
        {
            WizardPageBottomBar({}, {})
        }
        private set

    // Bottom bar shown on a surface; not referenced elsewhere
    private var bottomBarPreview: @Composable () -> Unit =
        {
            TGSurface(content = bottomBarPreviewContent)
        }

    /**
     * The padding applies to the start edge only (16dp), so the text lines up inset while the
     * other sides get no padding.
     */
    internal var deleteWorkExperienceText: @Composable () -> Unit =
        {
            TGBody(
                stringResource(
                    id = R.string.delete_work_experience
                ), Modifier.padding(
                    start = 16.dp,
                )
            )
        }
        private set
}
