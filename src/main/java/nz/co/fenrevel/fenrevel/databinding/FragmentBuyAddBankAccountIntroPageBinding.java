/*
 * Wraps one page of the intro layout: a FrameLayout root holding two LinearLayouts, an icon
 * ImageView and title and subtitle TextViews. inflate creates the tree from
 * R.layout.fragment_buy_add_bank_account_intro_page and passes the root to bind. bind finds all
 * five children by id and returns a binding only when every one is present. The fields are final,
 * set once in the private constructor.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FragmentBuyAddBankAccountIntroPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView introductionIconImageview;

  @NonNull
  public final TextView introductionSubtitleTextview;

  @NonNull
  public final TextView introductionTitleTextview;

  private FragmentBuyAddBankAccountIntroPageBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout containerLayout,
      @NonNull ImageView introductionIconImageview,
      @NonNull TextView introductionSubtitleTextview, @NonNull TextView introductionTitleTextview) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.containerLayout = containerLayout;
    this.introductionIconImageview = introductionIconImageview;
    this.introductionSubtitleTextview = introductionSubtitleTextview;
    this.introductionTitleTextview = introductionTitleTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyAddBankAccountIntroPageBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this page's FrameLayout; attaching to
    // parent happens below only when requested.
    View root = inflater.inflate(R.layout.fragment_buy_add_bank_account_intro_page, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyAddBankAccountIntroPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first lookup that returns null ends the block with id left at that view's id. Later
    // lookups are skipped, so only one missing view is ever reported per call.
    missingId: {
      // R.id.bottom_layout is the same id constant used in the account-number binding; lookups
      // search only beneath the given root view, so each binding finds the view in its own tree.
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.container_layout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.introduction_icon_imageview;
      ImageView introductionIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (introductionIconImageview == null) {
        break missingId;
      }

      id = R.id.introduction_subtitle_textview;
      TextView introductionSubtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (introductionSubtitleTextview == null) {
        break missingId;
      }

      id = R.id.introduction_title_textview;
      TextView introductionTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (introductionTitleTextview == null) {
        break missingId;
      }

      // This line is reached only after all five lookups succeed. The cast throws
      // ClassCastException if the bound root is not a FrameLayout.
      return new FragmentBuyAddBankAccountIntroPageBinding((FrameLayout) rootView, bottomLayout,
          containerLayout, introductionIconImageview, introductionSubtitleTextview,
          introductionTitleTextview);
    }
    // Converts the numeric id into its resource name, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
