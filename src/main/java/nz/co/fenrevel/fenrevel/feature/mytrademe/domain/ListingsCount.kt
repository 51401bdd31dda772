/*
 * Carries a MyFenrevelListingsCount as a MyFenreVelEvent subtype, and data-class equality compares
 * only the wrapped count.
 */
package nz.co.fenrevel.fenrevel.feature.mytrademe.domain

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.mytrademe.domain.MyFenrevelListingsCount

@Instrumented
data class ListingsCount(
    val count: MyFenrevelListingsCount,
) : MyFenreVelEvent()
