/*
 * Gives the shipping introduction page, a RelativeLayout with one icon and three text views,
 * direct field references to those children. inflate builds the tree from
 * fragment_shipping_introduction_page and passes it to bind. bind looks up the four children by ID
 * and throws a NullPointerException naming the first one it cannot find.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

/**
 * Fields are final and set only by the private constructor, so an instance never holds a partly
 * resolved tree.
 */
@Instrumented
public final class FragmentShippingIntroductionPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView introductionIconImageview;

  @NonNull
  public final TextView introductionSubtitleTextview;

  @NonNull
  public final TextView introductionTitleTextview;

  @NonNull
  public final TextView titleTextview;

  private FragmentShippingIntroductionPageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView introductionIconImageview,
      @NonNull TextView introductionSubtitleTextview, @NonNull TextView introductionTitleTextview,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.introductionIconImageview = introductionIconImageview;
    this.introductionSubtitleTextview = introductionSubtitleTextview;
    this.introductionTitleTextview = introductionTitleTextview;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached so the layout's own root is bound, then adds it to parent only when
   * attachToParent is true; parent must be non-null in that case.
   */
  @NonNull
  public static FragmentShippingIntroductionPageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shipping_introduction_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippingIntroductionPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id holds the ID of the current lookup, so a break names the missing view. With both title
    // IDs absent, introduction_title_textview is reported because it is checked before
    // title_textview.
    missingId: {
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

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentShippingIntroductionPageBinding((RelativeLayout) rootView,
          introductionIconImageview, introductionSubtitleTextview, introductionTitleTextview,
          titleTextview);
    }
    // The resource name gives the full package:type/entry form of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
