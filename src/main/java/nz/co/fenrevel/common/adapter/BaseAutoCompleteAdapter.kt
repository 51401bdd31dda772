package nz.co.fenrevel.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

abstract class BaseAutoCompleteAdapter<T>(context: Context) : BaseAdapter(), Filterable {

    private val layoutInflater = LayoutInflater.from(context)
    private val suggestions = mutableListOf<T>()

    private var currentFilter: CharSequence? = null

    protected fun getSuggestions() = suggestions

    fun getItemAt(index: Int): T {
        return suggestions[index]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return suggestions.size
    }

    /**
     * Rows reuse convertView when given, so renderView must set every field it uses; a recycled
     * row keeps whatever text it had before.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val view = convertView
            ?: layoutInflater.inflate(android.R.layout.simple_list_item_1, parent, false)

        // A custom subclass may hand back a view that is not a TextView, in which case renderView
        // receives null.
        renderView(view as? TextView, position, currentFilter)

        return view
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /* Phone is searching for our term - do a search in our view (suggestion) data set
             * to find things that match
             */
            override fun performFiltering(constraint: CharSequence?): Filter.FilterResults {
                // This runs on the filter's worker thread, so currentFilter may already hold a
                // newer term while the rows of the previous results are still being drawn.
                currentFilter = constraint
                val filterResults = Filter.FilterResults()
                constraint?.let {
                    val list = findSuggestions(constraint.toString())
                    filterResults.values = list
                    // A null list from findSuggestions gives a count of 0, which publishResults
                    // treats the same as no match.
                    filterResults.count = list?.size ?: 0
                }
                return filterResults
            }

            override fun publishResults(
                constraint: CharSequence?,
                results: Filter.FilterResults?
            ) {
                /* we got the filter results from the search above - set our data set to be
                 * the results or empty
                 */
                if (results != null && results.count > 0) {
                    // The list is changed only on the publish thread, which keeps getCount and
                    // getView consistent with each other.
                    suggestions.clear()
                    @Suppress("UNCHECKED_CAST")
                    (results.values as? List<T>)?.let {
                        suggestions.addAll(it)
                    }
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }
        }
    }

    /* Finds suggestions for the given term. Anything that matches this term
     * should be returned in a list. An empty list or a null list will show
     * nothing in the suggestions drop down
     */
    protected abstract fun findSuggestions(filter: String): List<T>?

    /* Each view for a given item in the list is rendered
     * by this call
     */
    protected abstract fun renderView(textView: TextView?, position: Int, filter: CharSequence?)
}
