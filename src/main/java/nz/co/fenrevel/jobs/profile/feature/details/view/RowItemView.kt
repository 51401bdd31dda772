package nz.co.fenrevel.jobs.profile.feature.details.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.R as AppCompatR
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Calendar
import nz.co.fenrevel.common.util.MetricUtil
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.databinding.MergeProfileRowItemBinding
import nz.co.fenrevel.jobs.profile.util.format
import timber.log.Timber

/**
 * Can be used to render a Personal Experience or Education into a row item with shared layout.
 *
 *
 * This class provides an interface via [RowItemView.OnEditListener] that allows component
 * to be notified when a row should be edited to allow for the actual edit action to be managed
 * outside the component.
 *
 */
class RowItemView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: MergeProfileRowItemBinding

    private var rowItem: RowItem? = null
    private var onEditListener: OnEditListener? = null

    init {
        val layoutInflater = LayoutInflater.from(context)

        // Inflating a merge layout with this view as parent attaches the children directly to the
        // ConstraintLayout, with no extra wrapper level.
        binding = MergeProfileRowItemBinding.inflate(layoutInflater, this)

        val typedValue = TypedValue()
        // Resolving the theme attribute gives the ripple or highlight drawable of the current
        // theme, so pressing the whole row shows feedback.
        context.theme.resolveAttribute(AppCompatR.attr.selectableItemBackground, typedValue, true)
        setBackgroundResource(typedValue.resourceId)

        // The row and the edit button both lead to edit(), so tapping anywhere on the row edits
        // it.
        setOnClickListener { edit() }
        binding.editImageButton.setOnClickListener { edit() }
    }

    private fun getDateDisplayString(
        calendarMonth: Int?,
        calendarYear: Int?,
        defaultValue: String? = null
    ): String? {

        // Month and year must both be present; if either is missing the default is returned
        // unchanged, even when it is null.
        if (calendarMonth == null || calendarYear == null) {
            return defaultValue
        }

        val calendar = Calendar.getInstance()

        return calendar.format(calendarMonth, calendarYear)
    }

    fun setRowItem(rowItem: RowItem, onEditListener: OnEditListener) {
        this.rowItem = rowItem
        this.onEditListener = onEditListener

        updateViews()
    }

    private fun updateViews() {
        // Nothing is rendered until setRowItem has supplied an item.
        val rowItem = rowItem ?: return

        renderTitle(rowItem)
        renderSubTitle(rowItem)
        renderDateRange(rowItem)
        renderDocument(rowItem)
        renderDescription(rowItem)
    }

    private fun edit() {
        val rowItemId = this.rowItem?.id
        // A row without an id, or with no listener set, only logs a warning and is not editable.
        if (rowItemId == null || onEditListener == null) {
            Timber.w("Cannot edit experience, missing Id")
        } else {
            onEditListener?.onEdit(rowItemId)
        }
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
        val subtitle = rowItem.subtitle
        val location = rowItem.location

        // Render default to empty
        var displayText: String? = null

        // Both blank leaves the text null, so the view is hidden below. When both are present they
        // are joined through the subtitle format string.
        if ((!subtitle.isNullOrBlank()) || (!location.isNullOrBlank())) {
            if(!subtitle.isNullOrBlank() && location.isNullOrBlank()) {
                displayText = subtitle
            } else if (subtitle.isNullOrBlank() && !location.isNullOrBlank()) {
                displayText = location
            } else {
                displayText = resources.getString(R.string.profile_details_experience_subtitle, subtitle, location)
            }
        }

        binding.subTitleTextView.text = displayText

        // Visibility is decided from the text actually set, so an empty formatted result also
        // hides the view.
        if (binding.subTitleTextView.text.isNullOrBlank()) {
            binding.subTitleTextView.visibility = View.GONE
        } else {
            binding.subTitleTextView.visibility = View.VISIBLE
        }
    }

    /**
     * Display a date range based on the columns provided. Currently requires at least a StartMonth and StartYear
     *
     * @param rowItem A row item to read date details from
     */
    private fun renderDateRange(rowItem: RowItem) {
        // A start date is required; without both start month and year the whole range is hidden,
        // whatever the end date holds.
        if (rowItem.startCalendarMonth == null || rowItem.startCalendarYear == null) {
            binding.dateRangeTextView.visibility = View.GONE
            return
        }

        val startDate = getDateDisplayString(
            rowItem.startCalendarMonth,
            rowItem.startCalendarYear,
            defaultValue = null
        )
        // A missing end month or year shows the present-date label, so an open-ended row reads as
        // still ongoing.
        val endDate = getDateDisplayString(
            rowItem.endCalendarMonth,
            rowItem.endCalendarYear,
            defaultValue = resources.getString(R.string.profile_details_date_present)
        )

        binding.dateRangeTextView.text = resources.getString(
            R.string.profile_details_date_range,
            startDate,
            endDate
        )

        binding.dateRangeTextView.visibility = View.VISIBLE
    }

    private fun renderDocument(rowItem: RowItem) {
        binding.documentTextView.text = rowItem.documentName

        if (binding.documentTextView.text.isNullOrBlank()) {
            binding.documentTextView.visibility = View.GONE
        } else {
            binding.documentTextView.visibility = View.VISIBLE
        }
    }

    private fun renderDescription(rowItem: RowItem) {
        binding.descriptionTextView.text = rowItem.description

        if (binding.descriptionTextView.text.isNullOrBlank()) {
            binding.descriptionTextView.visibility = View.GONE
        } else {
            binding.descriptionTextView.visibility = View.VISIBLE
        }

        // The padding is added when there is no description and reset otherwise, so a reused view
        // does not keep the extra bottom space after a later item brings a description back.
        if(binding.descriptionTextView.text.isNullOrBlank()) {
            // Add extra bottom padding when no description follows the document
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
     * Interface to allow edit triggers to be handled by another layer of code.
     */
    interface OnEditListener {
        fun onEdit(id: Int)
    }

    /**
     * Shared shape for experience and education rows; only id is needed for editing, and every
     * other field may be null and simply hides its view.
     */
    data class RowItem(
        val id: Int?,
        val title: String?,
        val subtitle: String?,
        val location: String? = null,
        val startCalendarMonth: Int?,
        val startCalendarYear: Int?,
        val endCalendarMonth: Int?,
        val endCalendarYear: Int?,
        private val isCurrent: Boolean?,
        val documentName: String? = null,
        val description: String? = null
    )
}
