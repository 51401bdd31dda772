/*
 * Builder contract for a progress cell model whose only setting is its id.
 */
package nz.co.fenrevel.fenrevel.feature.store.presentation;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface ProgressCellEpoxyModelBuilder {
  ProgressCellEpoxyModelBuilder id(CharSequence key);
}
