/*
 * An immutable snapshot the view renders: the ordered showroom sections produced by the view
 * model's state mapper.
 */
package nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.model.DealerShowroomItem

@Instrumented
data class DealerShowroomViewState(
        val items: List<DealerShowroomItem>
) {

    companion object {
        /**
         * A view state with no sections at all.
         */
        val Empty = DealerShowroomViewState(emptyList())
    }
}
