/*
 * Fluent setters for the empty-state model: each returns the builder so calls can chain, and
 * EmptyEpoxyModel_ implements them to set the key, title, subtitle and icon resource.
 */
package nz.co.fenrevel.fenrevel.feature.offers.common.view.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Builder for class:
 * {@link nz.co.fenrevel.fenrevel.feature.offers.common.view.epoxy.EmptyEpoxyModel}
 */
@Instrumented
public interface EmptyEpoxyModelBuilder {
  EmptyEpoxyModelBuilder id(CharSequence key);

  EmptyEpoxyModelBuilder title(String title);

  EmptyEpoxyModelBuilder subtitle(String subtitle);

  EmptyEpoxyModelBuilder iconRes(int iconRes);
}
