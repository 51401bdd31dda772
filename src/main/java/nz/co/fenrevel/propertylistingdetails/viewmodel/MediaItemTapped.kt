package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.media.data.Media

/**
 * Callback that forwards the tapped media item together with its Int argument.
 */
internal class MediaItemTapped(
  private val viewModel: nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel
) : kotlin.jvm.functions.Function2<kotlin.Int, nz.co.fenrevel.media.data.Media, kotlin.Unit> {
  public override fun invoke(p1: Int, p2: Media) {
    viewModel.userIntentMediaItemTapped(p1, p2)
  }
}
