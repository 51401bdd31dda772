/*
 * Builds a listing's viewing-times card from its additional info, refilling three containers on
 * each bind: one row for a booked viewing time, one row for each other viewing time, and one
 * enquiry row. Clicks start login when no session is initialised, open the booking or enquiry flow
 * in SimpleToolbarFragmentActivity, or post a ViewingTrackerChangeBookingEvent on the default
 * EventBus. Every instance formats times with one static SimpleDateFormat set up in the static
 * block. Click handlers cast the context, so it must be an Activity.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.common.util.TintUtil;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.propertylistingdetails.extensions.ViewingTrackerExtensions;
import nz.co.fenrevel.propertylistingdetails.viewingtracker.ui.ViewingTrackerFragment;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity;
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsBookedViewingTimeRowBinding;
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsViewingTimesBinding;
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsViewingTimesRowBinding;
import nz.co.fenrevel.fenrevel.events.ViewingTrackerChangeBookingEvent;
import nz.co.fenrevel.fenrevel.manager.ListingManager;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.ViewingTrackerBooking;
import nz.co.fenrevel.wrapper.model.ViewingTrackerViewingTime;

import org.greenrobot.eventbus.EventBus;

public class ViewingTimesSection extends ListingDetailViewHolder<ListingManager.PropertyAdditionalInfo> {
    @NonNull()
    private static final java.text.SimpleDateFormat viewingTimeDateTimeFormat;
    private final CellListingDetailsViewingTimesBinding binding;
    /**
     * Consulted when a row is tapped, not when it is bound, so signing in after the card was drawn
     * changes what the next tap does.
     */
    private final SessionManager sessionManager;
    private final LoginNavigator loginNavigator;
    
    private ViewingTimesSection(@androidx.annotation.NonNull()
    CellListingDetailsViewingTimesBinding binding, SessionManager sessionManager, LoginNavigator loginNavigator) {
        super(binding.getRoot());
        this.binding = binding;
        this.sessionManager = sessionManager;
        this.loginNavigator = loginNavigator;
    }
    
    @androidx.annotation.NonNull()
    public static nz.co.fenrevel.fenrevel.fragment.listings.sections.ViewingTimesSection newInstance(@androidx.annotation.NonNull()
    android.content.Context context, @androidx.annotation.NonNull()
    android.view.ViewGroup parent, SessionManager sessionManager, LoginNavigator loginNavigator) {
        CellListingDetailsViewingTimesBinding binding = CellListingDetailsViewingTimesBinding.inflate(
                LayoutInflater.from(context), parent, false);
        return new ViewingTimesSection(binding, sessionManager, loginNavigator);
    }
    
    @java.lang.Override()
    public void updateView(@androidx.annotation.NonNull()
    android.content.Context context, @androidx.annotation.NonNull()
    Listing listing, @androidx.annotation.NonNull()
    ListingManager.PropertyAdditionalInfo listingInfo) {
        // Rows are appended with addView, so without clearing first, a second bind of the same
        // holder would stack duplicate rows under the old ones.
        binding.viewingTimesContainer.removeAllViews();
        binding.bookingsContainer.removeAllViews();
        binding.enquiryContainer.removeAllViews();
        // Both values are read once here and passed down; the booking click handler reads the
        // booking again from listingInfo at the moment of the tap.
        ViewingTrackerBooking bookedViewingTime = listingInfo.getBookedViewingTime();
        List<ViewingTrackerViewingTime> viewingTimes = listingInfo.getViewingTimes();
        updateBookingsSection(context, listing, bookedViewingTime, binding.bookingsContainer);
        updateViewingTimesSection(context, listing, listingInfo, viewingTimes, bookedViewingTime,
                binding.viewingTimesContainer);
        updateEnquirySection(context, listing, viewingTimes, binding.enquiryContainer);
    }
    
    private static void updateBookingsSection(@androidx.annotation.NonNull()
    final android.content.Context context, @androidx.annotation.NonNull()
    Listing listing, final ViewingTrackerBooking bookedViewingTime, @androidx.annotation.NonNull()
    android.view.ViewGroup bookingsContainer) {
        // A null booking hides the whole bookings container; otherwise exactly one row is added
        // for it.
        if (bookedViewingTime != null) {
            addBookedViewingTimesRow(context, bookingsContainer, listing, bookedViewingTime);
            bookingsContainer.setVisibility(View.VISIBLE);
        } else {
            bookingsContainer.setVisibility(View.GONE);
        }
    }
    
    private void updateViewingTimesSection(@androidx.annotation.NonNull()
    final android.content.Context context, @androidx.annotation.NonNull()
    Listing listing, @androidx.annotation.NonNull()
    ListingManager.PropertyAdditionalInfo listingInfo, final java.util.List<? extends ViewingTrackerViewingTime> viewingTimes, final ViewingTrackerBooking bookedViewingTime, @androidx.annotation.NonNull()
    android.view.ViewGroup viewingTimesContainer) {
        // A null or empty list hides this container even when a booking exists, because the booked
        // time is drawn only by the bookings section.
        if (viewingTimes != null && !viewingTimes.isEmpty()) {
            boolean hasBooking = bookedViewingTime != null;
            for (ViewingTrackerViewingTime time : viewingTimes) {
                // The already booked time is shown in the bookings section instead
                if (hasBooking && bookedViewingTime.getViewingId() == time.getViewingId()) {
                    // With three viewing times and one of them booked, two rows are added here,
                    // each labelled as a change of booking.
                    continue;
                }
                // hasBooking is fixed at bind time, so the label can lag behind the booking state
                // that the click handler checks later.
                int actionText = hasBooking ? R.string.property_viewing_tracker_change_booking
                        : R.string.property_viewing_tracker_book_now;
                addViewingTimesDetailRow(context, viewingTimesContainer, buildPrimaryText(time.getViewingTime()),
                        context.getString(actionText), R.drawable.calendar).setOnClickListener(view -> {
                    // Without a session the user is sent to login with request code 313 and the
                    // tapped time, so the result can refer back to that time.
                    if (!sessionManager.isSessionInitialised()) {
                        loginNavigator.startForResult((Activity) context, 313, time);
                    } else if (listingInfo.getBookedViewingTime() == null) {
                        Intent intent = new Intent(context, SimpleToolbarFragmentActivity.class);
                        // The extra names ViewingTrackerFragment as the fragment for
                        // SimpleToolbarFragmentActivity to host; startBooking receives this
                        // prepared intent together with the listing and the tapped time.
                        intent.putExtra("fragment_class_to_attach", ViewingTrackerFragment.class);
                        ViewingTrackerFragment.startBooking((Activity) context, listing, time, intent);
                    } else {
                        EventBus.getDefault()
                                .post(new ViewingTrackerChangeBookingEvent(listingInfo.getBookedViewingTime(), time));
                    }
                });
            }
            viewingTimesContainer.setVisibility(View.VISIBLE);
        } else {
            // Nothing was added in this case, so hiding the container leaves no empty gap in the
            // card.
            viewingTimesContainer.setVisibility(View.GONE);
        }
    }
    
    private void updateEnquirySection(@androidx.annotation.NonNull()
    final android.content.Context context,
    Listing listing, java.util.List<? extends ViewingTrackerViewingTime> viewingTimes, @androidx.annotation.NonNull()
    android.view.ViewGroup enquiryContainer) {
        String primaryText;
        String secondaryText;
        // The enquiry row is always added; only its texts differ, and with no viewing times they
        // ask about times instead of offering an enquiry.
        if (viewingTimes != null && !viewingTimes.isEmpty()) {
            primaryText = context.getString(R.string.property_viewing_tracker_enquiry_question);
            secondaryText = context.getString(R.string.property_viewing_tracker_enquiry_make);
        } else {
            primaryText = context.getString(R.string.property_vt_no_viewing_times_set);
            secondaryText = context.getString(R.string.property_vt_ask_about_viewing_times);
        }
        addViewingTimesDetailRow(context, enquiryContainer, primaryText, secondaryText, R.drawable.mail)
                .setOnClickListener(view -> {
                    if (!sessionManager.isSessionInitialised()) {
                        // Request code 307 differs from the 313 used for booking, and this path
                        // casts to AppCompatActivity, a narrower requirement than the booking
                        // path's Activity cast.
                        loginNavigator.start((AppCompatActivity) context, 307);
                        // Returning here stops the enquiry flow from starting while no session
                        // exists.
                        return;
                    }
                    // Unlike the booking path, no intent is prepared here: the activity class and
                    // extra key are passed straight to startEnquiry.
                    ViewingTrackerFragment.startEnquiry((Activity) context, listing, null, false,
                            SimpleToolbarFragmentActivity.class, "fragment_class_to_attach");
                });
    }
    
    @androidx.annotation.NonNull()
    private static android.view.View addViewingTimesDetailRow(@androidx.annotation.NonNull()
    android.content.Context context, @androidx.annotation.NonNull()
    android.view.ViewGroup container, java.lang.String primaryText, java.lang.String secondaryText, int leftDrawableRes) {
        // Inflated without attaching, then added explicitly at the end, so every caller gets back
        // a row that is already in the container.
        CellListingDetailsViewingTimesRowBinding binding = CellListingDetailsViewingTimesRowBinding.inflate(
                LayoutInflater.from(context), container, false);
        // A resource id of 0 hides the icon; every call in this class passes a drawable, so the
        // icon branch is the one taken.
        if (leftDrawableRes != 0) {
            binding.iconImageview.setImageResource(leftDrawableRes);
            TintUtil.tintIcon(binding.iconImageview);
        } else {
            binding.iconImageview.setVisibility(View.GONE);
        }
        // Empty texts hide their view instead of leaving a blank line; rows are freshly inflated
        // on each bind, so a hidden view never needs to be shown again.
        if (!StringUtil.isEmpty(primaryText)) {
            binding.primaryTextview.setText(primaryText);
        } else {
            binding.primaryTextview.setVisibility(View.GONE);
        }
        if (!StringUtil.isEmpty(secondaryText)) {
            binding.secondaryTextview.setText(secondaryText);
        } else {
            binding.secondaryTextview.setVisibility(View.GONE);
        }
        container.addView(binding.getRoot());
        // The root is returned so the caller can attach the row's click handling after it is in
        // place.
        return binding.getRoot();
    }
    
    @androidx.annotation.NonNull()
    private static android.view.View addBookedViewingTimesRow(@androidx.annotation.NonNull()
    android.content.Context context, @androidx.annotation.NonNull()
    android.view.ViewGroup container, @androidx.annotation.NonNull()
    Listing listing, ViewingTrackerBooking bookedViewingTime) {
        CellListingDetailsBookedViewingTimeRowBinding binding = CellListingDetailsBookedViewingTimeRowBinding.inflate(
                LayoutInflater.from(context), container, false);
        binding.primaryTextview.setText(buildPrimaryText(bookedViewingTime.getViewingTime()));
        // The popup menu is built anew on every tap of the more icon, with item ids 0 and 1 that
        // the listener below switches on.
        binding.imageViewMore.setOnClickListener(view -> {
            // Item 0 cancels the booking, item 1 adds it to the calendar
            PopupMenu menu = new PopupMenu(context, binding.imageViewMore);
            menu.getMenu().add(0, 0, 0, R.string.property_cancel_booking);
            menu.getMenu().add(0, 1, 0, R.string.property_vt_add_to_calendar);
            menu.show();
            menu.setOnMenuItemClickListener(item -> {
                int itemId = item.getItemId();
                // Ids other than 0 and 1 do nothing; returning false leaves the menu click
                // unmarked as consumed.
                if (itemId != 0) {
                    if (itemId == 1) {
                        Intent intent = ViewingTrackerExtensions.createAddToCalendarIntent(context, listing,
                                bookedViewingTime.getViewingTime());
                        // When no installed app handles the calendar intent, the
                        // ActivityNotFoundException is printed and the tap otherwise has no
                        // effect.
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // A null new time in the change event is how cancelling is expressed.
                    EventBus.getDefault().post(new ViewingTrackerChangeBookingEvent(bookedViewingTime, null));
                }
                return false;
            });
        });
        container.addView(binding.getRoot());
        // Tapping anywhere else on the row posts the same event with a null new time as the cancel
        // menu item does.
        binding.getRoot()
                .setOnClickListener(view -> EventBus.getDefault()
                .post(new ViewingTrackerChangeBookingEvent(bookedViewingTime, null)));
        return binding.getRoot();
    }
    
    @androidx.annotation.NonNull()
    private static java.lang.String buildPrimaryText(@androidx.annotation.NonNull()
    java.util.Date viewingTime) {
        // All rows share this one formatter, so every time is shown in the NZ zone whatever the
        // device's own zone is.
        return viewingTimeDateTimeFormat.format(viewingTime);
    }
    
    static {
        // Runs once when the class loads, before any row can be formatted; the en-NZ locale fixes
        // the language of weekday and month names.
        Locale locale = new Locale("en", "NZ");
        viewingTimeDateTimeFormat = new SimpleDateFormat("EEE d MMM, h:mm a", locale);
        viewingTimeDateTimeFormat.setTimeZone(TimeZone.getTimeZone("NZ"));
        // Lower-case am/pm markers
        DateFormatSymbols symbols = new DateFormatSymbols(locale);
        symbols.setAmPmStrings(new String[]{"am", "pm"});
        viewingTimeDateTimeFormat.setDateFormatSymbols(symbols);
    }
}
