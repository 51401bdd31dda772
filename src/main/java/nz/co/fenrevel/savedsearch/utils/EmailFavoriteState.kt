/*
 * Names the three kinds of change to an email favourite.
 */
package nz.co.fenrevel.savedsearch.utils

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class EmailFavoriteState {
    ADD,
    UPDATE,
    REMOVE
}
