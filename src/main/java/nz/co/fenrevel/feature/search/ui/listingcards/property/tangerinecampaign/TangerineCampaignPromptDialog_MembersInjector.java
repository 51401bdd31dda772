/*
 * Fills the webView and logger fields of an existing TangerineCampaignPromptDialog by direct
 * assignment; the two methods are independent of each other.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.property.tangerinecampaign;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.webview.api.TMWebView;

public final class TangerineCampaignPromptDialog_MembersInjector {
  public static void injectWebView(TangerineCampaignPromptDialog instance, TMWebView webView) {
    instance.webView = webView;
  }

  public static void injectLogger(TangerineCampaignPromptDialog instance, Logger logger) {
    instance.logger = logger;
  }
}
