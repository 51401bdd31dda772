/*
 * Provides reusable composable lambdas for the personal details update screen. These are a
 * primary-tinted close icon, a snackbar that renders each SnackbarData as a filled TGSnackBar with
 * a warning icon, and an empty content slot. It also holds a preview of
 * UpdatePersonalDetailsContent built from blank profile data and no-op callbacks, wrapped in
 * TGSurface.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.details.compose

import androidx.compose.material.Icon
import androidx.compose.material.SnackbarData
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.wrapper.model.JobLocation
import nz.co.fenrevel.wrapper.model.JobProfileBasics
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.icons.TGWarning
import nz.norbenex.compose.snackbars.SnackBarType
import nz.norbenex.compose.snackbars.TGSnackBar
import nz.norbenex.compose.theme.TangramTheme

internal object ComposableSingletons {
  /**
   * The content description comes from the quit wizard string, so screen readers announce this
   * icon as leaving the wizard.
   */
  val closeIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Sharp.Close,
        contentDescription = stringResource(id = R.string.quit_job_profile_wizard),
        tint = TangramTheme.colors.TGPrimary
    )
  }

  /**
   * Private because only snackBar refers to it, as the snackbar's icon slot.
   */
  private val warningIcon: @Composable () -> Unit = {
    TGWarning()
  }

  /**
   * Every snackbar shown through this lambda uses the fill style and the warning icon, whatever
   * message the data carries.
   */
  val snackBar: @Composable (SnackbarData) -> Unit = { data: SnackbarData ->
    TGSnackBar(data = data, icon = warningIcon, type = SnackBarType.TYPE_FILL)
  }

  /**
   * A no-op composable for slots that must be given content but should draw nothing.
   */
  val emptyContent: @Composable () -> Unit = {}

  // Details form filled with empty data, used for previewing.
  private val personalDetailsPreviewContent: @Composable () -> Unit = {
       UpdatePersonalDetailsContent(
        jobProfileDetails = JobProfileBasics("" ,
            "",
            "",
            "",
            null,
            "",
            null,
            null,
            null,
            null,
            JobLocation(lat = null, long =null, name =  ""), emptyList()
        ),
        locationText = null,
        invalidFields = emptyList(),
        showLocationPicker = {},
        showDateOfBirthPicker = {},
        showExitConfirmationDialog = {},
        onLocationEditPressed = {},
        discardLatestProfileLocation = {},
        onDetailsChanged = {},
        onBackPress = {}
        )
  }

  /**
   * Places the blank form preview inside TGSurface.
   */
  private val personalDetailsPreview: @Composable () -> Unit = {
       TGSurface {
           personalDetailsPreviewContent()
       }
  }
}
