/*
 * Static helpers that start listing requests through the shared Wrapper's listing API and keep a
 * local record of completed payments. The network methods enqueue their call and pass the response
 * to an EventCallback built from the caller's tag, so nothing is returned directly. Completed
 * payments live in the "CompletedPayments" SharedPreferences file, keyed by purchase id, with the
 * time of marking in milliseconds as the value. markPaymentAsComplete writes these entries,
 * isListingPaymentMarkedAsComplete checks them and undoMarkPaymentAsComplete deletes them.
 */
package nz.co.fenrevel.fenrevel.manager;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Map;

import nz.co.fenrevel.eventcallback.EventCallback;
import nz.co.fenrevel.fenrevel.wrapper.Wrapper;
import nz.co.fenrevel.wrapper.model.request.ComplaintRequest;

@Instrumented
public enum ListingManager {
    INSTANCE;

    @Deprecated
    public static void retrieveListing(String listingId, boolean bypassCache, String tag) {
        // Fetches the listing without variants or the member profile.
        retrieveListing(listingId, bypassCache, tag, false, false);
    }


    @Deprecated
    public static void retrieveListing(
        String listingId,
        boolean bypassCache,
        String tag,
        boolean getVariants,
        boolean returnMemberProfile
    ) {
        Wrapper.getSingleton().getListingApi().listing(listingId, bypassCache, getVariants, returnMemberProfile, null, null, true)
            .enqueue(new EventCallback<>(tag));
    }

    @Deprecated
    public static void sendComplaint(String listingId, ComplaintRequest complaintRequest, String tag) {
        Wrapper.getSingleton().getListingApi().sendComplaint(listingId, complaintRequest)
            .enqueue(new EventCallback<>(tag));
    }

    public static boolean isListingPaymentMarkedAsComplete(@NonNull String purchaseId, @NonNull Context context) {
        // Only the key's presence counts and the stored timestamp is never read, so a payment
        // stays marked until it is undone or evicted by markPaymentAsComplete.
        SharedPreferences preferences = context.getSharedPreferences("CompletedPayments", 0);
        return preferences.contains(purchaseId);
    }

    /**
     * Undoes marking a payment as complete.
     */
    public static void undoMarkPaymentAsComplete(@NonNull String purchaseId, @NonNull Context context) {
        SharedPreferences preferences = context.getSharedPreferences("CompletedPayments", 0);
        // Skips opening an editor when there is nothing to remove.
        if (preferences.contains(purchaseId)) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove(purchaseId);
            editor.apply();
        }
    }

    /**
     * Marks a particular payment as complete.
     * @param purchaseId the id of the purchase to mark as complete
     * @param context the context to access the SharedPrefreneces for this app.
     */
    public static void markPaymentAsComplete(@NonNull String purchaseId, @NonNull Context context) {
        SharedPreferences completedPayments = context.getSharedPreferences("CompletedPayments", 0);
        // If we have 1000 items, remove the oldest one and add a new one
        Map<String, ?> all = completedPayments.getAll();
        // Caps the file at 1000 entries. At that size the entry with the smallest timestamp is
        // evicted before the new one is written, so with 1000 entries the oldest goes and the
        // count stays at 1000.
        if(all.size() >= 1000) {
            long oldest = Long.MAX_VALUE;
            String id = null;
            for(Map.Entry<String, ?> entry : all.entrySet()) {
                // Every stored value must be a Long, as this method writes them; any other type in
                // the file would throw ClassCastException at this cast.
                if((Long)entry.getValue() < oldest) {
                    oldest = (Long)entry.getValue();
                    id = entry.getKey();
                }
            }
            SharedPreferences.Editor editor = completedPayments.edit();
            if(id != null) {
                editor.remove(id);
            }
            // The removal and the insert share one editor, so apply() publishes both together.
            // Marking an id that is already present replaces its timestamp.
            editor.putLong(purchaseId, System.currentTimeMillis());
            editor.apply();
        }
        else {
            // Otherwise we can just add the new item
            SharedPreferences.Editor editor = completedPayments.edit();
            editor.putLong(purchaseId, System.currentTimeMillis());
            editor.apply();
        }
    }
}
