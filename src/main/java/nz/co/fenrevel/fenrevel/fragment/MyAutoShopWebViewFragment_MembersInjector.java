/*
 * Writes the given session manager straight into the fragment's sessionManager field, without any
 * null check.
 */
package nz.co.fenrevel.fenrevel.fragment;

import nz.co.fenrevel.session.api.SessionManager;

public final class MyAutoShopWebViewFragment_MembersInjector {
  public static void injectSessionManager(MyAutoShopWebViewFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
