/*
 * Keeps shared composable lambdas for the wizard view pager. One is a close icon that uses the
 * theme's primary tint and a quit-wizard content description. The other is a filled snack bar led
 * by a tick icon. The message and actions shown come entirely from the SnackbarData that the host
 * passes in.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarData
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.norbenex.R as TangramR
import nz.norbenex.compose.snackbars.SnackBarType
import nz.norbenex.compose.snackbars.TGSnackBar
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
object `ComposableSingletons$WizardViewPagerKt` {

	internal val closeIcon: @Composable () -> Unit =
    /* block */ { 
        Icon(Icons.Sharp.Close, stringResource(id = R.string.quit_job_profile_wizard), tint = TangramTheme.colors.TGPrimary)
      }

	/**
	 * tickIcon is read only when this lambda runs, after the object has finished initialising, so
	 * its declaration further down is already set.
	 */
	internal val snackbar: @Composable (SnackbarData) -> Unit =
    /* block */ { snackbarData -> 
        TGSnackBar(
          snackbarData, 
          tickIcon, 
          type = SnackBarType.TYPE_FILL
        )
      }

	/**
	 * The null content description marks the tick as decorative, and its size is fixed at 24dp.
	 */
	private val tickIcon: @Composable () -> Unit =
    /* block */ { 
        Icon(
          painter = painterResource(id = R.drawable.vd_circle_tick), 
          contentDescription = null, 
          modifier = Modifier.size(24.dp), 
          tint = colorResource(id = TangramR.color.feijoa_500)
        )
      }
}
