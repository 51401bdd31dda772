/*
 * Shows text clipped to a set number of lines until the user taps an expand control, then animates
 * the view's height between its collapsed and full sizes. After inflation, findViews binds four
 * children by id. setText marks the view for relayout, and the next onMeasure measures the text
 * with no line limit; it hides the control when the text fits, and otherwise records the full text
 * height and the collapsed height. toggle uses those figures as animation endpoints. A posted
 * runnable records the space below the text so the update listener can clamp the text on each
 * frame, and while an animation runs the view keeps touches from its children.
 */
package nz.co.fenrevel.common.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.ArrowKeyMovementMethod;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import nz.co.fenrevel.common.R;

/**
 * A view that contains a text (displayed as multiline) and a button
 * at the bottom to collapse/expanded the text
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    /**
     * Length in milliseconds of the height animation, taken from the animDuration attribute.
     */
    int animationDuration;
    /**
     * Alpha the text jumps to when a toggle starts, before it fades back to fully opaque; a value
     * of exactly 1 skips the fade.
     */
    float animAlphaStart;
    TextView textView;

    /**
     * View height minus text view height, meaning the padding and control row; it is subtracted
     * from each animated height to give the text's max height.
     */
    int marginBetweenTextAndBottom;

    ImageButton button; //Button to expand/collapse
    TextView expandCollapseTextView;
    LinearLayout expandCollapseLayout; //Holds the TextView and button (TextView + button = Collapsed large text) use this to determine if anything to expand/collapse
    /**
     * Set when toggle starts an animation and cleared in HeightAnimatorListener.onAnimationEnd;
     * while it is true, onInterceptTouchEvent takes every touch.
     */
    boolean animating;
    /**
     * Set by setText so that only the first measure pass after a text change redoes the multi-pass
     * measurement.
     */
    private boolean relayout;
    boolean collapsed = true; //Current state
    private Drawable expandDrawable;
    /**
     * Measured height of the whole view with the text clipped to maxCollapsedLines; used as the
     * collapse target.
     */
    private int collapsedHeight;
    int expandedHeight;
    /**
     * Pixel height of the full text including compound padding, measured while the text had no
     * line limit.
     */
    private int textHeightWithMaxLines;
    private int maxCollapsedLines;
    /**
     * When present, toggle records the new collapsed state under the current position.
     */
    private SparseBooleanArray collapsedStatus;
    private int position; //Used for ListView/RecyclerView item

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    /**
     * Changes only the flag, label and arrow angle, without animating or measuring again;
     * onMeasure reads the flag on the next relayout to choose which height stays applied.
     */
    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
        expandCollapseTextView.setText(collapsed ? R.string.expandable_see_more : R.string.expandable_see_less);
        button.setRotation(collapsed ? 0 : 180f);
    }

    /**
     * Listener for button to collapse/expand the text
     */
    @Override
    public void onClick(View v) {
        toggle();
    }

    /**
     * Does nothing when onMeasure left the control row hidden because the text fitted within
     * maxCollapsedLines.
     */
    public void toggle() {
        if(expandCollapseLayout.getVisibility() != View.VISIBLE) //Hidden
            return;

        collapsed = !collapsed;
        if (collapsedStatus != null) {
            collapsedStatus.put(position, collapsed);
        }

        final int targetHeight;

        if (collapsed) {
            targetHeight = collapsedHeight;
            expandCollapseTextView.setText(R.string.expandable_see_more);
        }
        else {
            // Grows the view by the hidden part of the text: a 300 px view holding 200 px of
            // collapsed text whose full height is 500 px targets 300 + 500 - 200 = 600 px.
            targetHeight = getHeight() + textHeightWithMaxLines - textView.getHeight();
            expandCollapseTextView.setText(R.string.expandable_see_less);
        }

        animating = true;

        // The arrow rotates to the absolute angle of the new state, the same angle setCollapsed
        // sets.
        final ViewPropertyAnimator rotationAnim = button.animate()
                .rotation(collapsed ? 0f : 180f)
                .setDuration(350)
                .setInterpolator(new AccelerateDecelerateInterpolator());
        rotationAnim.start();

        if (Float.compare(animAlphaStart, 1.0f) != 0) {
            textView.setAlpha(animAlphaStart);
            final ViewPropertyAnimator alphaAnim = textView.animate()
                    .alpha(1.0f)
                    .setDuration(300);

            alphaAnim.start();
        }

        // Starts from the current measured height; HeightAnimatorUpdateListener applies each frame
        // and HeightAnimatorListener handles the end.
        final ValueAnimator animator = ValueAnimator.ofInt(getMeasuredHeight(), targetHeight);
        animator.addListener(new HeightAnimatorListener());
        animator.addUpdateListener(new HeightAnimatorUpdateListener());

        animator.setDuration(animationDuration);
        animator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true while animating sends touches to this view instead of the text and button
        // children, so taps during an animation cannot start another toggle.
        return animating;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child views exist only after inflation, so findViews must run here before setText,
        // toggle or setCollapsed are used.
        findViews();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //if set text is called or on the root view is visibility is set as GONE it needs to be relayout.
        if (relayout && getVisibility() != GONE) {
            relayout = false;

            //// So we can measure to see if we need to collapse //
            expandCollapseLayout.setVisibility(GONE);
            textView.setMaxLines(Integer.MAX_VALUE);

            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            // Returning here leaves the control row hidden and the text unlimited, which also
            // makes toggle do nothing.
            if (textView.getLineCount() <= maxCollapsedLines)
                return; //We don't have enough text to collapse

            //////// Done measuring ///////////

            textHeightWithMaxLines = getRealTextViewHeight(textView);
            // The row is shown again so the expanded and collapsed measurements include its
            // height.
            expandCollapseLayout.setVisibility(VISIBLE);

            //If the content changes (e.g. like this) the textView's margin is recalculated
            //We do this automatically using the below Runnable)
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // Measured height of the whole view with unlimited lines and the control row visible.
            expandedHeight = getMeasuredHeight();

            textView.setMaxLines(maxCollapsedLines);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            collapsedHeight = getMeasuredHeight();

            // In the expanded state the line limit is lifted and the view measured again, so the
            // final measured size matches what is shown.
            if (!collapsed) {
                textView.setMaxLines(Integer.MAX_VALUE);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }

            // Posted so it runs after layout, when getHeight and textView.getHeight return
            // laid-out sizes.
            textView.post(textViewUpdateMarginAction);
        } else
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private final Runnable textViewUpdateMarginAction = new Runnable() {
        @Override
        public void run() {
            marginBetweenTextAndBottom = getHeight() - textView.getHeight();
        }
    };

    private void init(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        // Defaults are 8 collapsed lines, a 300 ms animation and a starting alpha of 0.7.
        maxCollapsedLines = typedArray.getInt(R.styleable.ExpandableTextView_maxCollapsedLines, 8);
        animationDuration = typedArray.getInt(R.styleable.ExpandableTextView_animDuration, 300);
        animAlphaStart = typedArray.getFloat(R.styleable.ExpandableTextView_animAlphaStart, 0.7f);
        expandDrawable = typedArray.getDrawable(R.styleable.ExpandableTextView_expandDrawable);

        // Falls back to the library's expand-more icon when the layout gives no drawable.
        if (expandDrawable == null)
            expandDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_action_expand_more);

        typedArray.recycle();
    }

    /**
     * Finds the child views and wires up their listeners.
     */
    private void findViews() {
        // Each id must exist among the inflated children, and the casts assume their declared
        // widget types.
        textView = (TextView) findViewById(R.id.expandable_text);
        expandCollapseTextView = (TextView) findViewById(R.id.expand_collapse_text);
        expandCollapseLayout = (LinearLayout) findViewById(R.id.expand_collapse_layout);
        button = (ImageButton) findViewById(R.id.expand_collapse_button);

        // LinkMovementMethod makes links in the text clickable; the selection callback below swaps
        // it out only while a selection action mode is open.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                                                          @Override
                                                          public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                                                              // Allow text selection while the action mode is active
                                                              textView.setMovementMethod(ArrowKeyMovementMethod.getInstance());
                                                              return true;
                                                          }
                                                          @Override
                                                          public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                                                              return false;
                                                          }

                                                          @Override
                                                          public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                                                              return false;
                                                          }

                                                          @Override
                                                          public void onDestroyActionMode(ActionMode mode) {
                                                              // Revert to supporting the link
                                                              textView.setMovementMethod(LinkMovementMethod.getInstance());
                                                          }

                                                      }

        );

        // Both the arrow button and its label route clicks to onClick, so either one toggles the
        // view.
        button.setImageDrawable(expandDrawable);

        button.setOnClickListener(this);
        expandCollapseTextView.setOnClickListener(this);
    }

    /**
     * Sets the text in this view. For correctly displaying collapsed
     * layout, the text should be set by using this method.
     */
    public void setText(CharSequence text) {
        relayout = true;
        textView.setText(text);
        // Empty or null text hides the whole view. A later non-empty setText shows it again, and
        // because the view is then not GONE, the next onMeasure runs the relayout.
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * Behaves exactly like the CharSequence overload.
     */
    public void setText(SpannableString text) {
        relayout = true;
        textView.setText(text);
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public CharSequence getText() {
        // Returns an empty string before the child views are bound.
        return textView == null ? "" : textView.getText();
    }

    /**
     * Gets the expand/collapse TextView.
     */
    public TextView getExpandCollapseTextView() {
        return expandCollapseTextView;
    }

    private static int getRealTextViewHeight(@NonNull TextView textView) {
        // getLineTop at index lineCount is the bottom of the last line; it needs the text view to
        // have a layout, which the preceding measure pass provides.
        int textHeight = textView.getLayout().getLineTop(textView.getLineCount());
        int padding = textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom();
        return textHeight + padding;
    }

    /**
     * Listener that run assosiated clean code with the end of the animation.
     * It has high-cohesion with its parent.
     */
    final class HeightAnimatorListener implements ValueAnimator.AnimatorListener {
        @Override
        public void onAnimationStart(@NonNull Animator animation) {
        }

        @Override
        public void onAnimationRepeat(@NonNull Animator animation) {
        }

        @Override
        public void onAnimationEnd(@NonNull Animator animation) {
            // Resetting to WRAP_CONTENT returns sizing to normal measurement, so later text or
            // width changes resize the view.
            clearAnimation();
            animating = false;
            getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            requestLayout();
            post(new Runnable() {
                @Override
                public void run() {
                    // Posted to run after the requested layout, it scrolls the text back to its
                    // top.
                    textView.scrollTo(0, 0);
                }
            });
        }

        @Override
        public void onAnimationCancel(@NonNull Animator animation) {
        }
    }

    /**
     * Listener that run update the new height of the text view with the animation value
     * It has high-cohesion with its parent.
     */
    final class HeightAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener{
        @Override
        public void onAnimationUpdate(@NonNull ValueAnimator animation) {
            // Each frame sets the text's max height to the frame height minus the non-text space,
            // and sets the view's own layout height to the frame height.
            int textViewTargetHeight = (Integer) animation.getAnimatedValue();
            textView.setMaxHeight(textViewTargetHeight - marginBetweenTextAndBottom);

            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.height = textViewTargetHeight;
            requestLayout();
        }
    }
}
