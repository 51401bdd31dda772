package nz.co.fenrevel.jobs.apply.feature.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.jobs.apply.feature.model.ContactDetails;

/**
 * A builder interface to generate {@link JobApplicationContactDetailsEpoxyModel_} instances.
 */
@Instrumented
public interface JobApplicationContactDetailsEpoxyModelBuilder {
  /**
   * Set the model id from a key
   *
   * @param key
   */
  JobApplicationContactDetailsEpoxyModelBuilder withId(CharSequence key);

  JobApplicationContactDetailsEpoxyModelBuilder id(CharSequence key);

  /**
   * Set user contact details
   *
   * @param contactDetails
   */
  JobApplicationContactDetailsEpoxyModelBuilder contactDetails(ContactDetails contactDetails);

  /**
   * Set on change contact details click
   *
   * @param onChangeContactDetails
   */
  JobApplicationContactDetailsEpoxyModelBuilder onChangeContactDetails(Function1<? super ContactDetails, Unit> onChangeContactDetails);
}
