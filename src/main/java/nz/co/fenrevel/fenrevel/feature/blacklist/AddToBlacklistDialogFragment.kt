/*
 * Shows a dialog that asks for a member nickname, validates it and returns it to the target
 * fragment through onActivityResult. onCreateDialog inflates the binding and builds the alert
 * dialog. onResume then attaches the OK handler. The keyboard Done action, the Enter key and the
 * OK button all lead to the same check in onOkayClicked. That check keeps the dialog open with an
 * error for bad input and dismisses it only after a valid result has been sent.
 */
package nz.co.fenrevel.fenrevel.feature.blacklist

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.text.Regex

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.BlacklistAddDialogBinding

@Instrumented
class AddToBlacklistDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreateDialog and read by every handler, so handlers must not run before the
     * dialog is built.
     */
    private lateinit var binding: BlacklistAddDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layoutInflater = layoutInflater
        binding = BlacklistAddDialogBinding.inflate(layoutInflater, null, false)
        // The soft keyboard's Done action submits; returning true consumes the action, and any
        // other action falls through.
        binding.nicknameTextInputEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onOkayClicked()
                true
            } else {
                false
            }
        }
        // Hardware Enter submits only on key down, so a single press does not submit once on down
        // and again on up.
        binding.nicknameTextInputEditText.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                onOkayClicked()
                true
            } else {
                false
            }
        }

        return AlertDialog.Builder(requireActivity())
            .setTitle(R.string.blacklist_add_to_blacklist)
            .setView(binding.root)
            .setPositiveButton(R.string.button_ok, null)
            .setNegativeButton(R.string.button_cancel, null)
            .create()
            .apply {
                // Touching outside does not close the dialog, and the keyboard opens with it so
                // typing can start at once.
                setCanceledOnTouchOutside(false)
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            }
    }

    override fun onResume() {
        super.onResume()

        // getButton only returns the button once the dialog has been shown, which is why this runs
        // in onResume rather than onCreateDialog.
        val okayButton = (dialog as AlertDialog).getButton(Dialog.BUTTON_POSITIVE)
        okayButton.setOnClickListener { onOkayClicked() }
    }

    private fun onOkayClicked() {
        // Surrounding whitespace is dropped, so "  kiwi_7 " becomes "kiwi_7" before both checks.
        val nickname = binding.nicknameTextInputEditText.text?.trim().toString()
        if (TextUtils.isEmpty(nickname)) {
            binding.nicknameTextInputLayout.error = getString(R.string.blacklist_add_enter_nickname)
            binding.nicknameTextInputLayout.isErrorEnabled = true
            return
        }

        // Accepts 1 to 15 ASCII letters, digits, underscores, dots or hyphens. For example,
        // "kiwi_7" passes, while "kiwi bird" (space) or a 16-character name fails.
        if (!Regex("^[A-Za-z\\d_.-]{1,15}$").matches(nickname)) {
            binding.nicknameTextInputLayout.error = getString(R.string.blacklist_add_invalid_nickname)
            binding.nicknameTextInputLayout.isErrorEnabled = true
            return
        }

        // The nickname is returned under the "nickname" extra with RESULT_OK and the original
        // request code.
        val intent = Intent()
        intent.putExtra("nickname", nickname)

        targetFragment!!.onActivityResult(this.targetRequestCode, Activity.RESULT_OK, intent)
        dialog?.dismiss()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}
