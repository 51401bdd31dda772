/*
 * Int view IDs for an empty-state group and its image, title, body and action views, a progress
 * bar and a web view.
 */
package nz.co.fenrevel.webview;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
  public static final int emptyState = 2131362971;

  public static final int empty_state_action = 2131362982;

  public static final int empty_state_body = 2131362983;

  public static final int empty_state_image = 2131362984;

  public static final int empty_state_title = 2131362987;

  public static final int progressBar = 2131364440;

  public static final int webView = 2131365556;
}
