// Stands in for com.commonsware.cwac:merge (not served): one ListAdapter that shows several pieces,
// here views (each enabled or not), one after another.
package com.commonsware.cwac.merge

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListAdapter

open class MergeAdapter : BaseAdapter() {

    private val pieces = ArrayList<ListAdapter>()

    open fun addView(view: View) = addView(view, false)

    open fun addView(view: View, enabled: Boolean) = addViews(listOf(view), enabled)

    open fun addViews(views: List<View>) = addViews(views, false)

    open fun addViews(views: List<View>, enabled: Boolean) {
        pieces.add(ViewsAdapter(views, enabled))
        notifyDataSetChanged()
    }

    override fun getCount(): Int = pieces.sumOf { it.count }

    override fun getItem(position: Int): Any? = locate(position) { piece, at -> piece.getItem(at) }

    /**
     * The id is the position in the whole merged list; cwac merge instead asks the piece holding
     * the position for its own item id.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun areAllItemsEnabled(): Boolean = false

    override fun isEnabled(position: Int): Boolean = locate(position) { piece, at -> piece.isEnabled(at) }

    override fun getViewTypeCount(): Int = pieces.sumOf { it.viewTypeCount }.coerceAtLeast(1)

    override fun getItemViewType(position: Int): Int {
        var typeOffset = 0
        var start = 0
        for (piece in pieces) {
            if (position < start + piece.count) {
                val type = piece.getItemViewType(position - start)
                return if (type < 0) type else typeOffset + type
            }
            start += piece.count
            typeOffset += piece.viewTypeCount
        }
        return IGNORE_ITEM_VIEW_TYPE
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View =
        locate(position) { piece, at -> piece.getView(at, convertView, parent) }

    /**
     * A position past the last piece throws here, so getItem, isEnabled and getView throw on it,
     * where cwac merge gives null, false and null.
     */
    private inline fun <R> locate(position: Int, block: (ListAdapter, Int) -> R): R {
        var start = 0
        for (piece in pieces) {
            if (position < start + piece.count) return block(piece, position - start)
            start += piece.count
        }
        throw IndexOutOfBoundsException("Position $position of ${getCount()}")
    }

    /** A piece made of fixed views; they are their own items and are never recycled. */
    private class ViewsAdapter(private val views: List<View>, private val enabled: Boolean) : BaseAdapter() {
        override fun getCount(): Int = views.size
        override fun getItem(position: Int): Any = views[position]
        override fun getItemId(position: Int): Long = position.toLong()
        override fun isEnabled(position: Int): Boolean = enabled
        override fun areAllItemsEnabled(): Boolean = enabled
        override fun getItemViewType(position: Int): Int = IGNORE_ITEM_VIEW_TYPE
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View = views[position]
    }
}
