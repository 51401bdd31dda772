/*
 * Builds a VimeoAPIWrapper for a Dagger graph from an OkHttpClient.Builder and a FenreVelWrapper,
 * each pulled from its own provider when get is called. The work is handed to the static
 * MediaViewerModule.provideVimeoApiWrapper$mediaviewer_release method, so no module instance is
 * held. checkNotNullFromProvides turns a null return into a NullPointerException. The constructor
 * is private, so instances come only through create.
 */
package nz.co.fenrevel.common.mediaviewer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

import okhttp3.OkHttpClient;

public final class MediaViewerModule_ProvideVimeoApiWrapper$mediaviewer_releaseFactory implements Factory<VimeoAPIWrapper> {
  private final Provider<OkHttpClient.Builder> clientBuilderProvider;

  private final Provider<FenreVelWrapper> tmWrapperProvider;

  private MediaViewerModule_ProvideVimeoApiWrapper$mediaviewer_releaseFactory(
      Provider<OkHttpClient.Builder> clientBuilderProvider,
      Provider<FenreVelWrapper> tmWrapperProvider) {
    this.clientBuilderProvider = clientBuilderProvider;
    this.tmWrapperProvider = tmWrapperProvider;
  }

  @Override
  public VimeoAPIWrapper get() {
    // Both dependencies are fetched anew on every call, the client builder first and then the
    // wrapper, and the factory itself keeps no result between calls.
    return provideVimeoApiWrapper$mediaviewer_release(clientBuilderProvider.get(), tmWrapperProvider.get());
  }

  public static MediaViewerModule_ProvideVimeoApiWrapper$mediaviewer_releaseFactory create(
      Provider<OkHttpClient.Builder> clientBuilderProvider,
      Provider<FenreVelWrapper> tmWrapperProvider) {
    return new MediaViewerModule_ProvideVimeoApiWrapper$mediaviewer_releaseFactory(clientBuilderProvider, tmWrapperProvider);
  }

  public static VimeoAPIWrapper provideVimeoApiWrapper$mediaviewer_release(OkHttpClient.Builder clientBuilder, FenreVelWrapper tmWrapper) {
    return Preconditions.checkNotNullFromProvides(MediaViewerModule.provideVimeoApiWrapper$mediaviewer_release(clientBuilder, tmWrapper));
  }
}
