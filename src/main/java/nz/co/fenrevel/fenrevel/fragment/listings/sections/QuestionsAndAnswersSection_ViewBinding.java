/*
 * Binds the text views, icon and clickable layout of a QuestionsAndAnswersSection, and sends
 * clicks on the layout to cellClicked through a debouncing listener. The constructor keeps the
 * clickable layout in a private field so that unbind can remove its listener after nulling the
 * target's four view fields. unbind may run only once; a second call throws.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public final class QuestionsAndAnswersSection_ViewBinding implements Unbinder {
  private QuestionsAndAnswersSection target;

  /**
   * The clickable layout, kept only so that unbind can remove its listener.
   */
  private View view2131364217;

  public QuestionsAndAnswersSection_ViewBinding(final QuestionsAndAnswersSection target,
      View source) {
    this.target = target;

    View view;
    target.questionsCountTextView = Utils.findRequiredViewAsType(source, R.id.questions_and_answers_render_frag_questions_count_tv, "field 'questionsCountTextView'", TextView.class);
    target.questionAndAnswersAskTextView = Utils.findRequiredViewAsType(source, R.id.questions_and_answers_render_frag_ask_tv, "field 'questionAndAnswersAskTextView'", TextView.class);
    // One lookup serves both the field and the click handler, and the description string names
    // both, so an error for a missing id reports each of them.
    view = Utils.findRequiredView(source, R.id.questions_answers_layout, "field 'questionsAnswersLayout' and method 'cellClicked'");
    target.questionsAnswersLayout = Utils.castView(view, R.id.questions_answers_layout, "field 'questionsAnswersLayout'", ViewGroup.class);
    view2131364217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cellClicked(clickedView);
      }
    });
    target.questionsIconImageView = Utils.findRequiredViewAsType(source, R.id.questions_answers_icon, "field 'questionsIconImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    QuestionsAndAnswersSection target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionsCountTextView = null;
    target.questionAndAnswersAskTextView = null;
    target.questionsAnswersLayout = null;
    target.questionsIconImageView = null;

    // Removing the listener drops the anonymous listener's reference to target.
    view2131364217.setOnClickListener(null);
    view2131364217 = null;
  }
}
