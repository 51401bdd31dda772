/*
 * Resolves a category id to a business line name, possibly suspending while it does.
 */
package nz.co.fenrevel.koru.sell.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface CategoryIdToAreaOfBusiness {

    suspend fun convert(categoryId: Int): String
}
