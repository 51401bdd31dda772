/*
 * Supplies a TMWebView from WebViewFeatureModule.Companion with no inputs, so one shared factory
 * instance serves every request.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.webview.api.TMWebView;

@Instrumented
public final class WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory implements Factory<TMWebView> {
  @Override
  public TMWebView get() {
    // Each get() still calls the module, so the factory keeps no TMWebView of its own.
    return provideFenreVelWebView();
  }

  public static WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory create() {
    // Returns the same instance every time, because the holder class is initialized on first
    // access and the JVM does that only once.
    return InstanceHolder.INSTANCE;
  }

  public static TMWebView provideFenreVelWebView() {
    return Preconditions.checkNotNullFromProvides(WebViewFeatureModule.Companion.provideFenreVelWebView());
  }

  @Instrumented
  private static final class InstanceHolder {
    static final WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory INSTANCE = new WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory();
  }
}
