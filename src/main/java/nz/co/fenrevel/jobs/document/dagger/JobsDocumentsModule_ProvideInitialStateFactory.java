/*
 * Supplies the starting JobsDocumentState from JobsDocumentsModule.provideInitialState; the
 * factory keeps no fields, so one shared instance serves every caller of create.
 */
package nz.co.fenrevel.jobs.document.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.jobs.document.redesigned.JobsDocumentState;

@Instrumented
public final class JobsDocumentsModule_ProvideInitialStateFactory implements Factory<JobsDocumentState> {
  @Override
  public JobsDocumentState get() {
    return provideInitialState();
  }

  public static JobsDocumentsModule_ProvideInitialStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JobsDocumentState provideInitialState() {
    return Preconditions.checkNotNullFromProvides(JobsDocumentsModule.provideInitialState());
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, so the JVM's
   * class-initialization rules give lazy, once-only construction without explicit locking.
   */
  @Instrumented
  private static final class InstanceHolder {
    static final JobsDocumentsModule_ProvideInitialStateFactory INSTANCE = new JobsDocumentsModule_ProvideInitialStateFactory();
  }
}
