/*
 * Wraps the profile home content in a TGSurface, creating a new content object from the same host
 * and edit flag on each composition.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

import androidx.compose.runtime.Composable
import nz.norbenex.compose.TGSurface

@Suppress("ktlint:standard:max-line-length")
internal class JobsProfileHomeActivitySurface(
  private val host: JobsProfileHomeActivity,
  private val isEditVersion: Boolean,
) {
  @Composable
  fun Content() {
    TGSurface {
      JobsProfileHomeActivityContent(host, isEditVersion).Content()
    }
  }
}
