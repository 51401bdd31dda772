/*
 * Sealed root of the states the mapper returns, such as Loading.
 */
package nz.co.fenrevel.fenrevel.feature.listing.variants

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class VariantSelectionViewState
