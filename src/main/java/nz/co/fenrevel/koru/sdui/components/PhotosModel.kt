/*
 * Holds a photo field's server-supplied settings and current photos, and copies those photos into
 * the shared component-state map under the field's id. An empty photo list removes the field's
 * entry instead of storing an empty value.
 */
package nz.co.fenrevel.koru.sdui.components

import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel
import nz.co.fenrevel.koru.sdui.viewmodel.PhotoDelegateInterface

import okhttp3.internal.toImmutableMap

data class PhotosModel(
    override val id: String,
    val photos: PhotoGridState,
    private val isEnabled: Boolean,
    private val isRequired: Boolean,
    override val label: String,
    private val placeholder: String?,
    private val tooltip: String?,
    val maxPhotos: Int,
    private val allowDuplicateItems: Boolean,
    private val icon: String?,
    override val serverChangedValue: Boolean,
    private val awaitStateChange: Boolean,
    override val error: ErrorModel?,
    val photoDelegate: PhotoDelegateInterface? = null
) : MutableUIComponent<KoruSDUIComponentState.Photos> {
    /**
     * Being lateinit, this must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: KoruSDUIViewModel.ComponentStateDelegate<KoruSDUIComponentState.Photos>

    private val supportedContexts: List<KoruSDUIDisplayContext> = listOf(KoruSDUIDisplayContext.List)

    /**
     * Works on a copy made by toMutableMap, so the caller's map stays unchanged; for example,
     * {"a": X} with two photos yields {"a": X, id: Photos(those two)}.
     */
    override fun updateState(componentStates: Map<String, KoruSDUIComponentState>): Map<String, KoruSDUIComponentState> {
        return componentStates.toMutableMap().apply {
            if (photos.photos.isNotEmpty()) {
                put(id, KoruSDUIComponentState.Photos(photos.photos))
            } else {
                // Dropping the entry means a field whose photos were all removed leaves no stale
                // photo state behind.
                remove(id)
            }
        }.toImmutableMap()
    }
}
