/*
 * Declares the photo callbacks a view model over a KoruSDUIState type handles: taps, system picks,
 * cancelling, upload retry, deletion and reordering.
 */
package nz.co.fenrevel.koru.sdui.viewmodel.contracts

import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState

public interface PhotoDelegateInterface<T : KoruSDUIState> {
    public fun onPhotoTapped(position: Int)

    public fun onSystemPhotoPicked(photoUrls: List<String>)

    public fun cancelPhotoSelection()

    public fun retryPhotoUpload()

    public fun deletePhotos()

    public fun onPhotoMoved(from: Int, to: Int)
}
