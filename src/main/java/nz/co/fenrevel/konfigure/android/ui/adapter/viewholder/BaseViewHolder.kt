package nz.co.fenrevel.konfigure.android.ui.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A config row whose views come from a view binding.
 */
internal abstract class BaseViewHolder<B : ViewBinding>(val binding: B) :
    RecyclerView.ViewHolder(binding.root)

/**
 * Inflates a row's binding for [parent] without attaching it, as a RecyclerView expects.
 */
internal fun <B : ViewBinding> inflate(
    parent: ViewGroup,
    inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
): B = inflate(LayoutInflater.from(parent.context), parent, false)
