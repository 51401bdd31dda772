package nz.co.fenrevel.fenrevel.feature.viewprops

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Minimal view props for a recyclerview list item
 */
@Instrumented
interface ViewProps {

    /**
     * Used as the list item's identity, so it should stay stable for the same item across updates.
     */
    val itemId: String
}
