/*
 * Extends the base card binding for an answered-question card, adding the type, time and question
 * text and the answer in an ExpandableTextView.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import nz.co.fenrevel.common.widget.ExpandableTextView;
import nz.co.fenrevel.fenrevel.R;

public class QuestionAnsweredCardViewHolder_ViewBinding extends BaseNotificationCardViewHolder_ViewBinding {
  private QuestionAnsweredCardViewHolder target;

  public QuestionAnsweredCardViewHolder_ViewBinding(QuestionAnsweredCardViewHolder target,
      View source) {
    super(target, source);

    // This target is kept in a field of the subclass type because the base class holds its own
    // target typed as the base holder, which cannot reach these fields.
    this.target = target;

    // All four lookups are required, so a missing view or a view of the wrong class throws when
    // the holder is bound.
    target.typeTextView = Utils.findRequiredViewAsType(source, R.id.typeTextView, "field 'typeTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.notificationTime, "field 'timeTextView'", TextView.class);
    target.questionTextView = Utils.findRequiredViewAsType(source, R.id.question, "field 'questionTextView'", TextView.class);
    target.answerExpandableTextView = Utils.findRequiredViewAsType(source, R.id.answer, "field 'answerExpandableTextView'", ExpandableTextView.class);
  }

  /**
   * The subclass fields are cleared before super.unbind, the reverse of the constructor's order.
   */
  @Override
  public void unbind() {
    QuestionAnsweredCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeTextView = null;
    target.timeTextView = null;
    target.questionTextView = null;
    target.answerExpandableTextView = null;

    super.unbind();
  }
}
