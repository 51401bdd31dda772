package nz.co.fenrevel.fenrevel.fragment.listings.sections.category

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ListingDetailViewHolder
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.wrapper.model.Listing

/**
 * The listing's category as a link: its path (or, until the path is known, its name) opens the
 * search of that category.
 */
@Instrumented
class CategoryViewHolder private constructor(
    private val categoryTextView: TextView,
    private val categoryActionHandler: CategoryActionHandler,
) : ListingDetailViewHolder<AdditionalInfo>(categoryTextView) {

    interface CategoryActionHandler {
        fun categoryClicked(category: String)
    }

    fun bind(categoryPath: String?, categoryName: String?, category: String) {
        categoryTextView.text = categoryPath ?: categoryName
        categoryTextView.setOnClickListener { categoryActionHandler.categoryClicked(category) }
    }

    /**
     * The adapter binds the category through [bind]; nothing else of the listing is shown.
     */
    override fun updateView(context: Context, listing: Listing, payload: AdditionalInfo?) = Unit

    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup, categoryActionHandler: CategoryActionHandler) =
            CategoryViewHolder(
                TextView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                },
                categoryActionHandler,
            )
    }
}
