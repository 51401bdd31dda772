/*
 * Holds the favourites package's two style resource ids, passed to Android calls that take a theme
 * or style.
 */
package nz.co.fenrevel.favourites;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$style {
  public static final int AutoSizeDialogAnimation = 2132082706;

  public static final int UpdateFavouritesBottomSheetDialog = 2132083991;
}
