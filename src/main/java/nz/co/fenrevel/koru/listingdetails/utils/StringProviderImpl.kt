/*
 * Answers each lookup by delegating to the held Android Context, which throws
 * Resources.NotFoundException for an unknown id.
 */
package nz.co.fenrevel.koru.listingdetails.utils

import android.content.Context

@com.newrelic.agent.android.instrumentation.Instrumented
class StringProviderImpl(
    private val context: Context
) : StringProvider {
    override fun getString(resId: Int): String = context.getString(resId)
}
