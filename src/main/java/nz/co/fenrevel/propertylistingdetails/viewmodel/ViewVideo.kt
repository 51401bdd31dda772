/*
 * One-argument callback that passes the chosen VideoMedia unchanged to the view model's
 * userIntentViewVideo. It keeps no state beyond the view model reference.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.common.mediaviewer.data.VideoMedia

internal class ViewVideo(
  private val viewModel: nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel
) : kotlin.jvm.functions.Function1<nz.co.fenrevel.common.mediaviewer.data.VideoMedia, kotlin.Unit> {
  public override fun invoke(videoMedia: VideoMedia) {
    viewModel.userIntentViewVideo(videoMedia)
  }
}
