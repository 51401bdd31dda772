package nz.co.fenrevel.konfigure.android.ui.adapter

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.android.ui.adapter.renderer.ValueRenderer
import nz.co.fenrevel.konfigure.model.ConfigItem

/**
 * One row of the config list.
 */
internal sealed class ConfigAdapterModel {

    /** Starts the rows of one group. */
    data class Header(val title: String) : ConfigAdapterModel()

    /** An item shown and edited as text; [value] is in the form the config reads back. */
    data class StringConfig(
        val item: ConfigItem<*>,
        val value: String,
        val metadata: DisplayMetadata,
        val isModified: Boolean,
    ) : ConfigAdapterModel()

    /** An item shown by its renderer's own view holder. */
    data class Custom(val renderer: ValueRenderer) : ConfigAdapterModel()
}
