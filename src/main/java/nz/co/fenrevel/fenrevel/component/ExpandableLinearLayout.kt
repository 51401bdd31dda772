package nz.co.fenrevel.fenrevel.component

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.ViewCompat

import nz.co.fenrevel.common.util.ColourAttributeUtil
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.ExpandableLinearLayoutBinding
import nz.co.fenrevel.fenrevel.ui.animation.AnimationUtil

/**
 * A view intended to be used inside [ExpandableLinearLayoutContainer] that can be
 * expanded or collapsed by tapping on its header.
 *
 * Consists of a permanently attached header view and a collapsible container
 * that will contain the child views of this [ExpandableLinearLayout].
 *
 * The contents of the child container can be expanded or collapsed by tapping
 * the header view or by setting [expanded] to the desired value.
 *
 * The header text can be updated via [title] and [label].
 */
class ExpandableLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var title: CharSequence?
        get() = binding.titleTextView.text
        set(value) {
            binding.titleTextView.text = value
        }

    var label: CharSequence?
        get() = binding.labelTextView.text
        set(value) {
            binding.labelTextView.text = value
        }

    /**
     * Setting this animates only when the view is shown and laid out; otherwise the chevron, height
     * and neighbouring dividers change at once.
     */
    var expanded: Boolean = true
        set(value) {
            field = value
            animateExpandOrCollapse(value)
            updateDividers()
        }

    /**
     * Inflating with this as the root calls the overridden addView before binding is assigned, so
     * the header and container go in through super.addView.
     */
    private val binding = ExpandableLinearLayoutBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this
    )

    private val animationDuration = 250L

    init {
        orientation = VERTICAL

        setBackgroundColor(
                ColourAttributeUtil.getColorFromAttribute(context, R.attr.colorSurface))
        ViewCompat.setElevation(this, resources.getDimension(R.dimen.elevation_light))

        with(context.theme.obtainStyledAttributes(
                attrs, R.styleable.ExpandableLinearLayout, 0, 0
        )) {
            title = getText(2)
            label = getText(1)
            // Setting expanded here cannot animate, because the view is not yet laid out, and
            // parent is still null, so dividers are left alone.
            expanded = getBoolean(0, false)
            // The chevron rotation is set directly, as the setter also does when its animation is
            // skipped during construction.
            binding.chevronImageView.rotation = if (expanded) 180F else 0F
            recycle()
        }

        // configure the padding for the container
        binding.expandableLayoutContainer.setPadding(
            paddingLeft,
            paddingTop,
            paddingRight,
            paddingBottom
        )
        // the container will now provide padding, so we need to reset padding on the parent
        setPadding(0, 0, 0, 0)

        binding.headerLayout.setOnClickListener { expanded = !expanded }
    }

    private fun updateDividers() {
        (parent as? ExpandableLinearLayoutContainer)?.updateDividers(this)
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // findViewById is used instead of binding because binding is still unassigned while the
        // layout inflates.
        val container = findViewById<ViewGroup?>(R.id.expandableLayoutContainer)
        if (container != null) {
            container.addView(child, index, params)
        } else {
            // this case is only hit while inflating the layout
            super.addView(child, index, params)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        with(binding) {
            // A zero spec is UNSPECIFIED, so both children report their natural heights.
            headerLayout.measure(widthMeasureSpec, 0)
            expandableLayoutContainer.measure(widthMeasureSpec, 0)

            val heightSize: Int
            val heightMode = MeasureSpec.getMode(heightMeasureSpec)
            // The measured height counts the container only while expanded, so a collapsed layout
            // shows just its header.
            when (heightMode) {
                MeasureSpec.UNSPECIFIED ->
                    heightSize = headerLayout.measuredHeight +
                        (if (expanded) expandableLayoutContainer.measuredHeight else 0)
                // AT_MOST is not handled and throws, so a parent must measure this view with
                // EXACTLY or UNSPECIFIED.
                MeasureSpec.AT_MOST -> throw NotImplementedError()
                MeasureSpec.EXACTLY -> heightSize = MeasureSpec.getSize(heightMeasureSpec)
                else -> return
            }

            setMeasuredDimension(headerLayout.measuredWidth, heightSize)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        // An empty Bundle stands in when super returns null, because BaseSavedState needs a
        // non-null superState.
        val superState = super.onSaveInstanceState() ?: Bundle()
        val savedState = SavedState(superState)
        savedState.expanded = expanded
        return savedState
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)
        // Restoring goes through the setter, so the dividers update and an animation runs if the
        // view is already laid out.
        expanded = state.expanded
    }

    private class SavedState : View.BaseSavedState {
        internal var expanded: Boolean = false

        internal constructor(superState: Parcelable) : super(superState)

        private constructor(parcel: Parcel) : super(parcel) {
            // A boolean is written as 1 or 0 and read back as nonzero meaning true.
            expanded = parcel.readInt() != 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeInt(if (expanded) 1 else 0)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<SavedState> =
                    object : Parcelable.Creator<SavedState> {
                        override fun createFromParcel(parcel: Parcel) = SavedState(parcel)
                        override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
                    }
        }
    }

    private fun animateExpandOrCollapse(expand: Boolean) {
        // This returns early when the view is hidden or not yet laid out, because measuredWidth
        // and parent are not usable then; the chevron and height take the new state at once.
        if (!isShown || !isLaidOut) {
            binding.chevronImageView.rotation = if (expand) 180F else 0F
            layoutParams?.let {
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams = it
            }
            return
        }

        val animators = mutableListOf<Animator>()

        with(binding) {
            // measure our potential new height
            headerLayout.measure(
                    MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.UNSPECIFIED
            )
            expandableLayoutContainer.measure(
                    MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.UNSPECIFIED
            )

            // For example, a 48px header with a 200px container gives 248 when expanding and 48
            // when collapsing.
            val targetHeight = headerLayout.measuredHeight +
                    if (expand) expandableLayoutContainer.measuredHeight else 0

            // change the height of the overall layout
            animators.add(
                    ObjectAnimator.ofInt(this@ExpandableLinearLayout,
                            AnimationUtil.HeightProperty(), targetHeight))
            animators.add(
                    ObjectAnimator.ofFloat(chevronImageView, View.ROTATION, if (expand) 180F else 0F))
        }

        // separately animate the dividers if necessary
        val container = parent as? ExpandableLinearLayoutContainer
        container?.let { animators.addAll(it.createDividerAnimators(this, animationDuration)) }

        // All the animators share one duration and run together, so the height, the chevron and
        // the dividers stay in step.
        AnimatorSet().apply {
            duration = animationDuration
            playTogether(animators)
            start()
        }
    }
}
