/*
 * Wraps a LinearLayout view tree in typed, non-null references: title and description text, an
 * image, three MaterialButtons and a LinearLayout section. bind looks up the seven children by id
 * in a fixed order. Each lookup either yields the view or breaks out to an error path, which
 * converts the recorded id into its resource name and throws NullPointerException. Only a complete
 * set reaches the private constructor, which stores the references unchanged. getRoot returns the
 * bound view as a LinearLayout.
 */
package nz.co.fenrevel.jobs.feature.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.feature.home.R;

@Instrumented
public final class RecyclerViewItemHomeEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyStateDescriptionTextView;

  @NonNull
  public final ImageView homeEmptyStateImageView;

  @NonNull
  public final TextView homeEmptyStateTitleTextView;

  @NonNull
  public final MaterialButton loginCtaInHome;

  @NonNull
  public final LinearLayout loginCtaSection;

  @NonNull
  public final MaterialButton registerCta;

  @NonNull
  public final MaterialButton startSearchingCta;

  /**
   * Private, leaving bind as the sole creator; the arguments arrive already checked for null.
   */
  private RecyclerViewItemHomeEmptyStateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyStateDescriptionTextView, @NonNull ImageView homeEmptyStateImageView,
      @NonNull TextView homeEmptyStateTitleTextView, @NonNull MaterialButton loginCtaInHome,
      @NonNull LinearLayout loginCtaSection, @NonNull MaterialButton registerCta,
      @NonNull MaterialButton startSearchingCta) {
    this.rootView = rootView;
    this.emptyStateDescriptionTextView = emptyStateDescriptionTextView;
    this.homeEmptyStateImageView = homeEmptyStateImageView;
    this.homeEmptyStateTitleTextView = homeEmptyStateTitleTextView;
    this.loginCtaInHome = loginCtaInHome;
    this.loginCtaSection = loginCtaSection;
    this.registerCta = registerCta;
    this.startSearchingCta = startSearchingCta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemHomeEmptyStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The return sits inside the labelled block, so the throw after it runs only when some break
    // fired.
    missingId: {
      id = R.id.emptyStateDescriptionTextView;
      TextView emptyStateDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.homeEmptyStateImageView;
      ImageView homeEmptyStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeEmptyStateImageView == null) {
        break missingId;
      }

      id = R.id.homeEmptyStateTitleTextView;
      TextView homeEmptyStateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeEmptyStateTitleTextView == null) {
        break missingId;
      }

      id = R.id.loginCtaInHome;
      // findChildViewById is generic, so a view with this id of another type fails with
      // ClassCastException on assignment rather than taking the null branch; the same holds for
      // every lookup here.
      MaterialButton loginCtaInHome = ViewBindings.findChildViewById(rootView, id);
      if (loginCtaInHome == null) {
        break missingId;
      }

      id = R.id.loginCtaSection;
      LinearLayout loginCtaSection = ViewBindings.findChildViewById(rootView, id);
      if (loginCtaSection == null) {
        break missingId;
      }

      id = R.id.registerCta;
      MaterialButton registerCta = ViewBindings.findChildViewById(rootView, id);
      if (registerCta == null) {
        break missingId;
      }

      id = R.id.startSearchingCta;
      MaterialButton startSearchingCta = ViewBindings.findChildViewById(rootView, id);
      if (startSearchingCta == null) {
        break missingId;
      }

      // The root itself is never looked up; the cast requires the bound view to be a LinearLayout.
      return new RecyclerViewItemHomeEmptyStateBinding((LinearLayout) rootView,
          emptyStateDescriptionTextView, homeEmptyStateImageView, homeEmptyStateTitleTextView,
          loginCtaInHome, loginCtaSection, registerCta, startSearchingCta);
    }
    // For instance, if everything up to loginCtaSection resolves but registerCta is absent, id
    // equals R.id.registerCta and the message ends in id/registerCta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
