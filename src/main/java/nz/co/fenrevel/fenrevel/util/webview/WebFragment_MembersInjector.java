/*
 * Gives a WebFragment its session manager by writing the value directly into the fragment's field,
 * with no null check.
 */
package nz.co.fenrevel.fenrevel.util.webview;

import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.webview.ui.WebFragment;

public final class WebFragment_MembersInjector {
  public static void injectSessionManager(WebFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
