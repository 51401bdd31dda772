/*
 * Supplies FooterSectionDelegate, which needs no dependencies, through a shared factory.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class FooterSectionDelegate_Factory implements Factory<FooterSectionDelegate> {
  @Override
  public FooterSectionDelegate get() {
    return newInstance();
  }

  public static FooterSectionDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FooterSectionDelegate newInstance() {
    return new FooterSectionDelegate();
  }

  /**
   * Java initializes this nested class once, on first access from create, so INSTANCE is built
   * lazily and only once.
   */
  @Instrumented
  private static final class InstanceHolder {
    private static final FooterSectionDelegate_Factory INSTANCE = new FooterSectionDelegate_Factory();
  }
}
