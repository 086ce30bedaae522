/*
 * Handles the submit click on the user info form. When validation passes, it copies the trimmed
 * user fields into the activity's signupVM. It then starts PhoneVerificationActivity for a result,
 * passing the phone number. A failed validation does nothing here.
 */
package app.signup.listeners

import android.content.Intent
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.torbelor.donpepe.R
import com.torbelor.donpepe.features.phoneverification.presentation.PhoneVerificationActivity
import com.torbelor.donpepe.features.signup.presentation.activities.SignupUserInfoActivity

class SignupUserInfoClickListener(private val activity: SignupUserInfoActivity) : View.OnClickListener {

    override fun onClick(view: View?) {

        if (activity.validateForm()) {

            val signupModel = activity.signupVM

            signupModel.userFirstName = activity.findViewById<TextInputLayout>(R.id.tilUserFirstName)!!.editText!!.text.toString().trim()
            signupModel.userLastName = activity.findViewById<TextInputLayout>(R.id.tilUserLastName)!!.editText!!.text.toString().trim()
            signupModel.userPhone = activity.findViewById<TextInputLayout>(R.id.tilUserPhone)!!.editText!!.text.toString().trim()
            // An empty email becomes null. An email of only spaces passes the isEmpty check and
            // becomes an empty string after trimming.
            signupModel.userEmail = if (activity.findViewById<TextInputLayout>(R.id.tilUserEmail)!!.editText!!.text.isEmpty()) null else activity.findViewById<TextInputLayout>(R.id.tilUserEmail)!!.editText!!.text.toString().trim()

            val intent = Intent(activity, PhoneVerificationActivity::class.java)
            // The phone sent to verification is trimmed like userPhone in the model.
            intent.putExtra("extra_phone", activity.findViewById<TextInputLayout>(R.id.tilUserPhone)!!.editText!!.text.toString().trim())

            // Request code 100 marks this launch when the result comes back to the activity's
            // onActivityResult.
            activity.startActivityForResult(intent, 100)
        }
    }
}
