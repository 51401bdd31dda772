/*
 * Builds NzLocationMapper objects with no dependencies. create() hands out one shared factory
 * object, while get() constructs a new mapper on every call.
 */
package nz.co.fenrevel.koru.sell.mappers;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class NzLocationMapper_Factory implements Factory<NzLocationMapper> {
  @Override
  public NzLocationMapper get() {
    return newInstance();
  }

  public static NzLocationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NzLocationMapper newInstance() {
    return new NzLocationMapper();
  }

  @Instrumented
  private static final class InstanceHolder {
    static final NzLocationMapper_Factory INSTANCE = new NzLocationMapper_Factory();
  }
}
