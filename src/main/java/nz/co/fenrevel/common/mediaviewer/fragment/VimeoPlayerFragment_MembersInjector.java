/*
 * Gives a VimeoPlayerFragment its VimeoAPIWrapper by assigning the field directly, so that field
 * must stay visible within this package.
 */
package nz.co.fenrevel.common.mediaviewer.fragment;

import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper;

public final class VimeoPlayerFragment_MembersInjector {
  public static void injectVimeoApiWrapper(VimeoPlayerFragment instance,
      VimeoAPIWrapper vimeoApiWrapper) {
    instance.vimeoApiWrapper = vimeoApiWrapper;
  }
}
