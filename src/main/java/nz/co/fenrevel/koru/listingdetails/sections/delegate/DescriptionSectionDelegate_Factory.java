/*
 * Supplies argument-free DescriptionSectionDelegate instances through one factory object shared by
 * all callers of create.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class DescriptionSectionDelegate_Factory implements Factory<DescriptionSectionDelegate> {
  /**
   * Builds a new delegate per call; only the factory, not the delegate, is shared.
   */
  @Override
  public DescriptionSectionDelegate get() {
    return newInstance();
  }

  public static DescriptionSectionDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DescriptionSectionDelegate newInstance() {
    return new DescriptionSectionDelegate();
  }

  /**
   * Loaded on first use, so INSTANCE is created once.
   */
  @Instrumented
  private static final class InstanceHolder {
    private static final DescriptionSectionDelegate_Factory INSTANCE = new DescriptionSectionDelegate_Factory();
  }
}
