/*
 * Shows a month-and-year picker dialog and sends the chosen values back through the Fragment
 * Result API instead of a direct callback. The companion show() puts only the non-null optional
 * values into the arguments bundle. It registers a listener for the "DateSelector" key before
 * showing the dialog. onCreateDialog reads those arguments, falling back to the device calendar,
 * sets up both pickers and keeps the month limit in step with the chosen year. Pressing Done posts
 * a result bundle that the listener unpacks into OnDateSetListener.onDateSet; Cancel posts
 * nothing, so the listener is not called.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update

import android.app.Dialog
import android.os.Bundle
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Calendar
import nz.co.fenrevel.jobs.profile.legacy.R

@Instrumented
class DatePickerDialogFragment: DialogFragment(), TraceFieldInterface {

    companion object {
        private fun newInstance(): DatePickerDialogFragment {
            return DatePickerDialogFragment()
        }

        /**
         * Each optional value left null is not written to the bundle, so onCreateDialog uses its
         * calendar-based default for it.
         */
        fun show(
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            tag: String,
            listener: OnDateSetListener,
            month: Int? = null,
            year: Int? = null,
            currentYear: Int? = null,
            maxYear: Int? = null
        ) {

            val datePickerDialogFragment = newInstance()
            val bundle = Bundle()

            month?.let { bundle.putInt("month", it) }
            year?.let { bundle.putInt("year", it) }
            currentYear?.let { bundle.putInt("currentYear", it) }
            maxYear?.let { bundle.putInt("maxYear", it) }

            datePickerDialogFragment.arguments = bundle

            // The key must match the one passed to setFragmentResult on Done, and delivery is tied
            // to lifecycleOwner's lifecycle; the tag falls back to "" if the result has none.
            fragmentManager.setFragmentResultListener("DateSelector", lifecycleOwner) { _, data ->
                listener.onDateSet(
                    data.getString("tag", ""),
                    data.getInt("month"),
                    data.getInt("year"),
                    data.getInt("currentYear"),
                    data.getInt("maxYear")
                )
            }

            datePickerDialogFragment.show(fragmentManager, tag)
        }
    }

    interface OnDateSetListener {
        /**
         * maxYear is declared nullable, but the listener registered in show always passes an Int
         * read from the result bundle.
         */
        fun onDateSet(tag: String, month: Int, year: Int, currentYear: Int, maxYear: Int?)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = requireActivity().layoutInflater
        val calendarInstance = Calendar.getInstance()
        val view = inflater.inflate(R.layout.dialog_fragment_date_picker, null)
        val monthNumberPicker: NumberPicker = view.findViewById(R.id.monthNumberPicker)
        val yearNumberPicker: NumberPicker = view.findViewById(R.id.yearNumberPicker)

        // Calendar.MONTH counts from zero, so adding one gives 1..12 to match the month picker's
        // range.
        val currentMonth = calendarInstance.get(Calendar.MONTH) + 1
        val currentYear = calendarInstance.get(Calendar.YEAR)
        // The default top of the year picker is 50 years after the current year.
        val currentMaxYear = calendarInstance.get(Calendar.YEAR) + 50

        val month = requireArguments().getInt("month", currentMonth)
        val year = requireArguments().getInt("year", currentYear)
        // The "currentYear" argument sets the starting value of the year picker, while "year" only
        // decides the first month limit below.
        val maxYear = requireArguments().getInt("currentYear", currentYear)
        val newMaxYear = requireArguments().getInt("maxYear", currentMaxYear)

        monthNumberPicker.minValue = 1
        // The limit stops months after today in the current year; for example, if it is now month
        // 5, the picker offers 1..5, and any other year offers 1..12.
        monthNumberPicker.maxValue = when (year) {
            currentYear -> currentMonth
            else -> 12
        }
        monthNumberPicker.value = month

        yearNumberPicker.minValue = 1950
        yearNumberPicker.maxValue = newMaxYear
        yearNumberPicker.value = maxYear

        // Reapplies the same month limit whenever the year changes, so moving onto the current
        // year trims the month range again.
        yearNumberPicker.setOnValueChangedListener { _, _, newVal ->
            when (newVal) {
                currentYear -> monthNumberPicker.maxValue = currentMonth
                else -> monthNumberPicker.maxValue = 12
            }
        }

        // Done sends the fragment tag and both picker values, and passes through the starting year
        // and the year limit unchanged.
        builder.setView(view)
            .setTitle(R.string.title_pick_date)
            .setPositiveButton(R.string.button_done) { _, _ ->
                val data = bundleOf(
                    "tag" to this@DatePickerDialogFragment.tag,
                    "month" to monthNumberPicker.value,
                    "year" to yearNumberPicker.value,
                    "currentYear" to maxYear,
                    "maxYear" to newMaxYear
                )
                this@DatePickerDialogFragment.setFragmentResult("DateSelector", data)
            }
            .setNegativeButton(R.string.button_cancel) { _, _ ->
                this@DatePickerDialogFragment.dialog?.cancel()
            }

        return builder.create()
    }

    /**
     * This tracing hook from the New Relic interface does nothing here.
     */
    override fun _nr_setTrace(trace: Trace?) = Unit

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}
