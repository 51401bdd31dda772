package nz.co.fenrevel.fenrevel.manager;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.annotation.NonNull;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.config.AppConfigKt;
import nz.co.fenrevel.fenrevel.config.subconfig.JobsSubConfig;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.fenrevel.util.ListingExtensions;
import nz.co.fenrevel.wrapper.model.Listing;

/*
 * This class encapsulates the logic to open listings in a FenreVel "dedicated" app (currently Jobs).
 */
@Instrumented
@SuppressWarnings("WeakerAccess")
public final class DedicatedAppLinkingManager {

    /**
     * Jobs is treated as installed with universal-link support only from version code 19. Lower
     * versions are treated as legacy, and the same value is sent as "amv" in dynamic links.
     */
    public static final DedicatedAppLinkingManager JOBS = new DedicatedAppLinkingManager(FenreVelDedicatedApp.JOBS,
            19);

    private final FenreVelDedicatedApp app;
    private final int minVersionCode;

    /*
     * These enum represents the status of a dedicated app's installed status on this device.
     */
    @Instrumented
    public enum InstallationType {
        NOT_INSTALLED,
        INSTALLED_SUPPORTS_UNIVERSAL_LINKS,
        INSTALLED_LEGACY
    }

    @Instrumented
    public enum FenreVelDedicatedApp {
        /**
         * The string value forms the package suffix, so UNKNOWN maps to "nz.co.fenrevel.unknown".
         */
        UNKNOWN("unknown"),
        JOBS("jobs");

        private String app;

        FenreVelDedicatedApp(@NonNull final String app) {
            this.app = app;
        }

        @NonNull
        public String getStringValue() {
            return this.app;
        }
    }

    private DedicatedAppLinkingManager(@NonNull FenreVelDedicatedApp app, int minVersionCode) {
        this.app = app;
        this.minVersionCode = minVersionCode;
    }

    /**
     * Opens the listing in its dedicated app, if it belongs to one.
     */
    public void openListing(@NonNull final Context context,
                                   @NonNull RemoteConfig appConfig,
                                   @NonNull final Listing listing) {
        // For now we're only concerned with Jobs
        if (ListingExtensions.getDedicatedApp(listing) == FenreVelDedicatedApp.JOBS) {
            // Listings of any other dedicated app are ignored, and nothing is opened for them.
            openListingInJobsApp(context, AppConfigKt.jobsSubConfig(appConfig), listing);
        }
    }

    /**
     * Find out whether the dedicated app is installed on this device, and if so, what version.
     */
    @NonNull
    public InstallationType getInstallationType(@NonNull final Context context) {
        final PackageManager packageManager = context.getPackageManager();
        try {
            // A missing package throws NameNotFoundException, which is mapped to NOT_INSTALLED
            // rather than propagated.
            int versionCode = packageManager.getPackageInfo(
                    getPackageName(),
                    PackageManager.GET_ACTIVITIES).versionCode;
            if (versionCode >= minVersionCode) {
                return InstallationType.INSTALLED_SUPPORTS_UNIVERSAL_LINKS;
            }
            return InstallationType.INSTALLED_LEGACY;
        }
        catch (PackageManager.NameNotFoundException e) {
            return InstallationType.NOT_INSTALLED;
        }
    }

    /**
     * Get the application package name which may be used to find this app on the device.
     */
    @NonNull
    public String getPackageName() {
        // For example, JOBS gives "nz.co.fenrevel.jobs".
        return String.format("nz.co.fenrevel.%s", this.app.getStringValue());
    }

    /**
     * Get the app launcher icon for the app indicated by this FenreVelDedicatedApp instance.
     */
    public int getAppIcon() {
        if (app == FenreVelDedicatedApp.JOBS) {
            return R.drawable.jobs_app_icon_round;
        }
        // Zero is returned for any app without an icon, so callers must treat 0 as no icon.
        return 0;
    }

    /**
     * Check if a banner advertising a dedicated app should be shown for this listing.
     */
    public static boolean isEligibleToShowBanner(@NonNull final Listing listing,
                                                 @NonNull AppPreferences appPreferences) {
        if (ListingExtensions.getDedicatedApp(listing) == FenreVelDedicatedApp.JOBS) {
            return appPreferences.getShouldShowJobsAppBanner();
        }
        return false;
    }

    private void openListingInJobsApp(@NonNull Context context,
                                      @NonNull JobsSubConfig config,
                                      @NonNull Listing listing) {
        final InstallationType installationType =
                getInstallationType(context);
        final String packageName = getPackageName();
        // Both NOT_INSTALLED and INSTALLED_LEGACY fall to the default branch and use a dynamic
        // link.
        switch (installationType) {
            case INSTALLED_SUPPORTS_UNIVERSAL_LINKS: {
                // We've got a compatible version of the app installed.
                // We'll launch the details page in the app directly
                launchDetailsPage(context,
                        String.format(config.getJobsListingIdFormat(), listing.getListingId()),
                        packageName);
                break;
            }
            default: {
                // The app either isn't installed, or is an incompatible version.
                // We will launch a dynamic link instead
                final String url =
                        String.format(config.getJobsListingIdFormat(), listing.getListingId());
                this.launchDynamicLink(context, config.getJobsDynamicLinkDomain(), url);
                break;
            }
        }
    }

    private void launchDynamicLink(@NonNull final Context context,
                                   @NonNull final String domain,
                                   @NonNull final String listingUrl) {

        final Uri.Builder dynamicLinkBuilder = new Uri.Builder()
                .scheme("https")
                .authority(domain)
                .appendPath("")
                .appendQueryParameter("link", listingUrl)
                // Note: dynamic link clicks are routed to this package name (nz.co.fenrevel.*) if
                // it is installed on the device with at least the version code given by "amv".
                .appendQueryParameter("apn", getPackageName())
                .appendQueryParameter("amv", String.valueOf(minVersionCode));
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(dynamicLinkBuilder.build());
        context.startActivity(intent);
    }

    private void launchDetailsPage(@NonNull Context context,
                                   @NonNull final String listingUrl,
                                   @NonNull String packageName) {
        final Intent intent = new Intent();
        intent.setData(Uri.parse(listingUrl));
        intent.setPackage(packageName);
        // NEW_TASK is needed when the context is not an Activity. CLEAR_TASK resets the target
        // app's task so the details page starts fresh.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
