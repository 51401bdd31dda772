/*
 * Keeps reusable composable lambdas for the wizard's bottom bar. One is a delete-work-experience
 * label. The other is a preview that places the bar, with empty callbacks, inside a TGSurface.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.TGBody

@Instrumented
object `ComposableSingletons$WizardPageBottomBarKt` {

	/**
	 * The label text comes from a string resource. It is indented 16dp from the start edge only,
	 * with no other padding.
	 */
	internal val deleteWorkExperienceText: @Composable () -> Unit =
    /* block */ {  
        TGBody(
            stringResource(R.string.delete_work_experience),
            Modifier.padding(start=16.dp)
        )
    }

	/**
	 * The two empty lambdas let the bar render without wiring any real actions.
	 */
	private val bottomBarPreviewContent: @Composable () -> Unit =
    /* block */ { 
        WizardPageBottomBar({}, {})
      }

	/**
	 * The bar is drawn on a themed surface here rather than on a bare background.
	 */
	private val bottomBarPreview: @Composable () -> Unit =
    /* block */ { 
        TGSurface {
            bottomBarPreviewContent()
        }
      }
}
