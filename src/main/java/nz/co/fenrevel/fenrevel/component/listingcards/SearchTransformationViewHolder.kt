/*
 * Shows a notice that a search was transformed, built from a string template. The template is
 * split at each %s, and the searched query, a highlighted category and/or detailed filter, and the
 * original query are stitched in. Typeface and colour spans are then applied by character offset.
 * The holder adds no inset in list or grid layouts, sends clicks to the given callback, and shows
 * its divider only in gallery layout.
 */
package nz.co.fenrevel.fenrevel.component.listingcards

import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import nz.co.fenrevel.feature.search.experiments.SearchExperimentsState
import nz.co.fenrevel.fenrevel.component.listingcards.StaggeredLayoutInsetProvider
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.ItemSearchAutoCategoryJumpBinding

class SearchTransformationViewHolder(
    private val binding: ItemSearchAutoCategoryJumpBinding,
) :
    RecyclerView.ViewHolder(binding.root), StaggeredLayoutInsetProvider {

    private val resources = binding.root.resources

    /**
     * Templates are read lazily from resources once per holder and reused on every bind.
     */
    private val text: String by lazy {
        resources.getString(R.string.search_results_search_transformed)
    }
    private val textDidYouMeanOnly: String by lazy {
        resources.getString(R.string.search_results_search_transformed_did_you_mean)
    }
    private val color: Int by lazy {
        ResourcesCompat.getColor(
            resources,
            R.color.tasman_500,
            null
        )
    }

    private fun categoryText(category: String) =
        resources.getString(R.string.search_results_search_transformed_in, category)

    override fun itemInset(): Rect = Rect(0, 0, 0, 0)

    override fun gridItemInset(): Rect = itemInset()

    fun bind(
        searchExperimentsState: SearchExperimentsState,
        useGalleryLayout: Boolean,
        onClick: () -> Unit,
    ) {
        // Binding without a transformation state is a programming error and throws at once.
        val state = searchExperimentsState.transformationDisplayState
            ?: throw IllegalStateException("SearchTransformationViewHolder can't be displayed without a transformationDisplayState")
        val category = state.categoryName

        var section = 0
        var sections = 0

        // The short template is used only when there is neither a category nor a detailed filter.
        // Either template must contain at least three %s markers, because four pieces are indexed
        // below.
        val sectionsString = (
            if (
                category == null &&
                state.detailedFilter == null
            ) textDidYouMeanOnly else text
        ).split("%s")
        var sectionsText = sectionsString[section++] + state.query + sectionsString[section++]
        sections = sectionsText.length // start index of the highlighted text
        var allocated: Pair<Int, Int>? = null

        // Picks the highlighted text: a category alone gives the category, a filter alone gives
        // the filter, both give the formatted category text followed by the filter, and neither
        // gives an empty string.
        val boldText = if (category != null && state.detailedFilter == null) {
            category
        } else if (category == null && state.detailedFilter != null) {
            state.detailedFilter
        } else if (category != null && state.detailedFilter != null) {
            // the category text gets its own highlight range
            val t = categoryText(category)
            // With both present, the category text gets its own highlight, and sections moves past
            // it so the main highlight starts at the filter.
            allocated = sections to sectionsText.length + t.length - 4
            sections += t.length
            t + state.detailedFilter
        } else {
            ""
        }
        val boldSections = sections

        sectionsText += boldText
        sectionsText += sectionsString[section++] + state.originalQuery + sectionsString[section]

        val tv = binding.autoCategoryJumpTextView
        val spannable =
            SpannableString(sectionsText.replace("\n".toRegex(), " "))
        spannable.highlightText(boldSections to sectionsText.length - 9)
        allocated?.let {
            spannable.highlightText(it)
        }
        // The colour span starts at the first newline in the unreplaced text, so the chosen
        // template must contain one.
        spannable.setSpan(
            ForegroundColorSpan(color),
            sectionsText.indexOf("\n"),
            sectionsText.length - 9,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv.text = spannable

        binding.autoCategoryJumpTextView.setOnClickListener { onClick() }
        binding.divider.isVisible = useGalleryLayout

    }

    /**
     * Applies a medium sans-serif face from first up to, but not including, second.
     */
    private fun SpannableString.highlightText(range: Pair<Int, Int>) {
        setSpan(
            TypefaceSpan("sans-serif-medium"),
            range.first,
            range.second,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

}
