/*
 * Shows a banner on a listing detail list that offers to open a jobs listing in a separate
 * dedicated app. newInstance inflates the layout and builds the holder. updateView stores the
 * listing and then either fills the icon, the title and an install-or-launch subtitle from remote
 * config and wires the click handlers, or hides the whole row. Tapping the row opens the listing
 * through DedicatedAppLinkingManager.JOBS and tracks an analytics event. Tapping the clear icon
 * posts a removal event on the default EventBus that carries the holder's adapter position.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.eventcallback.Event;
import nz.co.fenrevel.listingrepository.data.AdditionalInfo;
import nz.co.fenrevel.fenrevel.component.events.DedicatedAppBannerRemoveEvent;
import nz.co.fenrevel.fenrevel.config.AppConfigKt;
import nz.co.fenrevel.fenrevel.config.subconfig.JobsSubConfig;
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsDedicatedAppBannerBinding;
import nz.co.fenrevel.fenrevel.manager.DedicatedAppLinkingManager;
import nz.co.fenrevel.fenrevel.util.ListingExtensions;
import nz.co.fenrevel.wrapper.model.Listing;

import org.greenrobot.eventbus.EventBus;

public final class DedicatedAppBannerSection extends ListingDetailViewHolder<AdditionalInfo> {


    private final CellListingDetailsDedicatedAppBannerBinding binding;

    @NonNull
    private final RemoteConfig appConfig;

    @NonNull
    private final Analytics analytics;

    /**
     * Last listing passed to updateView; onClearClicked reads it, so a clear tap is only handled
     * after at least one bind.
     */
    private Listing listing;

    private DedicatedAppBannerSection(
            CellListingDetailsDedicatedAppBannerBinding binding,
            @NonNull RemoteConfig appConfig,
            @NonNull Analytics analytics) {
        // Passes the inflated root as the item view; the one-argument super constructor also
        // applies the card elevation.
        super(binding.getRoot());
        this.appConfig = appConfig;
        this.binding = binding;
        this.analytics = analytics;
    }

    @NonNull
    public static DedicatedAppBannerSection newInstance(
            @NonNull Context context,
            @NonNull ViewGroup parent,
            @NonNull RemoteConfig appConfig,
            @NonNull Analytics analytics
    ) {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself;
        // parent only supplies the layout params.
        CellListingDetailsDedicatedAppBannerBinding binding = CellListingDetailsDedicatedAppBannerBinding.inflate(LayoutInflater.from(context), parent, false);

        return new DedicatedAppBannerSection(
                binding,
                appConfig,
                analytics
        );
    }

    @Override
    public void updateView(
            @NonNull Context context,
            @NonNull Listing listing,
            AdditionalInfo payload) {

        this.listing = listing;

        // Only listings whose dedicated app is JOBS get a visible banner; any other value,
        // including null, takes the else branch and hides the row.
        if (ListingExtensions.getDedicatedApp(listing) == DedicatedAppLinkingManager.FenreVelDedicatedApp.JOBS) {
            DedicatedAppLinkingManager dedicatedAppLinkingManager = DedicatedAppLinkingManager.JOBS;
            // Installation state is read at bind time to pick the subtitle; openInDedicatedApp
            // reads it again, so the analytics label reflects the state at tap time.
            DedicatedAppLinkingManager.InstallationType installationType = dedicatedAppLinkingManager.getInstallationType(context);
            JobsSubConfig jobsSubConfig = AppConfigKt.jobsSubConfig(appConfig);
            String title = jobsSubConfig.getJobsBannerTitle();
            String installMessage = jobsSubConfig.getJobsBannerInstallMessage();
            String launchMessage = jobsSubConfig.getJobsBannerLaunchMessage();

            // The lambda captures this bind's context and listing, so each rebind replaces the
            // listener with one for the current listing.
            itemView.setOnClickListener(v -> openInDedicatedApp(context, listing, dedicatedAppLinkingManager));

            binding.appIconImageview.setImageResource(dedicatedAppLinkingManager.getAppIcon());
            binding.appBannerTitleTextview.setText(title);

            if (installationType.equals(DedicatedAppLinkingManager.InstallationType.NOT_INSTALLED)) {
                binding.appBannerSubtitleTextview.setText(installMessage);
            } else {
                binding.appBannerSubtitleTextview.setText(launchMessage);
            }

            itemView.setVisibility(View.VISIBLE);

            binding.appBannerClearImageview.setOnClickListener(v -> onClearClicked());

        } else {
            // GONE removes the row from layout, so non-jobs listings leave no blank space.
            itemView.setVisibility(View.GONE);
        }
    }

    private void openInDedicatedApp(
            @NonNull Context context,
            @NonNull Listing listing,
            @NonNull DedicatedAppLinkingManager dedicatedAppLinkingManager
    ) {
        dedicatedAppLinkingManager.openListing(context, appConfig, listing);
        // Label is "no" only for NOT_INSTALLED and "yes" for every other installation type.
        String appInstalledLabel = dedicatedAppLinkingManager.getInstallationType(context).equals(DedicatedAppLinkingManager.InstallationType.NOT_INSTALLED) ? "no" : "yes";
        analytics.track(new nz.co.fenrevel.fenrevel.analytics.Event.DedicatedApp.ViewBanner(listing, dedicatedAppLinkingManager.getPackageName(), appInstalledLabel));
    }

    void onClearClicked() {
        if (ListingExtensions.getDedicatedApp(listing) == DedicatedAppLinkingManager.FenreVelDedicatedApp.JOBS) {
            // Subscribers on the default EventBus receive this holder's adapter position, which
            // identifies the row to drop.
            EventBus.getDefault().post(new Event(new DedicatedAppBannerRemoveEvent(getAdapterPosition()), "event_remove_jobs_app_banner"));
        }
    }
}
