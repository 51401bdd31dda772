/*
 * Two-argument callback that passes the tapped item's index and the Media itself, in that order,
 * to the view model's userIntentMediaItemTapped.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.media.data.Media

internal class MediaItemTapped(
  private val viewModel: nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel
) : kotlin.jvm.functions.Function2<kotlin.Int, nz.co.fenrevel.media.data.Media, kotlin.Unit> {
  public override fun invoke(index: Int, media: Media) {
    viewModel.userIntentMediaItemTapped(index, media)
  }
}
