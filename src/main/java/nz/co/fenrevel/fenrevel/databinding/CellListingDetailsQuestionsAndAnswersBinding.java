/*
 * Wraps a questions-and-answers cell whose root is a LinearLayout, holding typed references to its
 * ask text, count text, icon and inner RelativeLayout. inflate builds the view tree from the cell
 * layout and hands its root to bind. bind looks up each child by id and either returns a filled
 * binding or throws, naming the first id it could not find. The references are set once in the
 * constructor, so callers read them straight from the public fields.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class CellListingDetailsQuestionsAndAnswersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView questionsAskTextview;

  @NonNull
  public final TextView questionsCountTextview;

  @NonNull
  public final ImageView questionsIconImageview;

  @NonNull
  public final RelativeLayout questionsLayout;

  private CellListingDetailsQuestionsAndAnswersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView questionsAskTextview, @NonNull TextView questionsCountTextview,
      @NonNull ImageView questionsIconImageview, @NonNull RelativeLayout questionsLayout) {
    this.rootView = rootView;
    this.questionsAskTextview = questionsAskTextview;
    this.questionsCountTextview = questionsCountTextview;
    this.questionsIconImageview = questionsIconImageview;
    this.questionsLayout = questionsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListingDetailsQuestionsAndAnswersBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, and it keeps
    // root pointing at the inflated layout rather than at the parent, which is the view bind
    // needs. When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.cell_listing_details_questions_and_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListingDetailsQuestionsAndAnswersBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that failed. For
    // example, if the count text is absent the checks stop there, the icon and layout are never
    // looked up, and the message names questions_count_textview.
    int id;
    missingId: {
      id = R.id.questions_ask_textview;
      TextView questionsAskTextview = ViewBindings.findChildViewById(rootView, id);
      if (questionsAskTextview == null) {
        break missingId;
      }

      id = R.id.questions_count_textview;
      TextView questionsCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (questionsCountTextview == null) {
        break missingId;
      }

      id = R.id.questions_icon_imageview;
      ImageView questionsIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (questionsIconImageview == null) {
        break missingId;
      }

      id = R.id.questions_layout;
      RelativeLayout questionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionsLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException here even after all four children were found.
      return new CellListingDetailsQuestionsAndAnswersBinding((LinearLayout) rootView,
          questionsAskTextview, questionsCountTextview, questionsIconImageview, questionsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
