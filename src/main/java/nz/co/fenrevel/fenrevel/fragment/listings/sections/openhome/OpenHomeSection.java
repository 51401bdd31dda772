/*
 * Builds the open-homes block of a listing's detail view as rows added to one container.
 * updateView clears the container. It then adds a row for each scheduled open home, or a single
 * disabled "no times" row when there are none, and always ends with a "request a viewing" row.
 * Tapping an open-home row starts the calendar intent built by IntentUtil. The request row
 * forwards to the optional OpenHomeSectionListener. All dates and times are formatted in the NZ
 * time zone, whatever zone the device is in.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.openhome;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import nz.co.fenrevel.common.util.IntentUtil;
import nz.co.fenrevel.common.util.LocaleUtil;
import nz.co.fenrevel.common.util.TintUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsOpenHomesBinding;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ListingDetailViewHolder;
import nz.co.fenrevel.fenrevel.util.AdditionalInfo;
import nz.co.fenrevel.fenrevel.util.ListingExtensions;
import nz.co.fenrevel.fenrevel.util.LogUtil;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.ListingAttribute;
import nz.co.fenrevel.wrapper.model.ListingOpenHome;

/**
 * The constructor is private, so instances come only from newInstance, which inflates the binding.
 */
public final class OpenHomeSection extends ListingDetailViewHolder
{
    /**
     * Used as the log tag when starting the calendar intent fails with ActivityNotFoundException.
     */
    @SuppressWarnings("UnusedDeclaration") private static final String TAG =
        OpenHomeSection.class.getName();

    private final CellListingDetailsOpenHomesBinding binding;
    private final OpenHomeSectionListener listener;

    public static OpenHomeSection newInstance(
            @NonNull final Context context,
            @Nullable final ViewGroup parent,
            @Nullable final OpenHomeSectionListener listener)
    {
        // attachToParent is false, so the root is not added to parent here; parent may be null and
        // only supplies layout parameters.
        final CellListingDetailsOpenHomesBinding binding =
            CellListingDetailsOpenHomesBinding.inflate(LayoutInflater.from(context),
                                                       parent,
                                                       false);
        return new OpenHomeSection(binding, listener);
    }

    private OpenHomeSection(
            @NonNull final CellListingDetailsOpenHomesBinding binding,
            @Nullable final OpenHomeSectionListener listener)
    {
        super(binding.getRoot());
        this.listener = listener;
        this.binding = binding;
    }

    @Override public void updateView(
            @NonNull final Context context,
            @NonNull final Listing listing,
            @NonNull final AdditionalInfo additionalInfo) {

        // Clearing first makes each call rebuild the rows rather than append to rows from an
        // earlier call.
        binding.container.removeAllViews();

        // A null list and an empty list both give one light-tinted, disabled placeholder row with
        // no click action.
        if (listing.getOpenHomes() == null || listing.getOpenHomes().isEmpty()) {
            addDetailRow(context,
                         R.string.open_homes_no_times_scheduled,
                         R.drawable.calendar,
                         true,
                         null);
        }
        else {
            // Rows follow the order of getOpenHomes; each uses the inverted generic cell, with the
            // date as title and the time range as secondary text.
            for (final ListingOpenHome openHome : listing.getOpenHomes()) {
                final View view = LayoutInflater.from(context).inflate(
                        R.layout.cell_details_generic_inverted, binding.container, false);
                final DetailRow holder = new DetailRow(view);
                holder.title.setText(buildPrimaryText(openHome));
                holder.secondary.setText(buildSecondaryText(context, openHome));
                holder.setAndTintIcon(R.drawable.calendar);

                // The lambda captures this iteration's openHome, so each row adds its own time
                // slot to the calendar.
                view.setOnClickListener(v -> addOpenHomeToCalendar(context, listing, openHome));
                binding.container.addView(view);
            }
        }

        // The request-a-viewing row is added in both branches, so it is always the last row.
        addDetailRow(context,
                     R.string.open_homes_request_a_viewing,
                     R.drawable.mail,
                     false,
                     (v) -> onRequestAViewingClicked(listing));
    }

    /**
     * newInstance accepts a null listener; in that case the tap does nothing.
     */
    private void onRequestAViewingClicked(final Listing listing) {
        if (listener != null) {
            listener.onRequestAViewingClicked(listing);
        }
    }

