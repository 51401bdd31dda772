/*
 * Assigns each of the three dependencies directly to its field from the dependency graph. onAttach
 * runs these assignments through the component before the fragment builds its views, so the
 * compose view factory and the leak listener are ready when onCreateView and onDestroy use them.
 */
package nz.co.fenrevel.common.mediaviewer.fragment;

import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper;
import nz.co.fenrevel.common.mediaviewer.fragment.compose.ComposableViewData;
import nz.co.fenrevel.common.mediaviewer.fragment.compose.ComposeViewFactory;

public final class PhotoMediaFragment_MembersInjector {
  public static void injectComposeViewFactory(PhotoMediaFragment instance,
      ComposeViewFactory<ComposableViewData> composeViewFactory) {
    instance.composeViewFactory = composeViewFactory;
  }

  public static void injectVimeoAPIWrapper(PhotoMediaFragment instance,
      VimeoAPIWrapper vimeoAPIWrapper) {
    instance.vimeoAPIWrapper = vimeoAPIWrapper;
  }

  public static void injectLeakListener(PhotoMediaFragment instance,
      MediaViewerLeakListener leakListener) {
    instance.leakListener = leakListener;
  }
}
