/*
 * Chained setters for a section title model: an id key and the string resource of its title.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface TitleSectionEpoxyModelBuilder {
  TitleSectionEpoxyModelBuilder id(CharSequence key);

  TitleSectionEpoxyModelBuilder titleResId(int titleResId);
}
