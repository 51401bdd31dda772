/*
 * Supplies UnSoldSummaryTitleSectionDelegate objects for Dagger; the delegate takes no
 * dependencies, so create() returns one shared factory and each get() calls the no-argument
 * constructor.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class UnSoldSummaryTitleSectionDelegate_Factory implements Factory<UnSoldSummaryTitleSectionDelegate> {
  @Override
  public UnSoldSummaryTitleSectionDelegate get() {
    return newInstance();
  }

  public static UnSoldSummaryTitleSectionDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnSoldSummaryTitleSectionDelegate newInstance() {
    return new UnSoldSummaryTitleSectionDelegate();
  }

  @Instrumented
  private static final class InstanceHolder {
    static final UnSoldSummaryTitleSectionDelegate_Factory INSTANCE = new UnSoldSummaryTitleSectionDelegate_Factory();
  }
}
