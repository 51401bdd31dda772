/*
 * Contract for starting navigation from a context with an int searchApi value.
 */
package nz.co.fenrevel.search.api.navigation

import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface MyFenreVelSearchNavigation {

    fun start(context: Context, searchApi: Int)
}
