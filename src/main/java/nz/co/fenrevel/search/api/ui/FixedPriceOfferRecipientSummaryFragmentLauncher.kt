/*
 * Declares one operation that starts, from a Context, something tied to a listing id and a
 * SessionManager.
 */
package nz.co.fenrevel.search.api.ui

import android.content.Context

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.session.api.SessionManager

@Instrumented
interface FixedPriceOfferRecipientSummaryFragmentLauncher {
    fun start(context: Context, listingId: String, sessionManager: SessionManager)
}
