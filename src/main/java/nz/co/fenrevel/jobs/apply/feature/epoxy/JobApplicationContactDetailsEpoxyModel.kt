/*
 * Shows the applicant's name, email and contact number in one row, and reports a tap on the row
 * through onChangeContactDetails with the bound contact details. Both attributes are lateinit, so
 * each must be set before bind runs.
 */
package nz.co.fenrevel.jobs.apply.feature.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.jobs.apply.R
import nz.co.fenrevel.jobs.apply.databinding.RecyclerViewItemJobApplicationContactDetailsBinding
import nz.co.fenrevel.jobs.apply.feature.model.ContactDetails
import nz.co.fenrevel.jobs.apply.feature.model.fullName
import nz.co.fenrevel.jobs.common.util.epoxy.BaseEpoxyHolder

@EpoxyModelClass(layout = R.layout.recycler_view_item_job_application_contact_details)
abstract class JobApplicationContactDetailsEpoxyModel : EpoxyModelWithHolder<JobApplicationContactDetailsEpoxyModel.Holder>() {

    @EpoxyAttribute lateinit var contactDetails: ContactDetails
    @EpoxyAttribute lateinit var onChangeContactDetails: (contactDetails: ContactDetails) -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)
        val binding = holder.binding
        binding.nameTextView.text = contactDetails.fullName
        binding.emailTextView.text = contactDetails.email

        // A null or whitespace-only number is shown as empty text. The text is set in both cases
        // so that a reused view never keeps the previous row's number.
        if (contactDetails.contactNumber.isNullOrBlank()) {
            binding.contactNumberTextView.text = ""
        } else {
            binding.contactNumberTextView.text = contactDetails.contactNumber
        }

        // The whole row is the tap target, and the listener reads contactDetails at the moment of
        // the tap.
        binding.root.setOnClickListener {
            onChangeContactDetails(contactDetails)
        }
    }

    class Holder: BaseEpoxyHolder() {
        lateinit var binding: RecyclerViewItemJobApplicationContactDetailsBinding

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = RecyclerViewItemJobApplicationContactDetailsBinding.bind(itemView)
        }
    }
}
