/*
 * Turns signup UI events from the view model into screen updates. Loaded lists go to the
 * activity's static populate helpers, and errors hide the progress indicator and show a popup.
 * After a grocer is validated, it reads the form fields and spinners into a SignupModel and opens
 * SignupUserInfoActivity with that model as an extra.
 */
package app.signup.listeners

import androidx.lifecycle.Observer
import app.store.client.features.signup.presentation.viewmodel.ui.SignupUiEvent
import android.content.Intent
import android.widget.Spinner
import com.google.android.material.textfield.TextInputLayout
import com.torbelor.donpepe.R
import com.torbelor.donpepe.features.signup.presentation.activities.SignupGrocerInfoActivity
import com.torbelor.donpepe.features.signup.presentation.activities.SignupUserInfoActivity
import app.signup.models.Department
import app.signup.models.Distributor
import app.signup.models.District
import app.signup.models.Province
import app.signup.models.SignupModel
import timber.log.Timber

class SignupGrocerStateObserver<T>(private val activity: SignupGrocerInfoActivity) : Observer<T> {

    override fun onChanged(value: T) {

        // T is unchecked, so any value that is not a SignupUiEvent throws ClassCastException at
        // this cast.
        val uiEvent = value as SignupUiEvent

        Timber.d(uiEvent.toString())

        // Only the error and validation branches hide the progress indicator. ShowProgress and the
        // populate branches leave it unchanged.
        when (uiEvent) {

            is SignupUiEvent.ShowProgress -> activity.showProgress()

            is SignupUiEvent.DistributorsLoaded -> SignupGrocerInfoActivity.populateDistributorsOf(activity, uiEvent.distributors)

            is SignupUiEvent.DepartmentsLoaded -> SignupGrocerInfoActivity.populateDepartmentsOf(activity, uiEvent.departments)

            is SignupUiEvent.ProvincesLoaded -> SignupGrocerInfoActivity.populateProvincesOf(activity, uiEvent.provinces)

            is SignupUiEvent.DistrictsLoaded -> SignupGrocerInfoActivity.populateDistrictsOf(activity, uiEvent.districts)

            is SignupUiEvent.ShowError -> {

                activity.hideProgress()
                activity.showAppPopup(uiEvent.errorMessage)
            }

            is SignupUiEvent.GrocerValidated -> {

                activity.hideProgress()

                val grocerCode = activity.findViewById<TextInputLayout>(R.id.tilGrocerCode).editText!!.text.toString().trim()
                // The name is null only when the field is empty. A field of spaces gives an empty
                // string, because the text is checked before it is trimmed.
                val grocerName = activity.findViewById<TextInputLayout>(R.id.tilGrocerName).editText!!.text.isEmpty().let { empty ->

                    if (empty) null else activity.findViewById<TextInputLayout>(R.id.tilGrocerName).editText!!.text.toString().trim()
                }

                // Each cast requires the spinner's selected item to be its model type, so every
                // spinner must hold a loaded selection.
                val department = activity.findViewById<Spinner>(R.id.spDepartment).selectedItem as Department
                val province = activity.findViewById<Spinner>(R.id.spProvince).selectedItem as Province
                val district = activity.findViewById<Spinner>(R.id.spDistrict).selectedItem as District
                val distributor = activity.findViewById<Spinner>(R.id.spDistributor).selectedItem as Distributor
                // User fields start blank with a null email. SignupUserInfoClickListener later
                // sets these fields on the activity's signupVM.
                val userPhone = ""
                val userFirstName = ""
                val userLastName = ""
                val userEmail: String? = null

                val newSignupModel = SignupModel(grocerCode, grocerName,
                    userFirstName, userLastName,
                    userPhone, userEmail,
                    department, province,
                    district, distributor)

                val intent = Intent(activity, SignupUserInfoActivity::class.java)
                // putExtra only accepts this model if SignupModel is Serializable or Parcelable.
                intent.putExtra("extra_signupvm", newSignupModel)
                activity.startActivity(intent)
            }
        }
    }
}
