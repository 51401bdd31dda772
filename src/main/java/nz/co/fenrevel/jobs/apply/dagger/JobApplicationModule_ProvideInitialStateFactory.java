/*
 * Supplies the JobApplicationState for dependency injection by calling
 * JobApplicationModule.provideInitialState and throwing a NullPointerException if it returns null.
 * The factory keeps no value, so every get() calls the module method again, while create() always
 * returns one shared factory.
 */
package nz.co.fenrevel.jobs.apply.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationState;

@Instrumented
public final class JobApplicationModule_ProvideInitialStateFactory implements Factory<JobApplicationState> {
  @Override
  public JobApplicationState get() {
    return provideInitialState();
  }

  public static JobApplicationModule_ProvideInitialStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JobApplicationState provideInitialState() {
    return Preconditions.checkNotNullFromProvides(JobApplicationModule.provideInitialState());
  }

  @Instrumented
  private static final class InstanceHolder {
    /**
     * The JVM initialises this holder class only when INSTANCE is first read, so the shared
     * factory is built lazily and exactly once.
     */
    static final JobApplicationModule_ProvideInitialStateFactory INSTANCE = new JobApplicationModule_ProvideInitialStateFactory();
  }
}
