/*
 * Provides NavigationEventStore instances to Dagger with no dependencies. create always returns
 * one shared factory held in InstanceHolder, which the JVM builds on first use. get and
 * newInstance return a new store on every call.
 */
package nz.co.fenrevel.koru.listingdetails.events;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class NavigationEventStore_Factory implements Factory<NavigationEventStore> {
  @Override
  public NavigationEventStore get() {
    return newInstance();
  }

  public static NavigationEventStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigationEventStore newInstance() {
    return new NavigationEventStore();
  }

  @Instrumented
  private static final class InstanceHolder {
    static final NavigationEventStore_Factory INSTANCE = new NavigationEventStore_Factory();
  }
}
