/*
 * Moves focus to the next digit field after each non-empty text change. When the activity reports
 * that all digits are filled and resending is not available, it clears the stored credential,
 * hides the keyboard and starts code verification through the activity.
 */
package app.phoneverification.input

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.torbelor.donpepe.features.phoneverification.presentation.PhoneVerificationActivity

class PhoneVerificationTextWatcher(private val activity: PhoneVerificationActivity) : TextWatcher {

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        if (!sequence.isNullOrEmpty() && activity.currentFocus != null) {
            // The cast requires the focused view to be an EditText. At the last field, focusSearch
            // may find nothing, and the safe call then leaves focus in place.
            val focusedEditText = activity.currentFocus as EditText
            focusedEditText.focusSearch(View.FOCUS_RIGHT)?.requestFocus()
        }

        if (activity.hasAllDigits() && !activity.canResend) {
            activity.credential = null
            activity.hideKeyboard()
            PhoneVerificationActivity.verifyCode(activity)
        }
    }

    override fun afterTextChanged(editable: Editable?) {

    }
}
