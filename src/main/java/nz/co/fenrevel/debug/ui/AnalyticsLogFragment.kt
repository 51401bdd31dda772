/*
 * Shows a debug list of logged analytics events, newest first. The start helper opens it inside
 * SimpleToolbarFragmentActivity, passing the fragment class and a theme as intent extras.
 * onViewCreated reads DebugEventLogger.ALL_LOGGED_EVENTS once, so events logged later only appear
 * when the view is created again. Each cell shows the event name, one subrow per parameter, and
 * the fire time with its age in seconds.
 */
package nz.co.fenrevel.debug.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import nz.co.fenrevel.common.analytics.eventlogger.DebugEventLogger
import nz.co.fenrevel.common.util.LocaleUtil
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.component.SingleLayoutAdapter
import nz.co.fenrevel.fenrevel.databinding.CellGtmEventBinding
import nz.co.fenrevel.fenrevel.databinding.CellGtmEventSubrowBinding
import nz.co.fenrevel.fenrevel.databinding.FragmentAnalyticsLogBinding
import nz.co.fenrevel.fenrevel.fragment.BaseFragment

class AnalyticsLogFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(
                Intent(context, SimpleToolbarFragmentActivity::class.java).apply {
                    putExtra(
                        "fragment_class_to_attach",
                        AnalyticsLogFragment::class.java
                    )
                    putExtra(
                        "theme_resource_id",
                        R.style.Theme_FenreVel_LightBackground
                    )
                }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_analytics_log, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // sortedByDescending returns a new sorted list, so the adapter keeps this snapshot rather
        // than the logger's collection.
        val events = DebugEventLogger.ALL_LOGGED_EVENTS
            .sortedByDescending { it.timeStamp }

        val viewBinding = FragmentAnalyticsLogBinding.bind(view)

        // The toolbar belongs to the host activity, not this fragment's layout, so it is looked up
        // through the activity.
        activity?.findViewById<Toolbar>(R.id.toolbar)?.title = "Analytics Log"
        viewBinding.recyclerView.adapter =
            SingleLayoutAdapter(
                R.layout.cell_gtm_event,
                events,
                { cellView, model, _ ->
                    with(CellGtmEventBinding.bind(cellView)) {
                        titleTextview.text = model.event.name
                        // Cells are recycled, so subrows from a previous event must be cleared or
                        // they would pile up.
                        keyValueContainer.removeAllViews()

                        val keysValues = model.event.parameters.entries

                        keysValues
                            .forEach {
                                val activity = this@AnalyticsLogFragment.activity

                                // When the fragment is detached there is no inflater to use, and
                                // that event's parameters are skipped.
                                if (activity != null) {
                                    val binding =
                                        CellGtmEventSubrowBinding.inflate(activity.layoutInflater)
                                    binding.paramaterKeysTextview.text = it.key + ": "
                                    // A null parameter value is shown as an empty string.
                                    binding.paramaterValuesTextview.text =
                                        it.value?.toString() ?: ""
                                    keyValueContainer.addView(binding.root)
                                }
                            }

                        val fireDateString =
                            SimpleDateFormat("HH:mm:ss", LocaleUtil.getSafeDefault())
                                .format(model.timeStamp)

                        // The age is computed when the cell is bound and is not refreshed until it
                        // binds again; an event logged 90,700 ms earlier shows 90 s because
                        // toSeconds truncates.
                        val ago =
                            TimeUnit.MILLISECONDS.toSeconds(Date().time - model.timeStamp.time)

                        firedOnTextview.text = "Fired at $fireDateString (~${ago}s ago)"
                    }
                }
            )
    }
}
