/*
 * Declares one start call taking a Context; implementations decide what starts.
 */
package nz.co.fenrevel.feature.favourites.compose.api

import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface FavouritesComposeNavigation {

    fun start(context: Context)
}
