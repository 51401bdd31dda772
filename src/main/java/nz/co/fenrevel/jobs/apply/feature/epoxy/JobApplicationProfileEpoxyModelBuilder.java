/*
 * Declares the chained setters a controller uses to configure the profile card: identity,
 * displayed profile data, the send-with-application flag and two callbacks. Each setter returns
 * the builder so calls can be chained.
 */
package nz.co.fenrevel.jobs.apply.feature.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.jobs.apply.feature.model.ContactDetails;
import nz.co.fenrevel.jobs.common.data.JobListing;

@Instrumented
public interface JobApplicationProfileEpoxyModelBuilder {

  JobApplicationProfileEpoxyModelBuilder id(CharSequence key);

  JobApplicationProfileEpoxyModelBuilder profileName(String profileName);

  JobApplicationProfileEpoxyModelBuilder contactDetails(ContactDetails contactDetails);

  JobApplicationProfileEpoxyModelBuilder jobListing(JobListing jobListing);

  JobApplicationProfileEpoxyModelBuilder profileVisibleDate(String profileVisibleDate);

  JobApplicationProfileEpoxyModelBuilder sendProfileWithApplication(boolean sendProfileWithApplication);

  JobApplicationProfileEpoxyModelBuilder onEditProfile(Function0<Unit> onEditProfile);

  /**
   * Takes a Boolean argument; the wildcard lets a handler declared on any supertype of Boolean be
   * passed.
   */
  JobApplicationProfileEpoxyModelBuilder onSendProfileWithApplication(Function1<? super Boolean, Unit> onSendProfileWithApplication);
}
