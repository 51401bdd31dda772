/*
 * Shows the user's payment instructions template as a tutorial, a loaded template or a loading
 * indicator, driven by a PaymentTemplateViewModel. The view model is fetched in onCreate and the
 * layout is inflated in onCreateView. Click listeners and two observers are attached in
 * onActivityCreated before loading begins. View states switch which layout is visible, while
 * one-shot view events show a toast, show an error dialog or open the edit screen. Text from the
 * edit screen comes back through onActivityResult into the view model.
 */
package nz.co.fenrevel.fenrevel.feature.account.paymenttemplate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams
import android.widget.Toast

import androidx.lifecycle.ViewModelProviders

import javax.inject.Inject

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.scaffoldx.livedata.observeEvent
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.analytics.Screen
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.PaymentTemplateFragmentBinding
import nz.co.fenrevel.fenrevel.extension.showAsDialog
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.fenrevel.fragment.BaseFragment
import nz.co.fenrevel.fenrevel.util.observeNonNull
import nz.co.fenrevel.fenrevel.util.viewBinding
import nz.co.fenrevel.fenrevel.util.webview.WebViewUtil

class PaymentTemplateFragment : BaseFragment() {

  /**
   * The bind lambda calls requireView(), so binding may only be read while the fragment has a
   * view, which is why it is first used in onActivityCreated.
   */
  private val binding: PaymentTemplateFragmentBinding by viewBinding {
    PaymentTemplateFragmentBinding.bind(requireView())
  }

  override fun inject() {
    DaggerInjectionUtil.getApplicationComponent(requireContext())
      .getAccountComponentBuilder()
      .build()
      .inject(this)
  }

  @Inject lateinit var analytics: Analytics
  /**
   * Read in onCreate as a lateinit, so it must already be injected by then or the access throws.
   */
  @Inject lateinit var viewModelFactory: ViewModelFactory<PaymentTemplateViewModel>
  private lateinit var viewModel: PaymentTemplateViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Fetched through ViewModelProviders scoped to this fragment, so the same view model is
    // returned across configuration changes.
    viewModel =
      ViewModelProviders.of(this, viewModelFactory).get(PaymentTemplateViewModel::class.java)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.payment_template_fragment, container, false)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    requireActivity().setTitle(R.string.payment_template_title)
    binding.tutorialLayout.setupButton.setOnClickListener { viewModel.editPaymentInstructions() }
    binding.tutorialLayout.learnMoreButton.setOnClickListener {
      WebViewUtil.launchCustomTab(
        requireActivity(),
        getString(R.string.payment_template_learn_more),
        true,
        R.color.mdtp_accent_color
      )
    }
    // Tapping the row toggles the switch first, so isChecked already holds the new value that is
    // stored and then saved.
    binding.mainLayout.sendCopyLayout.setOnClickListener {
      binding.mainLayout.sendCopySwitch.toggle()
      viewModel.setSendCopyToSeller(binding.mainLayout.sendCopySwitch.isChecked)
      viewModel.savePaymentInstructions()
    }
    // The switch toggles itself when clicked, so isChecked is the new value, and each change is
    // saved at once.
    binding.mainLayout.sendCopySwitch.setOnClickListener {
      viewModel.setSendCopyToSeller(binding.mainLayout.sendCopySwitch.isChecked)
      viewModel.savePaymentInstructions()
    }
    binding.mainLayout.editPaymentInstructionsButton.setOnClickListener {
      viewModel.editPaymentInstructions()
    }
    binding.mainLayout.removePaymentInstructionsButton.setOnClickListener {
      viewModel.removePaymentInstructions()
    }

    viewModel.viewStateLiveData.observeNonNull(this) { viewState ->
      when (viewState) {
        is ShowLoading -> binding.progressBar.visibility = View.VISIBLE
        is ShowTutorial -> {
          binding.tutorialLayout.root.visibility = View.VISIBLE
          binding.mainLayout.root.visibility = View.GONE
          binding.progressBar.visibility = View.GONE
        }
        is ShowTemplate -> {
          binding.tutorialLayout.root.visibility = View.GONE
          binding.progressBar.visibility = View.GONE
          with(binding.mainLayout) {
            root.visibility = View.VISIBLE
            with(paymentInstructionsTextView) { text = viewState.templateText }
            sendCopySwitch.isChecked = viewState.sendCopyToSeller
          }
        }
      }
    }

    viewModel.viewEventLiveData.observeEvent(this) { viewEvent ->
      when (viewEvent) {
        is OnSaveSuccess -> {
          // Only a save with no template text closes the screen, by showing the message and going
          // back; a save that returns text is ignored here.
          if (viewEvent.savedTemplateText == null) {
            hideProgressDialog()
            Toast.makeText(activity, viewEvent.message(resources), Toast.LENGTH_LONG).show()
            requireActivity().onBackPressed()
          }
        }
        is OnApiError -> {
          hideProgressDialog()
          // The error alert is shown as a dialog under the tag LOAD_ERROR.
          viewEvent.alert.showAsDialog(
            requireActivity(),
            requireFragmentManager(),
            "LOAD_ERROR",
            null
          )
        }
        is OnEdit -> {
          // Opens the edit screen with the current text and the send-copy flag; the edited text
          // returns through onActivityResult.
          PaymentTemplateEditFragment.start(
            requireActivity(),
            viewEvent.templateText(resources),
            viewEvent.sendCopyToSeller
          )
        }
      }
    }

    // Loading starts only after every listener and both observers are in place.
    viewModel.loadPaymentInstructions()
  }

  override fun onStart() {
    super.onStart()
    analytics.track(Screen.ScreenView.PaymentTemplate)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // 259 is the request code used when editing the payment template
    if (requestCode == 259 && resultCode == Activity.RESULT_OK) {
      // A result that is not OK or has no NEW_TEMPLATE_TEXT extra leaves the view model unchanged.
      data?.getStringExtra("NEW_TEMPLATE_TEXT")?.let { newText ->
        viewModel.setTemplateText(newText)
      }
    }
  }

  companion object {

    fun start(context: Context) {
      Intent(context, SimpleToolbarFragmentActivity::class.java).run {
        putExtra(
          "fragment_class_to_attach",
          PaymentTemplateFragment::class.java
        )
        putExtra(
          "window_soft_input_mode",
          LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED
        )
        // The intent carries this fragment's class and a soft input mode as extras and is handed
        // to BottomNavigationActivity.startFragment to launch.
        BottomNavigationActivity.startFragment(context, this)
      }
    }
  }
}
