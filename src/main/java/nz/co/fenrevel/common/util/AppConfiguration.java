/*
 * Picks image size names and layout flags from the device's screen density, orientation, network
 * metering and boolean resources. Every method is static and reads the current Resources or
 * Configuration on each call, so results follow configuration changes and nothing is cached. The
 * size names are plain strings handed back to callers.
 */
package nz.co.fenrevel.common.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.R;

@Instrumented
public final class AppConfiguration {
  /**
   * Get an appropriate thumbnail size for a particular DPI.
   */
  @NonNull
  public static String getAppropriateCardThumbnailSize(@NonNull Resources resources) {
    // DENSITY_HIGH is 240 dpi, so a 240 dpi screen already gets the doubled size, while a 160 dpi
    // screen gets the base one.
    if (resources.getDisplayMetrics().densityDpi >= DisplayMetrics.DENSITY_HIGH) {
      return "searchx2";
    } else {
      return "search";
    }
  }

  @NonNull
  public static String getAppropriateSearchCardSize(@NonNull Context context) {
    // Reads whether the active network is metered from ConnectivityManager, then delegates to the
    // overload that takes that flag as a parameter.
    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    boolean isActiveNetworkMetered = connectivityManager.isActiveNetworkMetered();
    return getAppropriateSearchCardSize(context, isActiveNetworkMetered);
  }

  /**
   * Get an appropriate image size for a particular DPI and whether the network is metered.
   */
  @NonNull
  public static String getAppropriateSearchCardSize(@NonNull Context context,
      boolean isActiveNetworkMetered) {
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    // Metered networks step one size down in each density band. For example, a 320 dpi screen gets
    // gv when metered and tq when not, because 320 lies above DENSITY_HIGH (240) and at or below
    // DENSITY_XXHIGH (480).
    if (isActiveNetworkMetered) {
      if (metrics.densityDpi <= DisplayMetrics.DENSITY_HIGH) {
        return "thumb";
      } else if (metrics.densityDpi <= DisplayMetrics.DENSITY_XXHIGH) {
        return "gv";
      } else {
        return "tq";
      }
    } else {
      if (metrics.densityDpi <= DisplayMetrics.DENSITY_HIGH) {
        return "gv";
      } else if (metrics.densityDpi <= DisplayMetrics.DENSITY_XXHIGH) {
        return "tq";
      } else {
        return "sgl";
      }
    }
  }

  @NonNull
  public static String getAppropriateTabletSearchCardSize(@NonNull Context context) {
    return context.getResources().getDisplayMetrics().densityDpi >= DisplayMetrics.DENSITY_HIGH ? "full" : "tq";
  }

  /**
   * Get an appropriate full screen photo size for a particular DPI.
   */
  @NonNull
  public static String getAppropriateFullScreenPhotoSize(@NonNull Context context) {
    int densityDpi = context.getResources()
        .getDisplayMetrics()
        .densityDpi;

    // Densities below DENSITY_HIGH fall through to the final return, so only DENSITY_XHIGH (320)
    // and above get FullSize.
    if (densityDpi >= DisplayMetrics.DENSITY_HIGH && densityDpi < DisplayMetrics.DENSITY_XHIGH) {
      return "Large";
    } else if (densityDpi >= DisplayMetrics.DENSITY_XHIGH) {
      return "FullSize";
    }

    return "Large";
  }

  public static boolean isLandscapeOrientation(@NonNull Context context) {
    return context.getResources()
        .getConfiguration()
        .orientation == Configuration.ORIENTATION_LANDSCAPE;
  }

  @Deprecated
  @Instrumented
  public static class Tablet {
    public static boolean isTablet(@NonNull Context context) {
      return context.getResources()
          .getBoolean(R.bool.isTablet);
    }

    public static boolean isLargeTablet(@NonNull Context context) {
      return context.getResources()
          .getBoolean(R.bool.isLargeTablet);
    }
  }
}
