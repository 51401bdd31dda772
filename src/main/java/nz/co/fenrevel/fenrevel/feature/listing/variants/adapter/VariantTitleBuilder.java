/*
 * Fluent setter contract for a section title model, taking either a literal title or a nullable
 * resource id.
 */
package nz.co.fenrevel.fenrevel.feature.listing.variants.adapter;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface VariantTitleBuilder {
    VariantTitleBuilder id(CharSequence key);

    VariantTitleBuilder title(String title);

    VariantTitleBuilder titleRes(Integer titleRes);
}
