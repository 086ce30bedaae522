/*
 * Handles clicks for the grocer signup screen, with the action fixed by the kind given at
 * construction. Kind 0 reads the grocer code and the distributor, department, province and
 * district selections from the activity's views and hands them to the view model's validateGrocer;
 * kind 1 asks the activity to show its code alert. Both actions cast target to
 * SignupGrocerInfoActivity, so any other target type throws on click.
 */
package app.signup.listeners

import android.view.View
import android.widget.Spinner
import com.google.android.material.textfield.TextInputLayout
import com.torbelor.donpepe.features.signup.presentation.activities.SignupGrocerInfoActivity
import app.ViewIds
import app.signup.models.Department
import app.signup.models.District
import app.signup.models.Distributor
import app.signup.models.Province
import app.signup.viewmodel.GrocerViewModel

/**
 * Both fields are read-only values set at construction, so one listener instance performs the same
 * action on every click.
 */
class GrocerInfoClickListener(
    @JvmField val kind: Int,
    @JvmField val target: Any
) : View.OnClickListener {

    /**
     * kind 0 submits the form, kind 1 shows the code alert; any other kind throws.
     */
    override fun onClick(view: View?) = when (kind) {
        0 -> {
            val activity: SignupGrocerInfoActivity = target as SignupGrocerInfoActivity

            // Nothing is read or sent unless the form validates.
            if (activity.validateForm()) {
                val viewModel: GrocerViewModel = activity.viewModel
                // Throws if the layout has no EditText.
                val code: String = activity.findViewById<TextInputLayout>(ViewIds.tilGrocerCode)
                    .editText!!
                    .text
                    .toString()

                // Each spinner's selection is cast to its model type; a null or other type throws.
                val distributorId: String = activity.findViewById<Spinner>(ViewIds.spDistributor)
                    .selectedItem
                    .let { (it as Distributor).id }

                val deparment: Department = activity.findViewById<Spinner>(ViewIds.spDepartment)
                    .selectedItem
                    .let { it as Department }

                val province: Province = activity.findViewById<Spinner>(ViewIds.spProvince)
                    .selectedItem
                    .let { it as Province }

                val district: District = activity.findViewById<Spinner>(ViewIds.spDistrict)
                    .selectedItem
                    .let { it as District }

                // Only the distributor's id is passed on, while department, province and district
                // go as whole model objects.
                viewModel.validateGrocer(
                    code,
                    distributorId,
                    deparment,
                    province,
                    district
                )
            }

            // The branch ends in Unit so its value matches the Unit that onClick, written as a
            // when expression, must return.
            Unit
        }

        1 -> {
            val activity: SignupGrocerInfoActivity = target as SignupGrocerInfoActivity
            activity.showGrocerCodeAlert()
        }
        else -> throw NullPointerException()
    }
}
