package nz.co.fenrevel.konfigure.android.ui.adapter.renderer

import nz.co.fenrevel.konfigure.model.ConfigItem
import nz.co.fenrevel.konfigure.model.ConfigMetadata

/**
 * Makes renderers for the items it supports; the config list asks its factories in order and
 * uses the first that supports an item.
 */
interface ValueRendererFactory {

    fun supports(item: ConfigItem<*>, metadata: ConfigMetadata): Boolean

    /** Called only for an item that [supports] accepted, with the item's current value. */
    fun createRenderer(item: ConfigItem<*>, value: Any, metadata: ConfigMetadata): ValueRenderer
}
