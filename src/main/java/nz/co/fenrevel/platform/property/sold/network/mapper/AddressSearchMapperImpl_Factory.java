/*
 * Supplies AddressSearchMapperImpl, which takes no dependencies. One shared factory object serves
 * every caller, while get() still constructs a new mapper each time.
 */
package nz.co.fenrevel.platform.property.sold.network.mapper;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class AddressSearchMapperImpl_Factory implements Factory<AddressSearchMapperImpl> {
  @Override
  public AddressSearchMapperImpl get() {
    return newInstance();
  }

  public static AddressSearchMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressSearchMapperImpl newInstance() {
    return new AddressSearchMapperImpl();
  }

  /**
   * This holder class delays creating the shared factory until create() first reads INSTANCE, and
   * JVM class initialisation makes that happen once and thread-safely.
   */
  @Instrumented
  private static final class InstanceHolder {
    static final AddressSearchMapperImpl_Factory INSTANCE = new AddressSearchMapperImpl_Factory();
  }
}
