package nz.co.fenrevel.feature.about.acknowledgements;

import nz.co.fenrevel.webview.api.TMWebView;

/**
 * Sets AcknowledgementsActivity's web view, its only injected field.
 */
public final class AcknowledgementsActivity_MembersInjector {
  public static void injectWebView(AcknowledgementsActivity instance, TMWebView webView) {
    instance.webView = webView;
  }
}
