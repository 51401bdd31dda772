/*
 * Reads the account balance from the summary cached in the session manager, with no network call,
 * and exposes it as a Single.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.repository

import io.reactivex.Single
import nz.co.fenrevel.session.api.SessionManager

class BalanceRepository(
	private val sessionManager: SessionManager
) {
	fun retrieveBalance(): Single<Double> {
		val summary = sessionManager.summary

		return if (summary != null) {
			Single.just(summary.balance)
		} else {
			// A missing summary becomes an error signal instead of an exception thrown at call
			// time.
			Single.error(IllegalStateException("Expected summary data to be present in sessionManager: $sessionManager"))
		}
	}
}
