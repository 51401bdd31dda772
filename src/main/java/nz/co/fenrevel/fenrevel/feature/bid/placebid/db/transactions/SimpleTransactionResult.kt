/*
 * Wraps a row count as a TransactionResult whose equality, hash code and text form depend only on
 * that count.
 */
package nz.co.fenrevel.fenrevel.feature.bid.placebid.db.transactions

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class SimpleTransactionResult(
    private val rowsUpdated: Int
) : TransactionResult {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimpleTransactionResult) return false
        // Results compare by count alone: two results built with 3 are equal and hash alike.
        return rowsUpdated == other.rowsUpdated
    }

    override fun hashCode(): Int {
        return rowsUpdated.hashCode()
    }

    override fun toString(): String {
        return "SimpleTransactionResult(rowsUpdated=$rowsUpdated)"
    }
}
