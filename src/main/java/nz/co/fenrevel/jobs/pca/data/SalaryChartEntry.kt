/*
 * Holds one point for a vico chart: the x and y values it plots, plus a date string and a salary.
 */
package nz.co.fenrevel.jobs.pca.data

import com.newrelic.agent.android.instrumentation.Instrumented
import com.patrykandpatrick.vico.core.entry.ChartEntry

@Instrumented
class SalaryChartEntry(
    val dateTime: String,
    private val salary: Int,
    override val x: Float,
    override val y: Float,
) : ChartEntry
