/*
 * Int string resource IDs for a refresh button label, the web view empty-state title and body, and
 * a page load error.
 */
package nz.co.fenrevel.webview;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int button_refresh = 2132017717;

  public static final int empty_state_webview_body = 2132018526;

  public static final int empty_state_webview_title = 2132018527;

  public static final int page_load_error = 2132020290;
}
