/*
 * Assigns the Vimeo wrapper from the dependency graph directly to the fragment's field.
 */
package nz.co.fenrevel.common.mediaviewer.fragment;

import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper;

public final class ListingMediaViewerFragment_MembersInjector {
  public static void injectVimeoAPIWrapper(ListingMediaViewerFragment instance,
      VimeoAPIWrapper vimeoAPIWrapper) {
    instance.vimeoAPIWrapper = vimeoAPIWrapper;
  }
}
