/*
 * Supplies SupportingInfoStateMapper objects to Dagger through one shared factory from create().
 * The mapper needs no arguments, so get() just calls newInstance(), and each call returns a
 * separate object.
 */
package nz.co.fenrevel.koru.listingdetails.sections.mapper;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class SupportingInfoStateMapper_Factory implements Factory<SupportingInfoStateMapper> {
  @Override
  public SupportingInfoStateMapper get() {
    return newInstance();
  }

  public static SupportingInfoStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SupportingInfoStateMapper newInstance() {
    return new SupportingInfoStateMapper();
  }

  @Instrumented
  private static final class InstanceHolder {
    /**
     * Built lazily, the first time create() touches InstanceHolder.
     */
    static final SupportingInfoStateMapper_Factory INSTANCE = new SupportingInfoStateMapper_Factory();
  }
}
