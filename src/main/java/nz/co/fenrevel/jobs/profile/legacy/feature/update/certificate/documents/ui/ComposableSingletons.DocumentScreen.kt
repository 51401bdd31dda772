package nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.documents.ui

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

/**
 * Holds composable lambdas as single shared instances so each is created once rather than on every
 * recomposition.
 */
@Suppress("UnusedReceiverParameter", "unused", "EnumEntryName", "LocalVariableName")
internal object `ComposableSingletons$DocumentScreenKt` {
  // Close icon shown in the toolbar to quit the job profile wizard
  val closeIcon: @Composable () -> Unit = {
      Icon(
          imageVector = Icons.Sharp.Close,
          contentDescription = stringResource(R.string.quit_job_profile_wizard),
          tint = TangramTheme.colors.TGPrimary
      )
  }

  // Preview content for the empty state
  private val emptyStateViewPreviewContent: @Composable () -> Unit = {
      EmptyStateView { }
  }

  /**
   * Wraps the empty state in a surface so the preview draws with the themed background; the click
   * handler is a no-op.
   */
  private val emptyStateViewPreview: @Composable () -> Unit = {
      TGSurface(content = emptyStateViewPreviewContent)
  }

  // Preview content for an uploaded CV with a long file name
  private val cvViewPreviewContent: @Composable () -> Unit = {
      CVView(fileName = "John-doe-long-sample-name-like-really-really-long.pdf") { }
  }

  /**
   * The long file name in this preview shows how the CV view lays out text that does not fit on
   * one line.
   */
  private val cvViewPreview: @Composable () -> Unit = {
      TGSurface(content = cvViewPreviewContent)
  }
}
