/*
 * Declares the single entry point that opens the store page screen for a given StorePage.
 */
package nz.co.fenrevel.memberprofile.api.navigation

import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.StorePage

@Instrumented
interface StorePageNavigation {

    fun startStorePage(context: Context, storePage: StorePage)
}
