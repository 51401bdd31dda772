/*
 * Supplies NoticeSectionStateMapper objects for Dagger. create() returns one factory held in a
 * lazily loaded holder class, and get() calls newInstance(), which runs the no-argument
 * constructor to produce a fresh mapper every time.
 */
package nz.co.fenrevel.koru.listingdetails.sections.mapper;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class NoticeSectionStateMapper_Factory implements Factory<NoticeSectionStateMapper> {
  @Override
  public NoticeSectionStateMapper get() {
    return newInstance();
  }

  public static NoticeSectionStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoticeSectionStateMapper newInstance() {
    return new NoticeSectionStateMapper();
  }

  @Instrumented
  private static final class InstanceHolder {
    static final NoticeSectionStateMapper_Factory INSTANCE = new NoticeSectionStateMapper_Factory();
  }
}
