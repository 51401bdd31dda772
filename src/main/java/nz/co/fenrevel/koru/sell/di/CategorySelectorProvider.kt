/*
 * Supplies the CategorySelector, or null when none is available, so callers must handle its
 * absence.
 */
package nz.co.fenrevel.koru.sell.di

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface CategorySelectorProvider {
    fun get(): CategorySelector?
}
