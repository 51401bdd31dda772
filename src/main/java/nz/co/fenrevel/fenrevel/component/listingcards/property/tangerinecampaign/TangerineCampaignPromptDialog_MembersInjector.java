/*
 * Sets a TangerineCampaignPromptDialog's logger and web view fields by direct assignment, one
 * static method per field, callable in either order.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.property.tangerinecampaign;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.webview.api.TMWebView;

public final class TangerineCampaignPromptDialog_MembersInjector {
  public static void injectLogger(TangerineCampaignPromptDialog instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectWebView(TangerineCampaignPromptDialog instance, TMWebView webView) {
    instance.webView = webView;
  }
}
