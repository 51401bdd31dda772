/*
 * Exposes a search navigation binding that needs a SessionManager supplied by the caller. The
 * static provide method is therefore the only way this file yields a value.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.search.api.navigation.MyFenreVelSearchNavigation;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class SearchModule_ProvideMyFenreVelSearchNavigationFactory implements Factory<MyFenreVelSearchNavigation> {
  @Override
  public MyFenreVelSearchNavigation get() {
    // Throws on every call, so code must use provideMyFenreVelSearchNavigation and pass the
    // SessionManager itself.
    throw new AssertionError("There is no way providing via assisted injection.");
  }

  public static MyFenreVelSearchNavigation provideMyFenreVelSearchNavigation(
      SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideMyFenreVelSearchNavigation(sessionManager));
  }
}
