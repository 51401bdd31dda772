/*
 * Event naming which listings type to open, carrying the selling, unsold and fpo item counts as
 * plain integers.
 */
package nz.co.fenrevel.fenrevel.feature.mytrademe.presentation

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.mytrademe.presentation.ListingsType

@Instrumented
data class OpenListingsEvent(
    val listingsType: ListingsType, val sellingItemCount: Int,
    val unsoldItemCount: Int,
    val fpoItemCount: Int
) : MyFenreVelViewEvent()
