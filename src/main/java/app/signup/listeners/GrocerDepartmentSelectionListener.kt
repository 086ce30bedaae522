/*
 * Handles department choices in the grocer signup form. Each choice empties the province and
 * district adapters. A real choice, beyond position 0, then asks the view model for that
 * department's provinces and hides the department error label.
 */
package app.signup.listeners

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import com.torbelor.donpepe.R
import com.torbelor.donpepe.features.signup.presentation.activities.SignupGrocerInfoActivity
import app.signup.models.Department

class GrocerDepartmentSelectionListener(private val activity: SignupGrocerInfoActivity) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        // Both dependent lists are cleared on every selection, including position 0, so provinces
        // and districts from an earlier department do not stay visible.
        activity.provinceAdapter.clear()
        activity.provinceAdapter.notifyDataSetChanged()
        activity.districtAdapter.clear()
        activity.districtAdapter.notifyDataSetChanged()

        // Position 0 loads nothing and leaves the error label as it is. For example, position 3
        // reads the Department object at index 3 of the spinner and loads provinces for its code.
        if (position > 0) {

            val departmentCode = (activity.findViewById<Spinner>(R.id.spDepartment).selectedItem as Department).code

            activity.viewModel.loadProvinces(departmentCode)

            val tvDepartmentError = activity.findViewById<TextView>(R.id.tvDepartmentError)
            tvDepartmentError.visibility = View.GONE
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
