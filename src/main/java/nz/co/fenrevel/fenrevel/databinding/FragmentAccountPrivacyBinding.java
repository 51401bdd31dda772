/*
 * Holds typed references to the views of the account privacy layout so callers can use them
 * without their own id lookups. inflate builds the tree from R.layout.fragment_account_privacy and
 * passes its root to bind. bind finds each of the eleven required children by id, in field order.
 * It wraps the divider view in its own CellDividerBinding and hands everything to the private
 * constructor. A layout lacking any of those ids makes bind throw instead of returning a partly
 * filled object.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.Switch;

@Instrumented
public final class FragmentAccountPrivacyBinding implements ViewBinding {
  /**
   * The inflated top-level view; kept private and returned through getRoot, whose return type is
   * narrowed to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView adServiceLinkTextView;

  /**
   * Not a view but the binding of the included divider layout, built in bind from the view found
   * under R.id.divider.
   */
  @NonNull
  public final CellDividerBinding divider;

  @NonNull
  public final TextView faqLinkTextView;

  @NonNull
  public final TextView jobsDescription;

  @NonNull
  public final MaterialButton jobsProfileButton;

  @NonNull
  public final LinearLayout jobsTermsLayout;

  @NonNull
  public final TextView learnMoreTextView;

  @NonNull
  public final Switch optInSwitch;

  @NonNull
  public final TextView privacyInfoTextView;

  @NonNull
  public final TextView privacyLinkTextView;

  /**
   * Filled from the view with id R.id.section_trade_me_privacy, so the field name and the layout
   * id differ, and renaming one does not rename the other.
   */
  @NonNull
  public final TextView sectionFenreVelPrivacy;

  /**
   * Reached only from bind after every lookup has returned a view, so each field ends up non-null.
   */
  private FragmentAccountPrivacyBinding(@NonNull ScrollView rootView,
      @NonNull TextView adServiceLinkTextView, @NonNull CellDividerBinding divider,
      @NonNull TextView faqLinkTextView, @NonNull TextView jobsDescription,
      @NonNull MaterialButton jobsProfileButton, @NonNull LinearLayout jobsTermsLayout,
      @NonNull TextView learnMoreTextView, @NonNull Switch optInSwitch,
      @NonNull TextView privacyInfoTextView, @NonNull TextView privacyLinkTextView,
      @NonNull TextView sectionFenreVelPrivacy) {
    this.rootView = rootView;
    this.adServiceLinkTextView = adServiceLinkTextView;
    this.divider = divider;
    this.faqLinkTextView = faqLinkTextView;
    this.jobsDescription = jobsDescription;
    this.jobsProfileButton = jobsProfileButton;
    this.jobsTermsLayout = jobsTermsLayout;
    this.learnMoreTextView = learnMoreTextView;
    this.optInSwitch = optInSwitch;
    this.privacyInfoTextView = privacyInfoTextView;
    this.privacyLinkTextView = privacyLinkTextView;
    this.sectionFenreVelPrivacy = sectionFenreVelPrivacy;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the inflater returns the layout's own root rather than
    // parent, while parent still supplies the root's layout params. When attaching is requested
    // the root is added just below, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_account_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountPrivacyBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order, and the first one that returns null leaves the block, so id then
    // holds that first missing view's id and later views are never searched.
    missingId: {
      id = R.id.adServiceLinkTextView;
      TextView adServiceLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (adServiceLinkTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The divider field keeps this binding object, not the raw view found above.
      CellDividerBinding binding_divider = CellDividerBinding.bind(divider);

      id = R.id.faqLinkTextView;
      TextView faqLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (faqLinkTextView == null) {
        break missingId;
      }

      id = R.id.jobsDescription;
      TextView jobsDescription = ViewBindings.findChildViewById(rootView, id);
      if (jobsDescription == null) {
        break missingId;
      }

      id = R.id.jobsProfileButton;
      MaterialButton jobsProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (jobsProfileButton == null) {
        break missingId;
      }

      id = R.id.jobsTermsLayout;
      LinearLayout jobsTermsLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobsTermsLayout == null) {
        break missingId;
      }

      id = R.id.learnMoreTextView;
      TextView learnMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreTextView == null) {
        break missingId;
      }

      id = R.id.optInSwitch;
      Switch optInSwitch = ViewBindings.findChildViewById(rootView, id);
      if (optInSwitch == null) {
        break missingId;
      }

      id = R.id.privacyInfoTextView;
      TextView privacyInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyInfoTextView == null) {
        break missingId;
      }

      id = R.id.privacyLinkTextView;
      TextView privacyLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyLinkTextView == null) {
        break missingId;
      }

      id = R.id.section_trade_me_privacy;
      TextView sectionFenreVelPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (sectionFenreVelPrivacy == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ScrollView; any other root type fails here with a
      // ClassCastException even though every child was found.
      return new FragmentAccountPrivacyBinding((ScrollView) rootView, adServiceLinkTextView,
          binding_divider, faqLinkTextView, jobsDescription, jobsProfileButton, jobsTermsLayout,
          learnMoreTextView, optInSwitch, privacyInfoTextView, privacyLinkTextView,
          sectionFenreVelPrivacy);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; for example, if
    // jobsProfileButton is absent, the message ends with a name of the form
    // package:id/jobsProfileButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
