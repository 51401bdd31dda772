/*
 * Supplies LoadingModeResolver through one shared factory held in a nested class; each get call
 * constructs a new resolver with no arguments.
 */
package nz.co.fenrevel.feature.search.ui.refine.category.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel.LoadingModeResolver;

@Instrumented
public final class LoadingModeResolver_Factory implements Factory<LoadingModeResolver> {
  @Override
  public LoadingModeResolver get() {
    return newInstance();
  }

  public static LoadingModeResolver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoadingModeResolver newInstance() {
    return new LoadingModeResolver();
  }

  /**
   * Initialised on first access to INSTANCE, so create returns the same factory every time.
   */
  @Instrumented
  public static final class InstanceHolder {
    public static final LoadingModeResolver_Factory INSTANCE = new LoadingModeResolver_Factory();
  }
}
