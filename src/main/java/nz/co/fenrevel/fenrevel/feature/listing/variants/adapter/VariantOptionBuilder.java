/*
 * Fluent setter contract for a variant option row: option text, a TextResource subtext, a selected
 * flag and a no-argument click callback, each returning the builder for chaining.
 */
package nz.co.fenrevel.fenrevel.feature.listing.variants.adapter;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nz.co.fenrevel.fenrevel.feature.listing.variants.TextResource;

@Instrumented
public interface VariantOptionBuilder {
    VariantOptionBuilder id(CharSequence key);

    VariantOptionBuilder option(String option);

    VariantOptionBuilder optionSubtext(TextResource optionSubtext);

    VariantOptionBuilder selected(boolean selected);

    VariantOptionBuilder onClick(Function0<Unit> onClick);
}
