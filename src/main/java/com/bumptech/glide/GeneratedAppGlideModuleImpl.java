/*
 * Forwards Glide's set-up to one FenreVelAppGlideModule made in the constructor: options,
 * component registration and the manifest-parsing choice are each delegated to it, while excluded
 * modules and the request manager factory are answered here.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

import nz.co.fenrevel.fenrevel.util.glide.FenreVelAppGlideModule;

/**
 * Generated code, do not modify: Glide loads this class by name and hands its options and
 * components to the app's {@link FenreVelAppGlideModule}.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final FenreVelAppGlideModule appGlideModule;

  /**
   * The context argument goes unused; the module is built without it.
   */
  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new FenreVelAppGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    // An empty set excludes no module classes.
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    // Each call returns a new factory, which builds a GlideRequests as every request manager.
    return new GeneratedRequestManagerFactory();
  }
}
