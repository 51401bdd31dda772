/*
 * Declares the chainable setters for a category list model: each returns the builder, so the id,
 * name and click listener calls can be strung together.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.presentation.ui;

import android.view.View;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface CategoryEpoxyModelBuilder {

  CategoryEpoxyModelBuilder id(Number... ids);

  CategoryEpoxyModelBuilder name(String name);

  CategoryEpoxyModelBuilder onClickListener(View.OnClickListener onClickListener);
}
