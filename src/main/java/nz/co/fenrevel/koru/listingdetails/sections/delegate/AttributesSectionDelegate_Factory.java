/*
 * Supplies AttributesSectionDelegate instances, which take no arguments, through one shared
 * factory.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class AttributesSectionDelegate_Factory implements Factory<AttributesSectionDelegate> {
  @Override
  public AttributesSectionDelegate get() {
    return newInstance();
  }

  public static AttributesSectionDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttributesSectionDelegate newInstance() {
    return new AttributesSectionDelegate();
  }

  /**
   * The holder defers creating the shared factory until create first reads INSTANCE; class
   * initialization runs once, so create always returns the same factory, while get builds a new
   * delegate per call.
   */
  @Instrumented
  private static final class InstanceHolder {
    private static final AttributesSectionDelegate_Factory INSTANCE = new AttributesSectionDelegate_Factory();
  }
}
