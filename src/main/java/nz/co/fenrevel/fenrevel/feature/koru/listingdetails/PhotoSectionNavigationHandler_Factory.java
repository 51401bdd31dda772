/*
 * Hands Dagger PhotoSectionNavigationHandler objects through one shared factory, since the handler
 * has no dependencies. Both get() and newInstance() construct a new handler on every call.
 */
package nz.co.fenrevel.fenrevel.feature.koru.listingdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class PhotoSectionNavigationHandler_Factory implements Factory<PhotoSectionNavigationHandler> {
  @Override
  public PhotoSectionNavigationHandler get() {
    return newInstance();
  }

  public static PhotoSectionNavigationHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhotoSectionNavigationHandler newInstance() {
    return new PhotoSectionNavigationHandler();
  }

  @Instrumented
  private static final class InstanceHolder {
    static final PhotoSectionNavigationHandler_Factory INSTANCE = new PhotoSectionNavigationHandler_Factory();
  }
}
