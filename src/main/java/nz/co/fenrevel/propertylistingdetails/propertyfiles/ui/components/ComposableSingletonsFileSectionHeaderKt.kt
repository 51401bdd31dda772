/*
 * Holds composable lambdas for the file-section header as single shared instances: an error slot
 * for an async avatar image, and two previews of FileSectionHeader. Because they are vals in an
 * object, each lambda is built once and reused rather than recreated on every recomposition.
 */
package nz.co.fenrevel.propertylistingdetails.propertyfiles.ui.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import nz.co.fenrevel.propertylistingdetails.R

object ComposableSingletonsFileSectionHeaderKt {
  // Placeholder avatar shown when the agent image fails to load.
  internal val avatarPlaceholderError: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
    Image(
      painter = painterResource(R.drawable.ic_agent_avatar_placeholder),
      contentDescription = ""
    )
  }

  /**
   * Passes only agentName, so the header is shown in its default state.
   */
  private val previewFileSectionHeader: @Composable () -> Unit = {
    FileSectionHeader(agentName = "Jordan")
  }

  /**
   * Same agent as the default preview, so the two previews differ only by the REQUEST_SENT state.
   */
  private val previewFileSectionHeaderRequestSent: @Composable () -> Unit = {
    FileSectionHeader(agentName = "Jordan", state = FileSectionState.REQUEST_SENT)
  }
}
