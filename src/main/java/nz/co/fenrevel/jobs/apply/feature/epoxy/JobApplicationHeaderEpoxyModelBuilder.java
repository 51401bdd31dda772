package nz.co.fenrevel.jobs.apply.feature.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.common.data.JobListing;

/**
 * A builder interface to generate {@link JobApplicationHeaderEpoxyModel_} instances.
 */
@Instrumented
public interface JobApplicationHeaderEpoxyModelBuilder {
  /**
   * Set the model id from a key
   *
   * @param key
   */
  JobApplicationHeaderEpoxyModelBuilder withId(CharSequence key);

  JobApplicationHeaderEpoxyModelBuilder id(CharSequence key);

  /**
   * @param jobListing
   */
  JobApplicationHeaderEpoxyModelBuilder jobListing(JobListing jobListing);
}
