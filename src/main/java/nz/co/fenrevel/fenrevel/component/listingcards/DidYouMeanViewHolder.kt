/*
 * Binds a search suggestion row: the suggested string fills the template's placeholder, is tinted
 * with a colour resource, and is passed back to the callback when the text is tapped.
 */
package nz.co.fenrevel.fenrevel.component.listingcards

import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.fenrevel.component.listingcards.StaggeredLayoutInsetProvider
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.ItemSearchDidYouMeanBinding

class DidYouMeanViewHolder(private val binding: ItemSearchDidYouMeanBinding) :
    RecyclerView.ViewHolder(binding.root),
    StaggeredLayoutInsetProvider {
    /**
     * Zero inset on every side, and the grid inset reuses it.
     */
    override fun itemInset(): Rect = Rect()

    override fun gridItemInset(): Rect = itemInset()

    private val text by lazy {
        binding.root.resources.getString(R.string.search_results_did_you_mean)
    }

    private val color by lazy {
        ResourcesCompat.getColor(binding.root.resources, R.color.tasman_500, null)
    }

    /**
     * Text before the first placeholder is unchanged by the replace, so this offset also marks
     * where the search string starts in the filled text.
     */
    private val spanStart by lazy {
        text.indexOf("%s")
    }

    /**
     * Example: a template of "Did you mean %s?" and the string "shoes" give spanStart 13 and a
     * span from 13 to 18.
     */
    fun setDidYouMean(searchString: String, onClick: (String) -> Unit) {
        binding.didYouMeanTextView.text = SpannableString(text.replace("%s", searchString)).apply {
            setSpan(ForegroundColorSpan(color), spanStart, spanStart + searchString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.didYouMeanTextView.setOnClickListener {
            onClick(searchString)
        }
    }
}
