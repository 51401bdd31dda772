/*
 * Epoxy model for the profile section of a job application. It shows the profile name, a notice
 * when the contact details name differs from that profile name, and a switch that chooses whether
 * the profile is sent with the application. Switch changes and taps on the profile row go to the
 * caller's lambdas and do not change this model. The info message therefore changes only when the
 * model is rebuilt with a new sendProfileWithApplication value.
 */
package nz.co.fenrevel.jobs.apply.feature.epoxy

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.jobs.apply.R
import nz.co.fenrevel.jobs.apply.databinding.RecyclerViewJobApplicationProfileBinding
import nz.co.fenrevel.jobs.apply.feature.model.ContactDetails
import nz.co.fenrevel.jobs.apply.feature.model.isSameName
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.jobs.common.util.epoxy.BaseEpoxyHolder

@EpoxyModelClass(layout = R.layout.recycler_view_job_application_profile)
abstract class JobApplicationProfileEpoxyModel : EpoxyModelWithHolder<JobApplicationProfileEpoxyModel.Holder>() {

    /**
     * Must be assigned before bind reads it; an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var profileName: String

    @EpoxyAttribute
    var contactDetails: ContactDetails? = null

    @EpoxyAttribute
    lateinit var onEditProfile: () -> Unit

    @EpoxyAttribute
    lateinit var profileVisibleDate: String

    @EpoxyAttribute
    var jobListing: JobListing? = null

    @EpoxyAttribute
    var sendProfileWithApplication: Boolean = true

    @EpoxyAttribute
    lateinit var onSendProfileWithApplication: (Boolean) -> Unit

    override fun getDefaultLayout(): Int = R.layout.recycler_view_job_application_profile

    override fun bind(holder: Holder) {
        super.bind(holder)
        val binding = holder.binding
        binding.jobProfileListItem.text = profileName
        // Shown only when the contact details name differs from the profile name
        val showChangedName = contactDetails?.isSameName(profileName)?.not() ?: false
        // A null contactDetails counts as no change, so the box stays hidden. For example,
        // firstName "Ana", lastName "Lee" and profileName "Ana Lee" also hide it.
        binding.profileNameInfoBox.visibility = if (showChangedName) View.VISIBLE else View.GONE
        binding.sendProfileInfoMessage.text = getSendProfileInfo(sendProfileWithApplication, binding.root.context)
        // Clearing the listener before setting isChecked keeps a recycled switch's old listener
        // from firing with this model's value.
        binding.sendProfileSwitch.setOnCheckedChangeListener(null)
        binding.sendProfileSwitch.isChecked = sendProfileWithApplication
        binding.sendProfileSwitch.setOnCheckedChangeListener { _, isChecked ->
            onSendProfileWithApplication(isChecked)
        }
        binding.jobProfileListItem.setOnClickListener {
            onEditProfile()
        }
    }

    /**
     * Picks the message for the switch state. When checked, the listing's company and
     * profileVisibleDate fill the string's arguments, and the company is empty if no listing is
     * set.
     */
    private fun getSendProfileInfo(isChecked: Boolean, context: Context): String =
        if (isChecked) {
            context.getString(R.string.jobs_profile_visibility_to_employer_info, jobListing?.company ?: "", profileVisibleDate)
        } else {
            context.getString(R.string.jobs_profile_visibility_to_employer_default_info)
        }

    class Holder : BaseEpoxyHolder() {
        lateinit var binding: RecyclerViewJobApplicationProfileBinding

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = RecyclerViewJobApplicationProfileBinding.bind(itemView)
        }
    }
}
