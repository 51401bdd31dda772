/*
 * Marker interface with no members, implemented by transaction outcome types such as
 * SimpleTransactionResult.
 */
package nz.co.fenrevel.fenrevel.feature.bid.placebid.db.transactions

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface TransactionResult
