/*
 * Sets up Glide's networking: while Glide initialises, registerComponents pulls the client from
 * the application component and swaps in an OkHttp-backed URL loader.
 */
package nz.co.fenrevel.fenrevel.util.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.InputStream;

import javax.inject.Inject;

import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.logging.api.Logger;

import okhttp3.OkHttpClient;

/**
 * The app's Glide module: it is injected from the application graph and loads URLs through the
 * app's OkHttp client.
 */
@GlideModule
@Instrumented
public final class FenreVelAppGlideModule extends AppGlideModule {

    @Inject
    OkHttpClient client;

    @Inject
    Logger logger;

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // This fills client and logger from the application component, and client must be set
        // before the next line uses it.
        DaggerInjectionUtil.getApplicationComponent(context).inject(this);
        // replace removes the default loaders for GlideUrl to InputStream, so those loads use only
        // this client.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }
}
