package nz.co.fenrevel.jobs.apply.feature.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to generate {@link JobApplicationFooterEpoxyModel_} instances.
 */
@Instrumented
public interface JobApplicationFooterEpoxyModelBuilder {
  /**
   * Set the model id from a key
   *
   * @param key
   */
  JobApplicationFooterEpoxyModelBuilder withId(CharSequence key);

  JobApplicationFooterEpoxyModelBuilder id(CharSequence key);

  /**
   * Set submit application click callback
   *
   * @param onSubmitApplicationClick
   */
  JobApplicationFooterEpoxyModelBuilder onSubmitApplicationClick(Function0<Unit> onSubmitApplicationClick);
}
