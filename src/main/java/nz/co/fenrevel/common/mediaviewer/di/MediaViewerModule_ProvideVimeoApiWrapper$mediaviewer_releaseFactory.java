package nz.co.fenrevel.common.mediaviewer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

import okhttp3.OkHttpClient;

public final class MediaViewerModule_ProvideVimeoApiWrapper$mediaviewer_releaseFactory implements Factory<VimeoAPIWrapper> {
  public static VimeoAPIWrapper provideVimeoApiWrapper$mediaviewer_release(OkHttpClient.Builder clientBuilder, FenreVelWrapper tmWrapper) {
    // Module is called statically through its class, not an instance; a null return throws here.
    return Preconditions.checkNotNullFromProvides(MediaViewerModule.provideVimeoApiWrapper$mediaviewer_release(clientBuilder, tmWrapper));
  }
}
