/*
 * Binds a layout whose root is a ScrollView and which must contain nine children, arranged as
 * three sets of one hero image, one name text view and one content text view. inflate builds the
 * view tree, adds it to the parent if asked, then passes it to bind. bind looks up every child by
 * id and either returns a binding that holds them all or throws, naming the first id it could not
 * find. Callers reach the views through the public final fields and getRoot.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

/**
 * Every field is set once in the private constructor, so a binding can only be obtained through
 * inflate or bind.
 */
public final class SignificantContributionsFragmentBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root it is given, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView contentTextViewJamie;

  @NonNull
  public final TextView contentTextViewNick;

  @NonNull
  public final TextView contentTextViewSam;

  @NonNull
  public final ImageView heroImageViewJamie;

  @NonNull
  public final ImageView heroImageViewNick;

  @NonNull
  public final ImageView heroImageViewSam;

  @NonNull
  public final TextView nameTextViewJamie;

  @NonNull
  public final TextView nameTextViewNick;

  @NonNull
  public final TextView nameTextViewSam;

  private SignificantContributionsFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextView contentTextViewJamie, @NonNull TextView contentTextViewNick,
      @NonNull TextView contentTextViewSam, @NonNull ImageView heroImageViewJamie,
      @NonNull ImageView heroImageViewNick, @NonNull ImageView heroImageViewSam,
      @NonNull TextView nameTextViewJamie, @NonNull TextView nameTextViewNick,
      @NonNull TextView nameTextViewSam) {
    this.rootView = rootView;
    this.contentTextViewJamie = contentTextViewJamie;
    this.contentTextViewNick = contentTextViewNick;
    this.contentTextViewSam = contentTextViewSam;
    this.heroImageViewJamie = heroImageViewJamie;
    this.heroImageViewNick = heroImageViewNick;
    this.heroImageViewSam = heroImageViewSam;
    this.nameTextViewJamie = nameTextViewJamie;
    this.nameTextViewNick = nameTextViewNick;
    this.nameTextViewSam = nameTextViewSam;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SignificantContributionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without adding the view yet; the view is
    // added explicitly below only when asked.
    View root = inflater.inflate(R.layout.significant_contributions_fragment, parent, false);
    // When attachToParent is true the parent must be non-null despite its @Nullable annotation, or
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignificantContributionsFragmentBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; on the first one missing, id holds its resource id.
    int id;
    // Each failed lookup breaks out of this labelled block straight to the error path, so only a
    // complete set of nine views reaches the return.
    missingId: {
      id = R.id.contentTextViewJamie;
      TextView contentTextViewJamie = ViewBindings.findChildViewById(rootView, id);
      if (contentTextViewJamie == null) {
        break missingId;
      }

      id = R.id.contentTextViewNick;
      TextView contentTextViewNick = ViewBindings.findChildViewById(rootView, id);
      if (contentTextViewNick == null) {
        break missingId;
      }

      id = R.id.contentTextViewSam;
      TextView contentTextViewSam = ViewBindings.findChildViewById(rootView, id);
      if (contentTextViewSam == null) {
        break missingId;
      }

      id = R.id.heroImageViewJamie;
      ImageView heroImageViewJamie = ViewBindings.findChildViewById(rootView, id);
      if (heroImageViewJamie == null) {
        break missingId;
      }

      id = R.id.heroImageViewNick;
      ImageView heroImageViewNick = ViewBindings.findChildViewById(rootView, id);
      if (heroImageViewNick == null) {
        break missingId;
      }

      id = R.id.heroImageViewSam;
      ImageView heroImageViewSam = ViewBindings.findChildViewById(rootView, id);
      if (heroImageViewSam == null) {
        break missingId;
      }

      id = R.id.nameTextViewJamie;
      TextView nameTextViewJamie = ViewBindings.findChildViewById(rootView, id);
      if (nameTextViewJamie == null) {
        break missingId;
      }

      id = R.id.nameTextViewNick;
      TextView nameTextViewNick = ViewBindings.findChildViewById(rootView, id);
      if (nameTextViewNick == null) {
        break missingId;
      }

      id = R.id.nameTextViewSam;
      TextView nameTextViewSam = ViewBindings.findChildViewById(rootView, id);
      if (nameTextViewSam == null) {
        break missingId;
      }

      // The cast expects the root to be a ScrollView; any other root type throws
      // ClassCastException here, after all nine children were found.
      return new SignificantContributionsFragmentBinding((ScrollView) rootView, contentTextViewJamie,
          contentTextViewNick, contentTextViewSam, heroImageViewJamie, heroImageViewNick,
          heroImageViewSam, nameTextViewJamie, nameTextViewNick, nameTextViewSam);
    }
    // getResourceName turns the int id into its package:type/entry name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
