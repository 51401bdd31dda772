package nz.co.fenrevel.common.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.R;

/**
 * Text view that fades the old text out and the new text in whenever the text changes, over
 * fadeTime milliseconds in total.
 */
@Instrumented
public class FadingTextView extends AppCompatTextView {

	// === Data members === //

	/**
	 * array of animations for each fade state
	 */
	private Animation[] fadeAnimations;

	/**
	 * logged text, including what is/was/will be displayed
	 */
	private CharSequence text = "";

	/**
	 * text buffer type to be restored on view restore
	 */
	private BufferType type;

	/**
	 * fade length
	 */
	private int fadeTime;

	/**
	 * if false, the element will not fade unless it previously had some text
	 */
	private boolean fadeFromEmpty;

	// === Constructors === //

	public FadingTextView(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FadingViews, 0, 0);

		try {
			// The default of 500 ms gives two 250 ms halves.
			fadeTime = array.getInteger(R.styleable.FadingViews_fadeTime, 500);
			fadeFromEmpty = array.getBoolean(R.styleable.FadingViews_fadeFromEmpty, false);
		}
		finally {
			array.recycle();
		}
	}

	// === Getters/Setters === //

	public int getFadeTime() {

		return fadeTime;
	}

	public void setFadeTime(int fadeTime) {

		this.fadeTime = fadeTime;
	}

	public void setFadeFromEmpty(boolean fadeFromEmpty) {

		this.fadeFromEmpty = fadeFromEmpty;
	}

	// === Methods === //
	@Override
	public void setText(CharSequence text, BufferType type) {
		// have to handle "null" cases
		if (text == null) text = "";

		// The previous text is kept so it can stay on screen until the fade out finishes.
		final CharSequence previous = this.text;
		this.text = text;
		this.type = type;

		// The same text, or an empty view when fadeFromEmpty is false, is shown at once without a
		// fade.
		if (text.toString().equals(getText().toString())) {
			super.setText(text, type);
		}
		else if (!fadeFromEmpty && (getText() == null || getText().length() == 0)) {
			super.setText(text, type);
		}
		else {
			// fade out current text and fade in new text once the text has changed
			final Handler handler = new Handler();

			// note: fade anims have a duration of half the specified time because we halve them in #getFadeAnimation(int)
			final Animation fadeOut = getFadeAnimation(1);

			//reset previous text- we don't want the text to change immediately while a fade will run
			super.setText(getVisibility() == VISIBLE ? previous : text, type);

			// don't bother with this if there's no point
			if (getVisibility() == VISIBLE) {

				// fade in upon reaching the fade-out animation's finish time
				handler.postDelayed(
						new Runnable() {
							@Override
							public void run() {

								// Built before the text swap so its duration already reflects the
								// current fadeTime.
								final Animation fadeIn = getFadeAnimation(0);

								// update text
								FadingTextView.super.setText(FadingTextView.this.text, FadingTextView.this.type);

								// begin fading text in and clear the animation once it has finished
								if (getVisibility() == VISIBLE) { // don't bother with this if there's no point
									handler.postDelayed(
											new Runnable() {
												@Override
												public void run() {

													// The fills set by setFillAfter would otherwise keep
													// the view faded after the sequence ends.
													clearAnimation(); // prevent fill from influencing the next fade
												}
											},
											fadeTime / 2);

									// start animating
									startAnimation(fadeIn);
								}
							}
						},
						fadeTime / 2);

				// begin animating
				startAnimation(fadeOut);
			}
		}
	}

	/**
	 * find the animation for the supplied index
	 *
	 * @param index animation index- 0=fade in, 1=fade out
	 * @return animation for supplied state
	 */
	private Animation getFadeAnimation(final int index) {

		// The two animations are loaded lazily and reused; index 0 is fade in and index 1 is fade
		// out.
		if (fadeAnimations == null) fadeAnimations = new Animation[2];
		if (fadeAnimations[index] == null) {
			fadeAnimations[index] = AnimationUtils.loadAnimation(getContext(), index == 0 ? R.anim.fade_in : R.anim.fade_out);
			fadeAnimations[index].setFillAfter(true);
		}
		// The duration is reapplied on every call so that setFadeTime takes effect on the next
		// fade.
		fadeAnimations[index].setDuration(fadeTime / 2); // divide by 2, since we perform 2 animations per sequence

		return fadeAnimations[index];
	}

	@Override
	public void setVisibility(int visibility) {

		// Hiding the view cancels any running fade, so it does not resume with stale fill when the
		// view is shown again.
		if (visibility != VISIBLE) resetAnimations(); // stop any running fade when the view is hidden
		super.setVisibility(visibility);
	}

	/**
	 * cancel and reset the fade animations and clear any animation on the view
	 * (durations are recalculated in {@link #getFadeAnimation(int)} when required)
	 */
	private void resetAnimations() {

		if (fadeAnimations != null) {
			for (final Animation anim : fadeAnimations) {
				if (anim != null) {
					anim.cancel();
					//noinspection deprecation
					anim.reset();
				}
			}
		}
		clearAnimation();
	}

	// === State-Retaining === //
	// --- private state wrapper class --- //

	@Instrumented
	static class SavedState extends BaseSavedState {

		// members
		private CharSequence text = "";
		private BufferType type;

		/**
		 * constructor called from {@link #onSaveInstanceState()}
		 *
		 * @param superState parcelable state
		 */
		SavedState(final Parcelable superState) {
			super(superState);
		}

		/**
		 * constructor called by {@link #CREATOR}
		 */
		private SavedState(final Parcel in) {
			super(in);
			// The read order must match writeToParcel: text first, then buffer type.
			this.text = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
			this.type = (TextView.BufferType) in.readSerializable();
		}

		@Override
		public void writeToParcel(final Parcel out, final int flags) {
			super.writeToParcel(out, flags);
			TextUtils.writeToParcel(this.text, out, flags);
			out.writeSerializable(this.type);
		}

		public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
			@Override
			public SavedState createFromParcel(final Parcel in) {
				return new SavedState(in);
			}

			@Override
			public SavedState[] newArray(final int size) {
				return new SavedState[size];
			}
		};
	}

	@Override
	public Parcelable onSaveInstanceState() {

		final Parcelable superState = super.onSaveInstanceState();
		final SavedState state = new SavedState(superState);

		// save data --- //
		state.type = this.type;

		// reset animations --- //
		// we must prevent the restored text from animating!
		resetAnimations();

		return state;
	}

	@Override
	public void onRestoreInstanceState(final Parcelable state) {

		// State from another source is passed straight to the base class.
		if (!(state instanceof SavedState)) super.onRestoreInstanceState(state);
		else {

			// extract state --- //
			final SavedState savedState = (SavedState) state;
			// The base restore puts the saved text back, and getText then picks it up below.
			super.onRestoreInstanceState(savedState.getSuperState());

			// restore data --- //
			this.text = getText();
			this.type = savedState.type;

			// restore text: we don't want it to animate at this point!
			super.setText(this.text);
		}
	}
}
