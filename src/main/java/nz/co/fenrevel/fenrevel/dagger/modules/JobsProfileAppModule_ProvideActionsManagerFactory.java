/*
 * Provides a JobsProfileActionsManager that needs no inputs. All callers of create share one
 * factory instance, which holds no state.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger.JobsProfileActionsManager;

@Instrumented
public final class JobsProfileAppModule_ProvideActionsManagerFactory implements Factory<JobsProfileActionsManager> {
  @Override
  public JobsProfileActionsManager get() {
    return provideActionsManager();
  }

  public static JobsProfileAppModule_ProvideActionsManagerFactory create() {
    // The JVM initialises the holder class once, on first access and under its class
    // initialisation lock, so repeated create calls return the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static JobsProfileActionsManager provideActionsManager() {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(JobsProfileAppModule.INSTANCE.provideActionsManager());
  }

  @Instrumented
  private static final class InstanceHolder {
    static final JobsProfileAppModule_ProvideActionsManagerFactory INSTANCE = new JobsProfileAppModule_ProvideActionsManagerFactory();
  }
}