    /**
     * Builds a title-only generic row: secondary and tertiary are hidden. When noTimesScheduled is
     * true, the icon gets the light tint and both icon and title are disabled; otherwise
     * setAndTintIcon applies the normal tint.
     */
    private void addDetailRow(
            @NonNull final Context context,
            @StringRes final int resId,
            @DrawableRes final int drawableResId,
            final boolean noTimesScheduled,
            @Nullable final View.OnClickListener onCLickListener)
    {
        final View view =
            LayoutInflater.from(context)
                          .inflate(R.layout.cell_details_generic, binding.container, false);
        final DetailRow holder = new DetailRow(view);
        if (noTimesScheduled) {
            holder.icon.setImageResource(drawableResId);
            TintUtil.tintImageView(holder.icon, R.color.icon_tint_light);
        }
        else {
            holder.setAndTintIcon(drawableResId);
        }
        holder.icon.setEnabled(!noTimesScheduled);
        holder.title.setEnabled(!noTimesScheduled);

        holder.title.setText(resId);
        holder.secondary.setVisibility(View.GONE);
        holder.tertiary.setVisibility(View.GONE);

        view.setOnClickListener(onCLickListener);
        binding.container.addView(view);
    }

    /**
     * Scans every attribute for a display name equal to "Location", ignoring case; if several
     * match, the last one wins. location keeps the full value, and displayLocation keeps only the
     * text before the first comma. For example, "12 Queen St, Auckland" gives the title "12 Queen
     * St (Open home)" and the location "12 Queen St, Auckland".
     */
    private static void addOpenHomeToCalendar(
            @NonNull final Context context,
            @NonNull final Listing listing,
            @NonNull final ListingOpenHome openHome)
    {
        String location = "";
        String displayLocation = "";

        for (final ListingAttribute attribute : listing.getAttributes()) {
            if ("Location".equalsIgnoreCase(attribute.getDisplayName())) {
                location = attribute.getValue();
                displayLocation = location.split(",")[0];
            }
        }

        // Only ActivityNotFoundException is caught and logged; start and end are passed as epoch
        // milliseconds, along with the listing URL.
        try {
            final long start = openHome.getStart().getTime();
            final long end = openHome.getEnd().getTime();

            final Intent intent = IntentUtil.getCalendarIntent(Long.valueOf(start),
                                                               Long.valueOf(end),
                                                               false,
                                                               displayLocation + " (Open home)",
                                                               ListingExtensions.getUrl(listing),
                                                               location);
            context.startActivity(intent);
        }
        catch (final ActivityNotFoundException exception) {
            LogUtil.logException(Log.ERROR, TAG, exception);
        }
    }

    /**
     * The pattern "EEEE d MMMM" gives the full weekday name, the day of month without padding and
     * the full month name, with no year, in the default locale from LocaleUtil.
     */
    private static String buildPrimaryText(@NonNull final ListingOpenHome openHome)
    {
        final Date startTime = openHome.getStart();

        final DateFormat formatter =
            new SimpleDateFormat("EEEE d MMMM", LocaleUtil.INSTANCE.getSafeDefault());

        // "NZ" is a Java zone alias for Pacific/Auckland, so the weekday shown is the one in New
        // Zealand even on a device set to another zone.
        final TimeZone timeZone = TimeZone.getTimeZone("NZ");
        formatter.setTimeZone(timeZone);

        return formatter.format(startTime);
    }

    /**
     * "h:mma" gives an unpadded 12-hour hour, two-digit minutes and the locale's AM/PM marker.
     * Start and end are joined by the character_en_dash string resource. For example, 13:00 to
     * 13:30 NZ time gives 1:00PM, the dash, then 1:30PM.
     */
    private static String buildSecondaryText(
            @NonNull final Context context,
            @NonNull final ListingOpenHome openHome)
    {
        final Date startTime = openHome.getStart();
        final Date endTime = openHome.getEnd();

        final DateFormat formatter =
            new SimpleDateFormat("h:mma", LocaleUtil.INSTANCE.getSafeDefault());

        final TimeZone timeZone = TimeZone.getTimeZone("NZ");
        formatter.setTimeZone(timeZone);

        return String.format("%s" + context.getString(R.string.character_en_dash) + "%s",
                             formatter.format(startTime),
                             formatter.format(endTime));
    }

    /**
     * Implemented by the host to handle the request-a-viewing tap for the listing shown.
     */
    public interface OpenHomeSectionListener
    {
        void onRequestAViewingClicked(@NonNull final Listing listing);
    }
}
