/*
 * Holds the placeholder row shown for EnvironmentAdapter's NoResults item; it only inflates its
 * layout and is never bound with data.
 */
package nz.co.fenrevel.wrapper.network.environment.switcher.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.wrapper.network.databinding.NoResultsViewBinding

public class NoResultsViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    NoResultsViewBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
)
