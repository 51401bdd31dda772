/*
 * Declares chainable setters for a spacer row's dimension and its string key.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface SpacerEpoxyModelBuilder {
  SpacerEpoxyModelBuilder dimen(int dimen);

  SpacerEpoxyModelBuilder id(CharSequence key);
}
