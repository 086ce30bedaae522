/*
 * Signup screen that collects first name, last name, phone and email, shows HTML-rendered terms
 * text with clickable links, and validates the form. onCreate keeps a SignupModel passed in the
 * launching intent and renders the terms; setupViews ties the view model's state to an observer,
 * and setupListeners attaches a continue-click listener and one text watcher per field, each given
 * this activity. A result with request code 100 either sends the kept model to the view model's
 * signup or hides the progress indicator.
 */
package com.torbelor.donpepe.features.signup.presentation.activities

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.view.View

import androidx.core.content.ContextCompat

import com.torbelor.donpepe.R
import core.platform.BaseActivity
import app.signup.models.SignupModel
import app.signup.viewmodel.SignupViewModel
import app.signup.listeners.EmailWatcher
import app.signup.listeners.LastNameWatcher
import app.signup.listeners.PhoneWatcher
import app.signup.listeners.SignupUserInfoClickListener
import app.signup.listeners.SignupUserStateObserver
import app.signup.listeners.UserFirstNameTextWatcher

import kotlinx.android.synthetic.main.activity_signup_user_info.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class SignupUserInfoActivity : BaseActivity() {

    val signupViewModel : SignupViewModel by viewModel()
    /**
     * Assigned only when the launching intent carries the extra, so onActivityResult depends on
     * that extra having been present, since reading an unassigned lateinit throws.
     */
    lateinit var signupVM: SignupModel

    override fun getLayoutResId(): Int = R.layout.activity_signup_user_info

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(intent.hasExtra("extra_signupvm"))
            signupVM = intent.getParcelableExtra<Parcelable>("extra_signupvm") as SignupModel
        val htmlAsString = getString(R.string.disclaimer_body)
        // The flags overload of Html.fromHtml exists from API 24 (N); older devices fall back to
        // the single-argument form.
        tvTermsBody.text = if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(htmlAsString, Html.FROM_HTML_MODE_LEGACY) // for 24 api and more
        } else {
            Html.fromHtml(htmlAsString) // or for older api
        }
        // Without LinkMovementMethod the anchors in the rendered text would show but not respond
        // to taps.
        tvTermsBody.movementMethod = LinkMovementMethod.getInstance()
        val htmlTitle = getString(R.string.terms_and_conditions_title)
        tvTermsTitle.text = if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(htmlTitle, Html.FROM_HTML_MODE_LEGACY) // for 24 api and more
        } else {
            Html.fromHtml(htmlTitle) // or for older api
        }
        tvTermsTitle.movementMethod = LinkMovementMethod.getInstance()
        tvTermsTitle.setLinkTextColor(ContextCompat.getColor(this, R.color.colorTextView))

    }

    override fun setupViews() {
        // The observer is bound to this activity's lifecycle, so state updates stop reaching it
        // once the activity is destroyed.
        signupViewModel.getState().observe(this, SignupUserStateObserver<Any>(this))
    }

    override fun setupListeners() {
       btnContinue.setOnClickListener(SignupUserInfoClickListener(this))
       tilUserFirstName.editText!!.addTextChangedListener(UserFirstNameTextWatcher(this))
       tilUserLastName.editText!!.addTextChangedListener(LastNameWatcher(this))
        tilUserPhone.editText!!.addTextChangedListener(PhoneWatcher(this))
        tilUserEmail.editText!!.addTextChangedListener(EmailWatcher(this))
    }
    /**
     * Clears every error first so stale messages vanish, then runs all checks without stopping
     * early. Fields are checked bottom-up, so the last requestFocus, and thus focus, lands on the
     * topmost invalid field.
     */
    fun validateForm():Boolean{
        var isValid =true
        tilUserFirstName.error = null
        tilUserLastName.error = null
        tilUserPhone.error = null
        tilUserEmail.error = null
        tvTermsError.visibility = View.GONE
        // Email is optional: it is pattern-checked only when non-blank.
        if(tilUserEmail.editText!!.text.toString().trim().isNotEmpty())
            if (!Patterns.EMAIL_ADDRESS.matcher(tilUserEmail.editText!!.text.toString().trim()).matches()) {
                tilUserEmail.error = getString(R.string.field_error_email_pattern)
                tilUserEmail.requestFocus()
                isValid = false
            }
        if (tilUserPhone.editText!!.text.toString().trim().isEmpty()) {
            tilUserPhone.error = getString(R.string.field_error_empty_field)
            tilUserPhone.requestFocus()
            isValid = false
        }else{
            // Length counts every character after trimming, so "612345678" passes while "612 345
            // 678" (11 characters) fails.
            if(tilUserPhone.editText!!.text.toString().trim().length != 9 ){
                tilUserPhone.error = getString(R.string.field_error_phone_length)
                tilUserPhone.requestFocus()
                isValid = false
            }
        }
        if (tilUserLastName.editText!!.text.toString().trim().isEmpty()) {
            tilUserLastName.error = getString(R.string.field_error_empty_field)
            tilUserLastName.requestFocus()
            isValid = false
        }else{
            // Names need at least two characters after trimming, so "A" or " A " is rejected.
            if(tilUserLastName.editText!!.text.toString().trim().length < 2){
                tilUserLastName.error = getString(R.string.field_error_last_name_length)
                tilUserLastName.requestFocus()
                isValid = false
            }
        }
        if (tilUserFirstName.editText!!.text.toString().trim().isEmpty()) {
            tilUserFirstName.error = getString(R.string.field_error_empty_field)
            tilUserFirstName.requestFocus()
            isValid = false
        }else{
            if(tilUserFirstName.editText!!.text.toString().trim().length < 2){
                tilUserFirstName.error = getString(R.string.field_error_first_name_length)
                tilUserFirstName.requestFocus()
                isValid = false
            }
        }

        // Unchecked terms only reveal the error text; focus is not moved.
        if (!cbTerms.isChecked) {
            tvTermsError.visibility = View.VISIBLE
            isValid = false
        }
        return isValid
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result of the phone verification screen
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                Timber.d("Phone verified...Signing up $signupVM")
                // The outcome of signup is delivered through the state observer registered in
                // setupViews, not returned here.
                signupViewModel.signup(signupVM)
            } else {
                hideProgress()
            }
        }
        // Called for every request code, so results other than 100 still reach the superclass
        // handling.
        super.onActivityResult(requestCode, resultCode, data)
    }


}
