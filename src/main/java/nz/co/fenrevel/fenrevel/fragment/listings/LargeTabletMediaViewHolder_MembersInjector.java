/*
 * Static setter that assigns a VimeoAPIWrapper directly into a LargeTabletMediaViewHolder field,
 * so that field must be visible within this package.
 */
package nz.co.fenrevel.fenrevel.fragment.listings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper;

@Instrumented
public final class LargeTabletMediaViewHolder_MembersInjector {
  public static void injectVimeoAPIWrapper(LargeTabletMediaViewHolder instance,
      VimeoAPIWrapper vimeoAPIWrapper) {
    instance.vimeoAPIWrapper = vimeoAPIWrapper;
  }
}
