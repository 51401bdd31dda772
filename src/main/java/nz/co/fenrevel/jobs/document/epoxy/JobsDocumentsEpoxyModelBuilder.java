/*
 * The chained setter set through which Kotlin code configures a document row.
 * JobsDocumentsEpoxyModel_ implements it, and each call returns the builder for further chaining.
 */
package nz.co.fenrevel.jobs.document.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import nz.co.fenrevel.wrapper.model.Document;

@Instrumented
public interface JobsDocumentsEpoxyModelBuilder {
  JobsDocumentsEpoxyModelBuilder id(long id);

  JobsDocumentsEpoxyModelBuilder id(CharSequence id);

  /**
   * Epoxy combines the numbers into one id, so a row can be keyed by several values.
   */
  JobsDocumentsEpoxyModelBuilder id(Number... ids);

  JobsDocumentsEpoxyModelBuilder document(Document document);

  JobsDocumentsEpoxyModelBuilder selected(boolean selected);

  JobsDocumentsEpoxyModelBuilder onAttach(Function1<Document, Unit> onAttach);

  JobsDocumentsEpoxyModelBuilder onView(Function1<Document, Unit> onView);
}
