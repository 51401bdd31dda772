/*
 * Holds composable lambdas as object-level values so each is built once and shared by callers: a
 * close icon, a search icon, a full-width error snackbar, and two previews that render
 * SkillsSection with empty data, one of them wrapped in a TGSurface.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarData
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.snackbars.TGInfoSnackBar
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors
import nz.norbenex.compose.R as TangramR

@Instrumented
object ComposableSingletons {

  /**
   * The content description comes from the quit-wizard string, so accessibility services announce
   * this icon as leaving the wizard, and the tint follows the current TangramTheme colors.
   */
  internal val closeIcon: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Sharp.Close,
      contentDescription = stringResource(R.string.quit_job_profile_wizard),
      tint = TangramTheme.colors.TGPrimary
    )
  }
  /**
   * Takes the SnackbarData handed over by the snackbar host and shows it as a full-width
   * TGInfoSnackBar coloured with TGDanger, read from LocalTangramColors at composition time.
   */
  internal val errorSnackbar: @Composable (SnackbarData) -> Unit = {
    TGInfoSnackBar(
      Modifier.fillMaxWidth(),
      it,
      null,
      LocalTangramColors.current.TGDanger
    )
  }
  /**
   * Empty suggestion and added-skill lists, isLoading false and no-op callbacks give the idle,
   * empty state of SkillsSection.
   */
  private val skillsSectionPreview: @Composable () -> Unit = {
    SkillsSection(
      suggestions = emptyList(),
      onAddSkill = {},
      onSearchQueryChange = {},
      onRemoveSkill = {},
      addedSkills = emptyList(),
      isLoading = false,
      onAddTypedSkill = {},
      onRetry = {},
    )
  }
  private val surfacedSkillsSectionPreview: @Composable () -> Unit = {
    TGSurface {
      // Reuses the plain preview so both previews show the same content, this one inside a
      // TGSurface.
      skillsSectionPreview()
    }
  }
  /**
   * The drawable comes from the Tangram library resources, while the description string comes from
   * this module's resources.
   */
  internal val searchIcon: @Composable () -> Unit = {
    TGIcon(
      drawableResId = TangramR.drawable.ic_search,
      contentDescription = stringResource(R.string.desc_search_icon),
      tint = TangramTheme.colors.TGIconTint
    )
  }
}
