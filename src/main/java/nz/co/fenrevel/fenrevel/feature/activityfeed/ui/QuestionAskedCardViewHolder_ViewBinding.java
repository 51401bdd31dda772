/*
 * Extends the base card binding for an asked-question card, adding the type, time and question
 * text and an answer button.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class QuestionAskedCardViewHolder_ViewBinding extends BaseNotificationCardViewHolder_ViewBinding {
  private QuestionAskedCardViewHolder target;

  public QuestionAskedCardViewHolder_ViewBinding(QuestionAskedCardViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // The type, time and question ids match those in the answered-question binding. All four views
    // are required here, so this layout must contain every one of them.
    target.typeTextView = Utils.findRequiredViewAsType(source, R.id.typeTextView, "field 'typeTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.notificationTime, "field 'timeTextView'", TextView.class);
    target.questionTextView = Utils.findRequiredViewAsType(source, R.id.question, "field 'questionTextView'", TextView.class);
    target.answerQuestionButton = Utils.findRequiredViewAsType(source, R.id.answerQuestionButton, "field 'answerQuestionButton'", Button.class);
  }

  /**
   * No listener is attached to the answer button here, so unbind only nulls the fields before the
   * base cleanup runs.
   */
  @Override
  public void unbind() {
    QuestionAskedCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeTextView = null;
    target.timeTextView = null;
    target.questionTextView = null;
    target.answerQuestionButton = null;

    super.unbind();
  }
}
