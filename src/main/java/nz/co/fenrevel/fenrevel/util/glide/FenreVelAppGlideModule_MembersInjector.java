/*
 * Writes the client and logger fields of an existing FenreVelAppGlideModule, one field per static
 * method, with no required order between them.
 */
package nz.co.fenrevel.fenrevel.util.glide;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.logging.api.Logger;

import okhttp3.OkHttpClient;

@Instrumented
public final class FenreVelAppGlideModule_MembersInjector {
  public static void injectClient(FenreVelAppGlideModule instance, OkHttpClient client) {
    instance.client = client;
  }

  public static void injectLogger(FenreVelAppGlideModule instance, Logger logger) {
    instance.logger = logger;
  }
}
