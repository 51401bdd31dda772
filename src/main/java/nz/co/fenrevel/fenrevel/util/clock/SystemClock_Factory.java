/*
 * Dagger factory for SystemClock: create returns one shared factory, and each get builds a new
 * SystemClock.
 */
package nz.co.fenrevel.fenrevel.util.clock;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

/**
 * Holds no dependencies, so one shared factory instance serves every caller.
 */
@Instrumented
public final class SystemClock_Factory implements Factory<SystemClock> {
  @Override
  public SystemClock get() {
    return newInstance();
  }

  public static SystemClock_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SystemClock newInstance() {
    return new SystemClock();
  }

  @Instrumented
  private static final class InstanceHolder {
    /**
     * This is built when create first reads it, through JVM class initialisation, so no locking is
     * needed.
     */
    static final SystemClock_Factory INSTANCE = new SystemClock_Factory();
  }
}
