/*
 * Sealed base type for the variant selection view's events.
 */
package nz.co.fenrevel.fenrevel.feature.listing.variants

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class VariantSelectionViewEvent
