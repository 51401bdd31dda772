package nz.co.fenrevel.konfigure.android.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.konfigure.Config
import nz.co.fenrevel.konfigure.model.ConfigItem
import nz.co.fenrevel.konfigure.android.ui.adapter.ConfigAdapter
import nz.co.fenrevel.konfigure.android.ui.adapter.renderer.ValueRendererFactory
import nz.co.fenrevel.konfigure.android.ui.dialog.EditConfigDialogFragment

/**
 * A list of a config's items, by group; tapping a text row edits its value, which is then kept on
 * the device.
 */
class ConfigView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    private val configAdapter = ConfigAdapter()

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = configAdapter
    }

    /**
     * Shows [config]'s items that [filter] keeps and whose key, title or description contains
     * [query]; call again after a change to show the new values.
     */
    fun show(
        config: Config,
        rendererFactories: List<ValueRendererFactory> = emptyList(),
        query: String = "",
        filter: (ConfigItem<*>) -> Boolean = { true },
    ) {
        EditConfigDialogFragment.config = config
        configAdapter.show(config, rendererFactories, query, filter)
    }
}
