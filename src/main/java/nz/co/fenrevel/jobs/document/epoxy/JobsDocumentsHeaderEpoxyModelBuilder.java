/*
 * Fluent builder contract for the documents header row: every setter returns the builder, so an
 * id, labels, visibility flags and a see-all callback can be chained in one expression.
 */
package nz.co.fenrevel.jobs.document.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Instrumented
public interface JobsDocumentsHeaderEpoxyModelBuilder {
  JobsDocumentsHeaderEpoxyModelBuilder withId(CharSequence key);

  JobsDocumentsHeaderEpoxyModelBuilder id(CharSequence id);

  JobsDocumentsHeaderEpoxyModelBuilder headerLabel(String headerLabel);

  JobsDocumentsHeaderEpoxyModelBuilder descriptionLabel(String descriptionLabel);

  JobsDocumentsHeaderEpoxyModelBuilder showSeeAll(boolean showSeeAll);

  /**
   * The callback takes no arguments and returns Unit, so a Kotlin lambda can be passed directly.
   */
  JobsDocumentsHeaderEpoxyModelBuilder onSeeAll(Function0<Unit> onSeeAll);

  JobsDocumentsHeaderEpoxyModelBuilder showDescription(boolean showDescription);
}
