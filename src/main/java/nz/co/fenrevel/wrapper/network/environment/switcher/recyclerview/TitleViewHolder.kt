/*
 * Shows a section heading in the environment list: the layout root is itself the text view, and
 * bind writes the Model.Title string into it.
 */
package nz.co.fenrevel.wrapper.network.environment.switcher.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.wrapper.network.databinding.EnvironmentTitleViewBinding

public class TitleViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    EnvironmentTitleViewBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
) {

    public fun bind(title: String) {
        val bindingItem = EnvironmentTitleViewBinding.bind(this.itemView)
        bindingItem.root.text = title
    }
}
