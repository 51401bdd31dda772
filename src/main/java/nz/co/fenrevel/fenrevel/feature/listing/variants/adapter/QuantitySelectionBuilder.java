/*
 * Fluent setter contract for a quantity picker model: each method returns the builder so calls
 * chain, and onQuantityChanged takes a callback of two integers returning Unit.
 */
package nz.co.fenrevel.fenrevel.feature.listing.variants.adapter;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@Instrumented
public interface QuantitySelectionBuilder {
    QuantitySelectionBuilder id(CharSequence key);

    QuantitySelectionBuilder availableQuantity(int availableQuantity);

    QuantitySelectionBuilder selectedQuantity(int selectedQuantity);

    QuantitySelectionBuilder onQuantityChanged(Function2<? super Integer, ? super Integer, Unit> onQuantityChanged);
}
