/*
 * A clickable row that shows one profile entry from a RowItem: title, subtitle with location, date
 * range, document name and description. setRowItem stores the item and listener, then re-renders
 * every line. Each render step hides its text view when it has nothing to show, so a reused row
 * never keeps stale lines from an earlier item. A tap on the row or on its edit button goes
 * through edit, which passes the item's id to the listener.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Calendar
import nz.co.fenrevel.common.util.MetricUtil
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.databinding.MergeProfileRowItemBinding
import nz.co.fenrevel.jobs.profile.legacy.util.format
import timber.log.Timber

@Instrumented
class RowItemView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The two-argument inflate attaches the layout's children directly to this view, so this
     * ConstraintLayout lays them out.
     */
    private val binding = MergeProfileRowItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Resolving the theme attribute with resolveRefs set to true leaves the drawable's id in
        // resourceId. The row then gets the theme's standard touch feedback as its background.
        val typedValue = TypedValue()
        context.theme.resolveAttribute(
            androidx.appcompat.R.attr.selectableItemBackground,
            typedValue,
            true
        )
        setBackgroundResource(typedValue.resourceId)

        // The row and its edit button share the same edit path, so they always behave the same.
        setOnClickListener { edit() }
        binding.editImageButton.setOnClickListener { edit() }
    }

    /**
     * Stays null until setRowItem is called. Until then, rendering does nothing and edit only logs
     * a warning.
     */
    private var rowItem: RowItem? = null
    private var onEditListener: OnEditListener? = null

    @Instrumented
    interface OnEditListener {
        fun onEdit(id: Int)
    }

    @Instrumented
    data class RowItem(
        val id: Int?,
        val title: String?,
        val subtitle: String?,
        val location: String? = null,
        val startCalendarMonth: Int?,
        val startCalendarYear: Int?,
        val endCalendarMonth: Int?,
        val endCalendarYear: Int?,
        val isCurrent: Boolean?,
        val documentName: String? = null,
        val description: String? = null
    )

    /**
     * Method to set the source data for RowItemView. Automatically repopulates the views.
     */
    fun setRowItem(rowItem: RowItem, onEditListener: OnEditListener) {
        this.rowItem = rowItem
        this.onEditListener = onEditListener
        updateViews()
    }

    private fun updateViews() {
        rowItem?.let {
            renderTitle(it)
            renderSubTitle(it)
            renderDateRange(it)
            renderDocument(it)
            renderDescription(it)
        }
    }

    private fun edit() {
        // Notifies the listener and returns only when the item, its id and the listener all exist.
        // If any of them is missing, it falls through to the warning.
        rowItem?.let {
            it.id?.let { id ->
                onEditListener?.let { listener ->
                    listener.onEdit(id)
                    return
                }
            }
        }
        Timber.w("Cannot edit experience, missing Id")
    }

    private fun renderTitle(rowItem: RowItem) {
        if (rowItem.title.isNullOrBlank()) {
            binding.titleTextView.visibility = View.GONE
        } else {
            binding.titleTextView.text = rowItem.title
            binding.titleTextView.visibility = View.VISIBLE
        }
    }

    private fun renderSubTitle(rowItem: RowItem) {
        val enterpriseName = rowItem.subtitle
        val location = rowItem.location
        // Picks the text by which parts are non-blank. With only the subtitle set, it shows the
        // subtitle alone, and with only the location set, the location alone. With both set, it
        // fills both into the subtitle format string, and with neither, the text is null and the
        // line is hidden.
        val text: String? = if (enterpriseName.isNullOrBlank() && location.isNullOrBlank()) {
            null
        } else if (!enterpriseName.isNullOrBlank() && location.isNullOrBlank()) {
            enterpriseName
        } else if (enterpriseName.isNullOrBlank() && !location.isNullOrBlank()) {
            location
        } else {
            resources.getString(R.string.profile_details_experience_subtitle, enterpriseName, location)
        }
        binding.subTitleTextView.text = text
        binding.subTitleTextView.visibility =
            if (binding.subTitleTextView.text.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    private fun renderDateRange(rowItem: RowItem) {
        // Example: start month and year set, end month null. The second date falls back to the
        // "present" string, giving a range from the start date to present.
        if (rowItem.startCalendarMonth != null && rowItem.startCalendarYear != null) {
            binding.dateRangeTextView.text = resources.getString(
                R.string.profile_details_date_range,
                getDateDisplayString(
                    rowItem.startCalendarMonth,
                    rowItem.startCalendarYear
                ),
                getDateDisplayString(
                    rowItem.endCalendarMonth,
                    rowItem.endCalendarYear,
                    resources.getString(R.string.profile_details_date_present)
                )
            )
            binding.dateRangeTextView.visibility = View.VISIBLE
        } else {
            binding.dateRangeTextView.visibility = View.GONE
        }
    }

    /**
     * Renders document info.
     */
    private fun renderDocument(rowItem: RowItem) {
        // A null or blank name hides the line. The spacing at the bottom is set in
        // renderDescription.
        binding.documentTextView.text = rowItem.documentName
        binding.documentTextView.visibility =
            if (binding.documentTextView.text.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    private fun renderDescription(rowItem: RowItem) {
        binding.descriptionTextView.text = rowItem.description
        binding.descriptionTextView.visibility =
            if (binding.descriptionTextView.text.isNullOrBlank()) View.GONE else View.VISIBLE
        // Without a description the document line is the last visible line, so it gets 16dp of
        // bottom padding. It is reset otherwise, so a reused view does not keep the extra space
        // once a later item brings a description back.
        if (binding.descriptionTextView.text.isNullOrBlank()) {
            binding.documentTextView.setPadding(
                0,
                0,
                0,
                MetricUtil.convertDpToPixel(16f, context).toInt()
            )
        } else {
            binding.documentTextView.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Returns the date string to be displayed
     * If month and year exist it will be displayed as a formatted date,
     * If date does not contain month and year default string will be returned
     */
    private fun getDateDisplayString(
        calendarMonth: Int?,
        calendarYear: Int?,
        default: String? = null
    ): String? {
        // Both month and year are required. If either is missing, it returns the default, which is
        // null unless the caller passes one.
        if (calendarMonth != null && calendarYear != null) {
            val calendar = Calendar.getInstance()
            return calendar.format(calendarMonth, calendarYear)
        }
        return default
    }
}
