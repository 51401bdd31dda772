/*
 * Exception that only wraps a possibly null cause, with no message of its own.
 */
package nz.co.fenrevel.fenrevel.feature.bid.placebid.db.transactions

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class TransactionException(cause: Throwable?) : Exception(cause)
