/*
 * Feeds a privacy spinner from two parallel string arrays. The closed spinner shows only the title
 * at the selected position. Each dropdown row shows a title and a description, and it is
 * highlighted when its position equals currentProfileVisibility. That value is a position index,
 * and it is read afresh every time a dropdown row is built.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.core.content.ContextCompat

import com.google.android.material.R as MaterialR
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.util.ColourAttributeUtil
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.databinding.SpinnerItemDropViewPrivacyBinding
import nz.co.fenrevel.jobs.profile.legacy.databinding.SpinnerItemPrivacyBinding

/**
 * ArrayAdapter sizes the list from titles. descriptions must be at least as long, since every
 * position indexes it. The layout id 0 goes unused because both view methods inflate their own
 * bindings.
 */
@Instrumented
class ProfilePrivacyArrayAdapter(
    context: Context,
    private val titles: Array<String>,
    private val descriptions: Array<String>,
    private var currentProfileVisibility: Int
) : ArrayAdapter<String>(
    context,
    0,
    titles
) {
    private val inflater = LayoutInflater.from(context)

    /**
     * Only the stored index changes. Rows built afterwards use it, so setting 2 marks the third
     * row.
     */
    fun setCurrentProfileVisibility(currentProfileVisibility: Int) {
        this.currentProfileVisibility = currentProfileVisibility
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = SpinnerItemDropViewPrivacyBinding.inflate(
            inflater,
            parent,
            false
        )

        binding.headTextView.text = titles[position]
        binding.subHeadTextView.text = descriptions[position]

        // With currentProfileVisibility 0, only the first row gets selectedBackground and every
        // other row gets colorSurface. An index outside 0 until titles.size highlights nothing.
        if (position == currentProfileVisibility) {
            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.selectedBackground
                )
            )
        } else {
            binding.root.setBackgroundColor(
                ColourAttributeUtil.getColorFromAttribute(
                    context,
                    MaterialR.attr.colorSurface
                )
            )
        }

        return binding.root
    }

    /**
     * Each call inflates a new binding and ignores convertView. The annotation suppresses the lint
     * check for that pattern.
     */
    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = SpinnerItemPrivacyBinding.inflate(
            inflater,
            parent,
            false
        )

        binding.titleTextView.text = titles[position]

        return binding.root
    }
}
