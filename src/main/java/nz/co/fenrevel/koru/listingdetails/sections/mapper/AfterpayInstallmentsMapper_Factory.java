/*
 * Supplies AfterpayInstallmentsMapper objects for Dagger. The mapper has no dependencies, so
 * create() returns one shared factory from a lazily loaded holder, while every get() builds a new
 * mapper.
 */
package nz.co.fenrevel.koru.listingdetails.sections.mapper;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class AfterpayInstallmentsMapper_Factory implements Factory<AfterpayInstallmentsMapper> {
  @Override
  public AfterpayInstallmentsMapper get() {
    return newInstance();
  }

  public static AfterpayInstallmentsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AfterpayInstallmentsMapper newInstance() {
    return new AfterpayInstallmentsMapper();
  }

  @Instrumented
  private static final class InstanceHolder {
    static final AfterpayInstallmentsMapper_Factory INSTANCE = new AfterpayInstallmentsMapper_Factory();
  }
}
