package nz.co.fenrevel.jobs.apply.feature.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import nz.co.fenrevel.wrapper.model.Document;

/**
 * A builder interface to generate {@link JobApplicationAttachmentsEpoxyModel_} instances.
 */
@Instrumented
public interface JobApplicationAttachmentsEpoxyModelBuilder {
  /**
   * Set the model id from a key
   *
   * @param key
   */
  JobApplicationAttachmentsEpoxyModelBuilder withId(CharSequence key);

  JobApplicationAttachmentsEpoxyModelBuilder id(CharSequence key);

  /**
   * Set user CV
   *
   * @param cv
   */
  JobApplicationAttachmentsEpoxyModelBuilder cv(Document cv);

  /**
   * Set user Cover Letter
   *
   * @param coverLetter
   */
  JobApplicationAttachmentsEpoxyModelBuilder coverLetter(Document coverLetter);

  /**
   * Set cover letter message
   *
   * @param coverLetterMessage
   */
  JobApplicationAttachmentsEpoxyModelBuilder coverLetterMessage(String coverLetterMessage);

  /**
   * Set on attach document click
   *
   * @param onAttachDocument
   */
  JobApplicationAttachmentsEpoxyModelBuilder onAttachDocument(Function3<? super Document.Type, ? super Document, ? super String, Unit> onAttachDocument);
}
