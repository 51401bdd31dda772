// Stands in for com.commonsware.cwac:endless (not served): wraps a ListAdapter and, while more data
// is expected, adds a pending row at the end; showing that row asks the subclass for more data.
package com.commonsware.cwac.endless

import android.content.Context
import android.database.DataSetObserver
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListAdapter
import java.util.concurrent.Executors

abstract class EndlessAdapter(
    private val context: Context?,
    private val wrapped: ListAdapter,
    private val pendingResource: Int,
) : BaseAdapter() {

    private var keepOnAppending = true
    private var loading = false
    private var synchronous = false

    init {
        wrapped.registerDataSetObserver(object : DataSetObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onInvalidated() = notifyDataSetInvalidated()
        })
    }

    /** Loads more data; true when still more may follow. In synchronous mode the subclass ends the
     * call later with [synchronousCallFinished]. */
    @Throws(Exception::class)
    protected abstract fun cacheInBackground(): Boolean

    /** Moves what [cacheInBackground] loaded into the wrapped adapter (on the main thread). */
    protected abstract fun appendCachedData()

    fun getWrappedAdapter(): ListAdapter = wrapped

    /** In synchronous mode [cacheInBackground] runs on the calling thread and returns at once. */
    fun setSynchronous(synchronous: Boolean) {
        this.synchronous = synchronous
    }

    /** Ends a synchronous load; [keepOnAppending] says whether a pending row stays. */
    fun synchronousCallFinished(keepOnAppending: Boolean) {
        loading = false
        this.keepOnAppending = keepOnAppending
        notifyDataSetChanged()
    }

    protected open fun getPendingView(parent: ViewGroup): View =
        LayoutInflater.from(context ?: parent.context).inflate(pendingResource, parent, false)

    override fun getCount(): Int = wrapped.count + if (keepOnAppending) 1 else 0

    override fun getItem(position: Int): Any? = if (position < wrapped.count) wrapped.getItem(position) else null

    override fun getItemId(position: Int): Long = if (position < wrapped.count) wrapped.getItemId(position) else -1

    override fun areAllItemsEnabled(): Boolean = false

    override fun isEnabled(position: Int): Boolean = position < wrapped.count && wrapped.isEnabled(position)

    override fun getViewTypeCount(): Int = wrapped.viewTypeCount + 1

    override fun getItemViewType(position: Int): Int =
        if (position < wrapped.count) wrapped.getItemViewType(position) else IGNORE_ITEM_VIEW_TYPE

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        if (position < wrapped.count) return wrapped.getView(position, convertView, parent)
        if (!loading) {
            loading = true
            if (synchronous) {
                // The subclass ends the load itself through synchronousCallFinished.
                runCatching { cacheInBackground() }.onFailure {
                    Handler(Looper.getMainLooper()).post { synchronousCallFinished(false) }
                }
            } else {
                loadInBackground()
            }
        }
        return getPendingView(parent)
    }

    private fun loadInBackground() {
        val main = Handler(Looper.getMainLooper())
        loader.execute {
            val more = runCatching { cacheInBackground() }.getOrDefault(false)
            main.post {
                appendCachedData()
                synchronousCallFinished(more)
            }
        }
    }

    private companion object {
        val loader = Executors.newSingleThreadExecutor()
    }
}
