package app.signup.listeners

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import com.torbelor.donpepe.R
import com.torbelor.donpepe.features.signup.presentation.activities.SignupGrocerInfoActivity
import com.torbelor.donpepe.features.signup.presentation.model.DepartmentVM
import com.torbelor.donpepe.features.signup.presentation.model.ProvinceVM

class GrocerProvinceSelectionListener(private val activity: SignupGrocerInfoActivity) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        // A province change empties only the district list and keeps the province list.
        activity.getDistrictAdapter().clear()
        activity.getDistrictAdapter().notifyDataSetChanged()

        // Position 0 leaves districts empty. Otherwise districts are looked up by both codes,
        // taken from the current department and province selections.
        if (position > 0) {

            val departmentCode = (activity.findViewById<Spinner>(R.id.spDepartment).selectedItem as DepartmentVM).code
            val provinceCode = (activity.findViewById<Spinner>(R.id.spProvince).selectedItem as ProvinceVM).code

            activity.getViewModelOf().loadDistricts(departmentCode, provinceCode)

            val tvProvinceError = activity.findViewById<TextView>(R.id.tvProvinceError)
            tvProvinceError.visibility = View.GONE
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
