/*
 * Turns a Config into rows: show filters the items with display metadata by the caller's predicate
 * and by a case-insensitive query on key, title or description, groups them, and builds header,
 * text or custom models. getItemViewType gives each custom renderer class its own view type, and
 * onCreateViewHolder asks a renderer of that class for the holder. Text rows carry the value as
 * the config formats it and whether it is set on the device.
 */
package nz.co.fenrevel.konfigure.android.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.konfigure.Config
import nz.co.fenrevel.konfigure.model.ConfigItem
import nz.co.fenrevel.konfigure.android.R
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.android.ui.adapter.renderer.ValueRendererFactory
import nz.co.fenrevel.konfigure.android.ui.adapter.viewholder.RecyclableViewHolder
import nz.co.fenrevel.konfigure.android.ui.adapter.viewholder.StringConfigViewHolder

/**
 * Lists a config's items that have display metadata, under a header per group. An item goes to
 * the first renderer factory that supports it and uses a view holder of its own, else to a text
 * row.
 */
internal class ConfigAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept for custom rows, which bind with it; show sets it before any row exists.
     */
    private var config: Config? = null

    private var models: List<ConfigAdapterModel> = emptyList()

    /** Custom renderer classes, by the view type their rows get. */
    private val customViewTypes = mutableListOf<Class<*>>()

    fun show(config: Config, rendererFactories: List<ValueRendererFactory>, query: String, filter: (ConfigItem<*>) -> Boolean) {
        this.config = config
        // Collected once as a set so each row's modified check is a lookup.
        val modifiedItems = config.modifiedItems.toSet()
        // groupBy keeps the order in which groups first appear: items a in X, b in Y and c in X
        // give Header X, a, c, Header Y, b. A blank query keeps every item.
        models = config.configItems
            .mapNotNull { item -> (item.metadata as? DisplayMetadata)?.let { item to it } }
            .filter { (item, metadata) ->
                filter(item) && (query.isBlank() || listOf(item.key, metadata.title, metadata.description)
                    .any { it.contains(query, ignoreCase = true) })
            }
            .groupBy { (_, metadata) -> metadata.group }
            .flatMap { (group, entries) ->
                listOf(ConfigAdapterModel.Header(group)) + entries.map { (item, metadata) ->
                    val value = config.get(item)
                    // Only the first supporting factory is asked; if its renderer has no holder of
                    // its own, the item becomes a text row even when a later factory would fit.
                    rendererFactories.firstOrNull { it.supports(item, metadata) }
                        ?.createRenderer(item, value, metadata)
                        ?.takeIf { it.usesCustomViewHolder() }
                        ?.let { ConfigAdapterModel.Custom(it) }
                        ?: ConfigAdapterModel.StringConfig(
                            item = item,
                            value = with(config) { item.format(value) },
                            metadata = metadata,
                            isModified = item in modifiedItems,
                        )
                }
            }
        // The model list is rebuilt wholesale, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = models.size

    override fun getItemViewType(position: Int): Int = when (val model = models[position]) {
        is ConfigAdapterModel.Header -> HEADER
        is ConfigAdapterModel.StringConfig -> STRING
        is ConfigAdapterModel.Custom -> {
            val rendererClass = model.renderer.javaClass
            // Types are handed out by first appearance and the list is never cleared, so a class
            // keeps its number across show calls: the first renderer class gets 2, the next 3.
            if (rendererClass !in customViewTypes) customViewTypes += rendererClass
            CUSTOM + customViewTypes.indexOf(rendererClass)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            HEADER -> HeaderViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_header, parent, false)
            )
            STRING -> StringConfigViewHolder(parent)
            else -> {
                // Relies on getItemViewType having registered the class; any Custom model of that
                // class can make the holder.
                val rendererClass = customViewTypes[viewType - CUSTOM]
                models.filterIsInstance<ConfigAdapterModel.Custom>()
                    .first { it.renderer.javaClass == rendererClass }
                    .renderer.createCustomViewHolder(parent)
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val model = models[position]) {
            is ConfigAdapterModel.Header -> (holder as HeaderViewHolder).bind(model)
            is ConfigAdapterModel.StringConfig -> (holder as StringConfigViewHolder).bind(model)
            is ConfigAdapterModel.Custom -> model.renderer.bindCustomView(holder, config!!)
        }
    }

    /**
     * Only holders that implement RecyclableViewHolder are told they are recycled.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? RecyclableViewHolder)?.onRecycled()
    }

    private class HeaderViewHolder(view: android.view.View) : RecyclerView.ViewHolder(view) {
        fun bind(model: ConfigAdapterModel.Header) {
            ViewCompat.requireViewById<TextView>(itemView, R.id.titleTextView).text = model.title
        }
    }

    private companion object {
        const val HEADER = 0
        const val STRING = 1
        const val CUSTOM = 2
    }
}
