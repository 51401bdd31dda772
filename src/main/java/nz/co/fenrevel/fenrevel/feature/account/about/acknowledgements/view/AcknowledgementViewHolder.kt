/*
 * Shows one acknowledgement row in a RecyclerView: the holder inflates its own row layout into the
 * parent without attaching it, and bind fills the title, author, license name and content texts
 * and makes a row tap open the license link in a custom tab.
 */
package nz.co.fenrevel.fenrevel.feature.account.about.acknowledgements.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nz.co.fenrevel.fenrevel.databinding.AcknowledgementRowBinding
import nz.co.fenrevel.fenrevel.feature.account.about.acknowledgements.model.Acknowledgement
import nz.co.fenrevel.fenrevel.util.webview.WebViewUtil

class AcknowledgementViewHolder(
    parent: ViewGroup,
    private val binding: AcknowledgementRowBinding = AcknowledgementRowBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(acknowledgement: Acknowledgement) = binding.run {
        titleTextView.text = acknowledgement.title
        authorTextView.text = acknowledgement.author
        licenseTextView.text = acknowledgement.license.name

        // Set again on each bind, so a recycled row opens the link of the item it now shows.
        root.setOnClickListener {
            val context = itemView.context as Activity
            WebViewUtil.launchCustomTab(context, acknowledgement.license.link, true)
        }

        contentTextView.text = acknowledgement.content
    }
}
