package nz.co.fenrevel.koru.sdui.components.photoselect

import nz.co.fenrevel.koru.sdui.components.ErrorModel
import nz.co.fenrevel.koru.sdui.components.KoruSDUIDisplayContext
import nz.co.fenrevel.koru.sdui.components.MutableUIComponent
import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel
import nz.co.fenrevel.koru.type.IconType

data class PhotosModel (
    override val id: String,
    val photos: PhotoGridState,
    val isEnabled: Boolean,
    val isRequired: Boolean,
    override val label: String,
    val placeholder: String?,
    val tooltip: String?,
    val maxPhotos: Int,
    val allowDuplicateItems: Boolean,
    var iconType: IconType?,
    val serverChangedValue: Boolean,
    override val awaitStateChange: Boolean,
    override val error: ErrorModel?,

    ): MutableUIComponent<KoruSDUIComponentState.Photos> {
    override lateinit var binding: KoruSDUIViewModel<KoruSDUIState>.ComponentStateDelegate<KoruSDUIComponentState.Photos>
    override val supportedContexts: List<KoruSDUIDisplayContext> = listOf(KoruSDUIDisplayContext.List)

    /**
     * Returns a copy of the state map with this component's entry replaced or removed; the input
     * map is not modified.
     */
    override fun updateState(componentStates: Map<String, KoruSDUIComponentState>): Map<String, KoruSDUIComponentState> {
        val updateStates = componentStates.toMutableMap()
        // An empty grid removes the entry instead of storing an empty Photos state, so "no photos"
        // reads as absent.
        if (photos.photos.isNotEmpty()) {
            updateStates[id] = KoruSDUIComponentState.Photos(photos.photos)
        } else {
            updateStates.remove(id)
        }

        return updateStates.toMap()
    }
}
