/*
 * Shows a month-and-year picker dialog and returns the choice through the fragment result API. The
 * companion show() puts only the non-null values into the arguments and registers a listener for
 * the "DateSelector" key before the dialog is shown. onCreateDialog then fills in any missing
 * argument from the current calendar and sets the bounds of the two NumberPickers. It keeps the
 * month picker from going past the current month while the current year is selected. Pressing Done
 * writes the picked values, plus the caller's tag, under that same key, and the registered
 * listener passes them to the OnDateSetListener.
 */
package nz.co.fenrevel.jobs.profile.feature.update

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
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Calendar
import nz.co.fenrevel.jobs.profile.R

@Instrumented
class DatePickerDialogFragment : DialogFragment(), TraceFieldInterface {

    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = requireActivity().layoutInflater

        val calendar = Calendar.getInstance()
        val view = inflater.inflate(R.layout.dialog_fragment_date_picker, null)
        val monthPicker = view.findViewById<NumberPicker>(R.id.monthNumberPicker)
        val yearPicker = view.findViewById<NumberPicker>(R.id.yearNumberPicker)

        // Calendar.MONTH counts from zero, so adding one gives the 1–12 range the month picker
        // uses: index 4 becomes 5.
        val currentMonthPicker = calendar[Calendar.MONTH] + 1
        val currentYearPicker = calendar[Calendar.YEAR]
        // With no "maxYear" argument, the year picker can reach fifty years past the current year.
        val maxYearPicker = calendar[Calendar.YEAR] + 50

        // Any key that show() left out of the bundle falls back to these calendar-derived
        // defaults.
        val currentMonth = requireArguments().getInt("month", currentMonthPicker)
        val currentYear = requireArguments().getInt("year", currentYearPicker)
        val currentCurrentYear = requireArguments().getInt("currentYear", currentYearPicker)
        val currentMaxYear = requireArguments().getInt("maxYear", maxYearPicker)

        monthPicker.minValue = 1
        // The starting month limit is chosen from the "year" argument, while the year picker
        // starts at the "currentYear" argument. So in the current year, with the calendar month
        // index at 4, the months run 1..5.
        monthPicker.maxValue = if (currentYear == currentYearPicker) currentMonthPicker else 12
        monthPicker.value = currentMonth

        yearPicker.minValue = 1950
        yearPicker.maxValue = currentMaxYear
        yearPicker.value = currentCurrentYear

        // Recomputes the month limit whenever the year changes. When maxValue is lowered below the
        // current selection, NumberPicker moves the selected month down to the new limit.
        yearPicker.setOnValueChangedListener { _, _, newVal ->
            if (newVal == currentYearPicker) {
                monthPicker.maxValue = currentMonthPicker
            } else {
                monthPicker.maxValue = 12
            }
        }

        builder
            // Inflate and set the layout for the dialog
            // Pass null as the parent view because its going in the dialog layout
            .setView(view)
            .setTitle(R.string.title_pick_date)
            .setPositiveButton(R.string.button_done) { _, _ ->
                // Send the selected date back as a fragment result
                setFragmentResult("DateSelector", bundleOf("tag" to tag, "month" to monthPicker.value, "year" to yearPicker.value, "currentYear" to currentCurrentYear, "maxYear" to currentMaxYear))
            }
            .setNegativeButton(R.string.button_cancel) { _, _ ->
                getDialog()?.cancel()
            }
        return builder.create()
    }

    public override fun onStart() {
        super.onStart()
    }

    public override fun onStop() {
        super.onStop()
    }

    /**
     * The tag tells apart the callers that share the single "DateSelector" result key.
     */
    interface OnDateSetListener {
        fun onDateSet(tag: String, month: Int, year: Int, currentYear: Int, maxYear: Int?)
    }

    companion object {
        /**
         * Arguments are added only for non-null values, so that onCreateDialog's getInt defaults
         * apply to everything that was omitted.
         */
        fun show(fragmentManager: FragmentManager, lifecycleOwner: LifecycleOwner, tag: String, listener: OnDateSetListener, month: Int? = null, year: Int? = null, currentYear: Int? = null, maxYear: Int? = null) {
            val dialog = newInstance()
            val bundle = Bundle()

            month?.let {
                bundle.putInt("month", it)
            }

            year?.let {
                bundle.putInt("year", it)
            }

            currentYear?.let {
                bundle.putInt("currentYear", it)
            }

            maxYear?.let {
                bundle.putInt("maxYear", it)
            }

            dialog.arguments = bundle

            // The listener is tied to lifecycleOwner and receives results only while that owner is
            // started. Registering again for "DateSelector" on the same FragmentManager replaces
            // the earlier listener.
            fragmentManager.setFragmentResultListener("DateSelector", lifecycleOwner, { _, bundle ->
                val tag = bundle.getString("tag", "")
                val month = bundle.getInt("month")
                val year = bundle.getInt("year")
                val currentYear = bundle.getInt("currentYear")
                // The dialog writes "maxYear" as the caller's value, or the computed default when
                // none was given.
                val maxYear = bundle.getInt("maxYear")

                listener.onDateSet(tag!!, month, year, currentYear, maxYear)
            })

            dialog.show(fragmentManager, tag)
        }

        private fun newInstance(): DatePickerDialogFragment {
            return DatePickerDialogFragment()
        }
    }
}
