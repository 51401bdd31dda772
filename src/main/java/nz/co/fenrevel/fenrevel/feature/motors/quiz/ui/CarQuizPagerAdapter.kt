/*
 * Builds the car quiz pages for a ViewPager from a list of questions. Each page is inflated from
 * the question's own layout, then filled with lifestyle cards or a size seek bar, depending on the
 * question type. Card clicks, seek bar moves and the search button are passed out through the
 * callbacks given at construction. The adapter keeps its own copy of selectedSize and updates it
 * on every seek bar move, so a page rebuilt after updateData starts at the last chosen size.
 */
package nz.co.fenrevel.fenrevel.feature.motors.quiz.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.SeekBar
import androidx.viewpager.widget.PagerAdapter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.MotorsCarQuizLifestyleCardBinding
import nz.co.fenrevel.fenrevel.feature.motors.quiz.viewmodel.Large
import nz.co.fenrevel.fenrevel.feature.motors.quiz.viewmodel.LifestyleAnswer
import nz.co.fenrevel.fenrevel.feature.motors.quiz.viewmodel.LifestyleQuestion
import nz.co.fenrevel.fenrevel.feature.motors.quiz.viewmodel.Medium
import nz.co.fenrevel.fenrevel.feature.motors.quiz.viewmodel.MotorsQuizQuestion
import nz.co.fenrevel.fenrevel.feature.motors.quiz.viewmodel.SizeAnswer
import nz.co.fenrevel.fenrevel.feature.motors.quiz.viewmodel.SizeQuestion
import nz.co.fenrevel.fenrevel.feature.motors.quiz.viewmodel.Small

class CarQuizPagerAdapter(
    private val context: Context,
    private var data: List<MotorsQuizQuestion>,
    private var selectedSize: SizeAnswer,
    private val onCardClick: (LifestyleAnswer) -> Unit,
    private val onSizeChange: (SizeAnswer) -> Unit,
    private val onSearchClick: () -> Unit
) : PagerAdapter() {

    /**
     * Replaces the whole list. Because getItemPosition returns POSITION_NONE, every existing page
     * is destroyed and inflated again, so page state comes only from data and selectedSize.
     */
    fun updateData(questions: List<MotorsQuizQuestion>) {
        data = questions
        notifyDataSetChanged()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutResId = data[position].layout
        val layout = LayoutInflater.from(context).inflate(layoutResId, container, false)
        when (val question = data[position]) {
            is LifestyleQuestion -> {
                // A LifestyleQuestion layout must contain a view with this id, because the cards
                // are added to it and not to the page root.
                val layout = layout.findViewById<ViewGroup>(R.id.containerLinearLayout)
                configureLifestyleAnswers(layout, question.answers)
            }
            is SizeQuestion -> {
                // Uses the latest size chosen on the seek bar, so a rebuilt page shows that
                // size.
                configureSizeAnswers(layout, question.image, question.answers, selectedSize)
                layout.findViewById<Button>(R.id.searchButton).setOnClickListener {
                    onSearchClick()
                }
            }
        }
        // The pager requires the page to be attached here. The returned view is the key that
        // isViewFromObject compares by identity.
        container.addView(layout)
        return layout
    }

    override fun getCount() = data.size

    override fun getItemPosition(obj: Any): Int {
        // Marks every page as stale after notifyDataSetChanged, so the pager recreates all pages
        // instead of keeping the old views.
        return POSITION_NONE
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    private fun configureLifestyleAnswers(container: ViewGroup, answers: List<LifestyleAnswer>) {
        for (answer in answers) {
            // Inflated with the container as parent so it gets matching layout params, but it is
            // not attached until the addView below.
            val binding = MotorsCarQuizLifestyleCardBinding.inflate(
                LayoutInflater.from(context),
                container,
                false
            )
            binding.titleTextView.setText(answer.title)
            binding.subtitleTextView.setText(answer.subtitle)
            binding.lifestyleImageView.setImageDrawable(context.getDrawable(answer.image))
            binding.root.setOnClickListener { onCardClick(answer) }

            container.addView(binding.root)
        }
    }

    private fun configureSizeAnswers(layout: View, image: Int, answers: List<SizeAnswer>, selectedSize: SizeAnswer) {
        val sizeSeekBar = layout.findViewById<SeekBar>(R.id.sizeSeekBar)
        val sizeImageView = layout.findViewById<ImageView>(R.id.sizeImageView)
        // The index must match the order of answers, because onProgressChanged reads
        // answers[value]. For example, Medium gives 1, and answers[1] is Medium in the view
        // model's list of Small, Medium, Large.
        sizeSeekBar.progress = when(selectedSize) {
            Small -> 0
            Medium -> 1
            Large -> 2
        }

        // The listener is set after the initial progress, so restoring the saved size does not
        // call onSizeChange again.
        sizeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, value: Int, fromUser: Boolean) {
                setImageSize(value, sizeImageView)
                // Stored on the adapter so that pages recreated by updateData restore this size.
                this@CarQuizPagerAdapter.selectedSize = answers[value]
                onSizeChange(answers[value])
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        sizeImageView.setImageDrawable(context.getDrawable(image))
        // Needed because the listener did not run for the initial progress, so the starting width
        // must be applied here.
        setImageSize(sizeSeekBar.progress, sizeImageView)
    }

    /**
     * Maps 0 to small and 2 to large; any other value gets the medium width. requestLayout is
     * needed because changing the existing layoutParams in place does not trigger a new measure.
     */
    private fun setImageSize(seekBarValue: Int, imageView: ImageView) {
        val layoutParams = imageView.layoutParams
        layoutParams.width = imageView.context.resources.getDimensionPixelSize(
            when(seekBarValue) {
                0 -> R.dimen.car_quiz_image_size_small
                2 -> R.dimen.car_quiz_image_size_large
                else -> R.dimen.car_quiz_image_size_medium
            }
        )
        imageView.requestLayout()
    }
}
