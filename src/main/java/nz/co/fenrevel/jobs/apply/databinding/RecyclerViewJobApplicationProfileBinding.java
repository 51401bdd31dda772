/*
 * Binds an inflated profile row whose root is a ConstraintLayout, resolving six child views by
 * resource id and holding them with the root in public final fields. bind looks the children up in
 * a fixed order and stops at the first one not found, turning its id into a resource name for the
 * error message, so a bind that returns has every field non-null. The root does double duty as
 * both getRoot() and contentLayout.
 */
package nz.co.fenrevel.jobs.apply.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.apply.R;
import nz.norbenex.InfoBoxView;
import nz.norbenex.ListItem;
import nz.norbenex.Switch;

@Instrumented
public final class RecyclerViewJobApplicationProfileBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ListItem jobProfileListItem;

  @NonNull
  public final TextView profileHeader;

  @NonNull
  public final InfoBoxView profileNameInfoBox;

  @NonNull
  public final TextView sendProfileInfoMessage;

  @NonNull
  public final Switch sendProfileSwitch;

  @NonNull 
  public static RecyclerViewJobApplicationProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this labeled block with break skips the constructor and falls through to the error
    // path with id still holding the lookup that failed; reaching the return means every lookup
    // succeeded.
    missingId: {
      // contentLayout is not looked up by id; it is the root itself, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;
      id = R.id.divider;
      // Lookups run in the order divider, jobProfileListItem, profileHeader, profileNameInfoBox,
      // sendProfileInfoMessage, sendProfileSwitch; if several are absent, only the first in this
      // order is reported.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.jobProfileListItem;
      ListItem jobProfileListItem = ViewBindings.findChildViewById(rootView, id);
      if (jobProfileListItem == null) {
        break missingId;
      }

      id = R.id.profileHeader;
      TextView profileHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileHeader == null) {
        break missingId;
      }

      id = R.id.profileNameInfoBox;
      InfoBoxView profileNameInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (profileNameInfoBox == null) {
        break missingId;
      }

      id = R.id.sendProfileInfoMessage;
      TextView sendProfileInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendProfileInfoMessage == null) {
        break missingId;
      }

      id = R.id.sendProfileSwitch;
      Switch sendProfileSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sendProfileSwitch == null) {
        break missingId;
      }

      return new RecyclerViewJobApplicationProfileBinding((ConstraintLayout) rootView, contentLayout,
          divider, jobProfileListItem, profileHeader, profileNameInfoBox, sendProfileInfoMessage,
          sendProfileSwitch);
    }
    // Reached only after a break; for example, if profileHeader is absent, id is
    // R.id.profileHeader and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private RecyclerViewJobApplicationProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull View divider,
      @NonNull ListItem jobProfileListItem, @NonNull TextView profileHeader,
      @NonNull InfoBoxView profileNameInfoBox, @NonNull TextView sendProfileInfoMessage,
      @NonNull Switch sendProfileSwitch) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.jobProfileListItem = jobProfileListItem;
    this.profileHeader = profileHeader;
    this.profileNameInfoBox = profileNameInfoBox;
    this.sendProfileInfoMessage = sendProfileInfoMessage;
    this.sendProfileSwitch = sendProfileSwitch;
  }

  @Override
  @NonNull 
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
