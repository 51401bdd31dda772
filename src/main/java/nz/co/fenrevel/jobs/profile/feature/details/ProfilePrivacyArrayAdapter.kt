/*
 * Supplies the rows of a privacy spinner from two parallel string arrays, where position n pairs
 * titles[n] with descriptions[n]. The closed spinner shows only the title. Each open drop-down row
 * shows the title and description, and is tinted when its position equals the stored visibility
 * value, which callers update through the setter.
 */
package nz.co.fenrevel.jobs.profile.feature.details

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import com.google.android.material.R as MaterialR
import nz.co.fenrevel.common.util.ColourAttributeUtil
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.databinding.SpinnerItemDropViewPrivacyBinding
import nz.co.fenrevel.jobs.profile.databinding.SpinnerItemPrivacyBinding

/**
 * Custom [ArrayAdapter] to populate privacy drop downs
 */
internal class ProfilePrivacyArrayAdapter(
    context: Context,
    private val titles: Array<String>,
    private val descriptions: Array<String>,
    private var currentProfileVisibility: Int,
) : ArrayAdapter<String>(context, 0, titles) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Only changes the stored value, and no data change is signalled here, so rows already on
     * screen keep their old tint until the spinner asks for them again.
     */
    fun setCurrentProfileVisibility(currentProfileVisibility: Int) {
        this.currentProfileVisibility = currentProfileVisibility
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Position indexes both arrays, so descriptions needs at least as many entries as titles,
        // or this throws ArrayIndexOutOfBoundsException.
        val binding = SpinnerItemDropViewPrivacyBinding.inflate(inflater, parent, false)
        binding.headTextView.setText(titles[position])
        binding.subHeadTextView.setText(descriptions[position])

        // Determine if this item is currently selected based on visibility
        if (position == currentProfileVisibility) {
            // For example, with currentProfileVisibility 1 the second row gets selectedBackground
            // and every other row gets the theme's colorSurface.
            binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.selectedBackground))
        } else {
            binding.root.setBackgroundColor(
                ColourAttributeUtil.getColorFromAttribute(context, MaterialR.attr.colorSurface),
            )
        }

        return binding.root
    }

    // Used as an exception to prevent the lint warning.
    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = SpinnerItemPrivacyBinding.inflate(inflater, parent, false)
        binding.titleTextView.setText(titles[position])
        return binding.root
    }
}
