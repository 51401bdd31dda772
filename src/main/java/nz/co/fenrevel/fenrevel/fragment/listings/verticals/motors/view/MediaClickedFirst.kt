/*
 * Click callback that passes the media index it receives straight to the view model's
 * onMediaClicked, without checking the index.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingViewModel

private class MediaClickedFirst(private val viewModel: MotorsListingViewModel) : (Int) -> Unit {
    override fun invoke(index: Int) = viewModel.onMediaClicked(index)
}
