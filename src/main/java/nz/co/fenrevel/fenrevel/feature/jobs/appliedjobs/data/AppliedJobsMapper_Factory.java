/*
 * Hands out AppliedJobsMapper objects, which need no dependencies, so one factory instance can
 * serve every caller.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.appliedjobs.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@Instrumented
public final class AppliedJobsMapper_Factory implements Factory<AppliedJobsMapper> {
  @Override
  public AppliedJobsMapper get() {
    return newInstance();
  }

  public static AppliedJobsMapper_Factory create() {
    // Returns the one shared factory. Java class initialisation builds it once, the first time the
    // holder class is used.
    return InstanceHolder.INSTANCE;
  }

  public static AppliedJobsMapper newInstance() {
    return new AppliedJobsMapper();
  }

  @Instrumented
  private static final class InstanceHolder {
    static final AppliedJobsMapper_Factory INSTANCE = new AppliedJobsMapper_Factory();
  }
}
