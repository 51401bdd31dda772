/*
 * Assigns a VimeoAPIWrapper directly to the field of an existing ListingVideoView, with no null
 * check. The field must be reachable from this package for the assignment to compile.
 */
package nz.co.fenrevel.fenrevel.feature.listing;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ListingVideoView_MembersInjector {
  public static void injectVimeoAPIWrapper(ListingVideoView instance,
      VimeoAPIWrapper vimeoAPIWrapper) {
    instance.vimeoAPIWrapper = vimeoAPIWrapper;
  }
}
