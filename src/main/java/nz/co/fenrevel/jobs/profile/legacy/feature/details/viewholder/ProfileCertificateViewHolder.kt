/*
 * Shows a profile's certificates as a list of editable rows, or an empty-state panel with an add
 * action when there are none. updateViewHolder picks one of the two panels on every bind and
 * rebuilds the rows from the profile. It caps them at an integer resource limit unless the
 * show-more toggle is checked, and wires the toggle, add and edit buttons to
 * OnUpdateCertificateClickListener. Each button also sends an analytics click event through the
 * injected logger.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlin.math.min

import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.analytics.ProfileGenericClickAction
import nz.co.fenrevel.jobs.profile.legacy.dagger.getProfileDetailsComponent
import nz.co.fenrevel.jobs.profile.legacy.databinding.ItemProfileCertificateBinding
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.legacy.feature.details.view.RowItemView
import nz.co.fenrevel.wrapper.model.Certificate
import nz.co.fenrevel.wrapper.model.JobProfile

@Instrumented
class ProfileCertificateViewHolder(
    private val fragment: Fragment,
    private val binding: ItemProfileCertificateBinding,
    private val listener: OnUpdateCertificateClickListener
) : BaseProfileDetailsViewHolder(binding.root) {

    @Inject
    internal lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    private val disposables = CompositeDisposable()

    /**
     * Injection runs in the constructor, so analyticsLogger is set before any bind or click
     * handler reads the lateinit field.
     */
    init {
        fragment.getProfileDetailsComponent().inject(this)
    }

    override fun onRecycled() {
        disposables.clear()
    }

    /**
     * Null and empty lists both take the empty-state branch. Any other list is drawn from scratch,
     * because removeAllViews drops the rows of whatever profile this holder showed before.
     */
    override fun updateViewHolder(profile: JobProfile) = when {
        profile.certificates.isNullOrEmpty() -> showEmptyState()
        else -> {
            binding.certificatesLinearLayout.removeAllViews()
            with(profile) {
                this.certificates?.let { certificates ->
                    val certificateLimit =
                        fragment.resources.getInteger(R.integer.profile_certificate_limit)
                    // The toggle's checked state carries across rebinds, so an expanded list stays
                    // expanded. With 5 certificates and a limit of 3, an unchecked toggle gives 3
                    // rows and a checked one gives 5.
                    val certificatesCountToAdd = if (binding.showMoreToggleButton.isChecked) {
                        certificates.size
                    } else {
                        min(certificates.size, certificateLimit)
                    }

                    for (index in 0 until certificatesCountToAdd) {
                        binding.certificatesLinearLayout.addView(
                            createCertificateView(certificates[index])
                        )
                    }

                    with(binding.showMoreToggleButton) {
                        // Shown only when there are rows beyond the limit; with exactly 3 of 3, it
                        // is gone.
                        visibility = if (certificates.size > certificateLimit) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                        // Adds or removes the certificates beyond the limit depending on the toggle state
                        setOnClickListener {
                            // Runs once per certificate past the limit. When checked, it appends
                            // those certificates in order. When unchecked, removing at
                            // certificateLimit each time works because each removal shifts the
                            // next extra row down to that index. With 5 certificates and a limit
                            // of 3, checking adds indices 3 and 4, and unchecking removes at index
                            // 3 twice, leaving 3 rows.
                            for (index in certificateLimit until certificates.size) {
                                this@with.isEnabled = false
                                if (this@with.isChecked) {
                                    binding.certificatesLinearLayout.addView(
                                        createCertificateView(certificates[index])
                                    )
                                } else {
                                    binding.certificatesLinearLayout.removeViewAt(certificateLimit)
                                }
                                this@with.isEnabled = true
                            }
                            analyticsLogger.sendButtonClickEvent(
                                "profile",
                                "profile-certificate-show-more",
                                ProfileGenericClickAction
                            )
                        }
                    }
                }
            }

            // Set on each non-empty bind; the empty state wires its own add button in
            // showEmptyState.
            with(binding.addImageButton) {
                setOnClickListener {
                    listener.onAddCertificateClick()
                    analyticsLogger.sendButtonClickEvent(
                        "profile",
                        "profile-add-certificate",
                        ProfileGenericClickAction
                    )
                }
            }

            showContents()
        }
    }

    /**
     * Builds one row from the certificate. The row's edit callback passes the id the row reports
     * to the listener and logs a separate edit event.
     */
    private fun createCertificateView(certificate: Certificate): RowItemView {
        return RowItemView(fragment.requireContext()).apply {
            setRowItem(certificate.toRowItem(),
                object : RowItemView.OnEditListener {
                    override fun onEdit(id: Int) {
                        listener.onEditCertificateClick(id)
                        analyticsLogger.sendButtonClickEvent(
                            "profile",
                            "profile-edit-certificate",
                            ProfileGenericClickAction
                        )
                    }
                })
        }
    }

    /**
     * Hides the list without clearing it; the next non-empty bind removes the old rows.
     */
    private fun showEmptyState() {
        binding.contentsContainer.isGone = true
        binding.emptyStateContainer.apply {
            titleTextView.setText(R.string.profile_details_certificate)
            imageView.setImageResource(R.drawable.vd_empty_state_certificate)
            descriptionTextView.setText(R.string.profile_details_empty_state_certificate_description)
            callToActionButton.setText(R.string.add_certificate_document)
            callToActionButton.setOnClickListener {
                listener.onAddCertificateClick()
                analyticsLogger.sendButtonClickEvent(
                    "profile",
                    "profile-cta-add-certificate",
                    ProfileGenericClickAction
                )
            }
            root.isVisible = true
        }
    }

    /**
     * Reverses showEmptyState, so a recycled holder that last showed the empty panel displays the
     * list again.
     */
    private fun showContents() {
        binding.emptyStateContainer.root.isGone = true
        binding.contentsContainer.isVisible = true
    }

    /**
     * Maps the issue month and year to the row's start and the expiry to its end. The row id is
     * certificateId, which edit clicks send back.
     */
    private fun Certificate.toRowItem(): RowItemView.RowItem {
        return RowItemView.RowItem(
            id = this.certificateId,
            title = this.certificateTypeName,
            subtitle = this.issuer,
            startCalendarMonth = this.issueMonth,
            startCalendarYear = this.issueYear,
            endCalendarMonth = this.expiryMonth,
            endCalendarYear = this.expiryYear,
            isCurrent = this.isCurrent,
            documentName = this.resourceFileName
        )
    }

    /**
     * Add fires from both the list's add button and the empty-state button. Edit receives a row's
     * certificate id.
     */
    @Instrumented
    interface OnUpdateCertificateClickListener {
        fun onAddCertificateClick()
        fun onEditCertificateClick(certificateId: Int)
    }

    companion object {
        /**
         * Inflates without attaching to parent, since RecyclerView attaches item views itself. The
         * fragment supplies the inflater context and the component used in init.
         */
        fun newInstance(
            fragment: Fragment,
            parent: ViewGroup,
            listener: OnUpdateCertificateClickListener
        ): ProfileCertificateViewHolder {
            val layoutInflater = LayoutInflater.from(fragment.context)
            val binding = ItemProfileCertificateBinding
                .inflate(layoutInflater, parent, false)
            return ProfileCertificateViewHolder(fragment, binding, listener)
        }
    }
}
