/*
 * Counts down to a listing's end using server time rather than the device clock. init stores the
 * listing, the gap between its server-supplied asAt time and the client clock, and a threshold of
 * remaining seconds. updateListingAsAt then moves asAt forward to the client clock plus that gap,
 * and both should* checks read the remaining time this gives. init must run first, because every
 * other method reads the listing it stores.
 */
package nz.co.fenrevel.fenrevel.fragment.listings;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

import nz.co.fenrevel.wrapper.model.Listing;

@Instrumented
public class ListingCountdownManager {
    private int automaticRefreshTime;
    private long serverTimeOffset;

    private Listing listing;

    public void init(@NonNull Listing listing, @NonNull Date clientNow) {
        this.listing = listing;
        serverTimeOffset = listing.getAsAt().getTime() - clientNow.getTime();
        int secondsRemaining = getTimeRemainingInSeconds();

        if (listing.isClassified()) {
            if (secondsRemaining > 0) {
                automaticRefreshTime = 0;
            } else {
                automaticRefreshTime = Integer.MIN_VALUE;
            }
        } else {
            // Non-classified listings up to 150 seconds past their end get a threshold on a
            // 30-second step, capped at 90. For example, 121 s left gives 120 and then 90 after
            // the cap, while -45 gives -75 and then -60.
            if (secondsRemaining >= 30 * -5) {
                if (secondsRemaining >= 0) {
                    // make next refresh round down, e.g. 2:01 -> 2:00
                    secondsRemaining -= 1;
                    automaticRefreshTime = (secondsRemaining / 30) * 30;
                } else {
                    // make next refresh round away from zero, e.g. -0:30 -> -1:00
                    secondsRemaining -= 30;
                    automaticRefreshTime = (secondsRemaining / 30) * 30;
                }

                automaticRefreshTime = Math.min(automaticRefreshTime, 30 * 3);
            } else {
                automaticRefreshTime = Integer.MIN_VALUE;
            }
        }
    }

    public int getTimeRemainingInSeconds() {
        // integer division truncates toward zero
        return (int) ((listing.getEndDate().getTime() - listing.getAsAt().getTime()) / 1000);
    }

    public void updateListingAsAt(@NonNull Date clientNow) {
        listing.setAsAt(new Date(clientNow.getTime() + serverTimeOffset));
    }

    public boolean shouldUpdateTitleSection() {
        int secondsRemaining = getTimeRemainingInSeconds();
        // in the last two minutes we update every second, otherwise we update on the minute
        return (secondsRemaining >= 0 && secondsRemaining <= 2 * 60) || (secondsRemaining % 60 == 0);
    }

    public boolean shouldRefreshListing() {
        // Integer.MIN_VALUE means never, since no int is below it, so resetting to it makes each
        // refresh fire at most once per init.
        if (getTimeRemainingInSeconds() < automaticRefreshTime) {
            automaticRefreshTime = Integer.MIN_VALUE;
            return true;
        }
        return false;
    }
}
