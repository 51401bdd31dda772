/*
 * Dagger factory whose get() builds a new DefaultLocationParameterMapper on every call, while
 * create() hands out one shared factory held in a nested holder class.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.domain;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class DefaultLocationParameterMapper_Factory implements Factory<DefaultLocationParameterMapper> {
  @Override
  public DefaultLocationParameterMapper get() {
    return newInstance();
  }

  public static DefaultLocationParameterMapper_Factory create() {
    // The holder's field is set once, the first time the holder class is used, so every caller
    // gets the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static DefaultLocationParameterMapper newInstance() {
    return new DefaultLocationParameterMapper();
  }

  @Instrumented
  public static final class InstanceHolder {
    public static final DefaultLocationParameterMapper_Factory INSTANCE = new DefaultLocationParameterMapper_Factory();
  }
}
