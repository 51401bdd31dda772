/*
 * Binds the bookings, viewing-times and enquiry containers, the main container and the title text
 * of a ViewingTimesSection, and clears them on unbind. All five are required lookups checked
 * against their widget types, so construction throws if any id is missing or any view has the
 * wrong type. Unlike the other bindings here, this class is not final, so it can be subclassed.
 * unbind throws if it is called a second time.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class ViewingTimesSection_ViewBinding implements Unbinder {
  private ViewingTimesSection target;

  public ViewingTimesSection_ViewBinding(ViewingTimesSection target, View source) {
    this.target = target;

    target.bookingsContainer = Utils.findRequiredViewAsType(source, R.id.bookings_container, "field 'bookingsContainer'", LinearLayout.class);
    target.viewingTimesContainer = Utils.findRequiredViewAsType(source, R.id.viewing_times_ll, "field 'viewingTimesContainer'", LinearLayout.class);
    // enquiryContainer is the only FrameLayout here, so the view with this id in the layout must
    // be one.
    target.enquiryContainer = Utils.findRequiredViewAsType(source, R.id.enquiry_container, "field 'enquiryContainer'", FrameLayout.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", LinearLayout.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewingTimesSection target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookingsContainer = null;
    target.viewingTimesContainer = null;
    target.enquiryContainer = null;
    target.mainContainer = null;
    target.titleTextView = null;
  }
}
