/*
 * Handles province choices in the grocer signup form. Each choice empties the district adapter. A
 * real choice then reads the current department and province codes from their spinners, asks the
 * view model for matching districts, and hides the province error label.
 */
package app.signup.listeners

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import com.torbelor.donpepe.R
import com.torbelor.donpepe.features.signup.presentation.activities.SignupGrocerInfoActivity
import app.signup.models.Department
import app.signup.models.Province

class GrocerProvinceSelectionListener(private val activity: SignupGrocerInfoActivity) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        // Districts are cleared before any reload, so a switch back to position 0 leaves the
        // district list empty.
        activity.districtAdapter.clear()
        activity.districtAdapter.notifyDataSetChanged()

        if (position > 0) {

            // The district lookup takes both codes, and the department is read again from its
            // spinner because nothing stores it here.
            val departmentCode = (activity.findViewById<Spinner>(R.id.spDepartment).selectedItem as Department).code
            val provinceCode = (activity.findViewById<Spinner>(R.id.spProvince).selectedItem as Province).code

            activity.viewModel.loadDistricts(departmentCode, provinceCode)

            val tvProvinceError = activity.findViewById<TextView>(R.id.tvProvinceError)
            tvProvinceError.visibility = View.GONE
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
