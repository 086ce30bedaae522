/*
 * Signup form for a grocer: a code, an optional name, and four spinners for distributor,
 * department, province and district, each backed by an ArrayAdapter held in a field. onCreate
 * creates and attaches the four adapters, and only then asks the lazily created GrocerViewModel to
 * load distributors and departments. The static populate methods refill an adapter with a
 * "Seleccionar" placeholder at position 0, followed by the given items. validateForm relies on
 * that placeholder and treats any spinner below position 1 as unselected. The adapter fields stay
 * null until onCreate has run, and every method that reads one ends in a throw while it is still
 * null.
 */
package com.torbelor.donpepe.features.signup.presentation.activities;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.torbelor.donpepe.R;

import app.ViewIds;
import core.platform.BaseActivity;
import app.signup.listeners.DistrictSelectionListener;
import app.signup.listeners.DistributorSelectionListener;
import app.signup.listeners.GrocerCodeTextWatcher;
import app.signup.listeners.GrocerDepartmentSelectionListener;
import app.signup.listeners.GrocerNameTextWatcher;
import app.signup.listeners.GrocerProvinceSelectionListener;
import app.signup.listeners.GrocerViewModelLazy;
import app.signup.listeners.SignupGrocerStateObserver;
import app.signup.models.Department;
import app.signup.models.Distributor;
import app.signup.models.District;
import app.signup.models.Province;
import app.signup.viewmodel.GrocerViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.collections.h_2;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import app.signup.listeners.GrocerInfoClickListener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class SignupGrocerInfoActivity extends BaseActivity {
    /**
     * Built only on the first getValue call, through GrocerViewModelLazy. It is read through
     * getViewModel.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(new GrocerViewModelLazy(this, null, null));
    /**
     * The four adapters stay null until onCreate. Once a populate method has run, position 0 of
     * the adapter holds a placeholder with code "-1", and the loaded items follow from position 1.
     */
    public ArrayAdapter<Department> departmentAdapter;
    public ArrayAdapter<Province> provinceAdapter;
    public ArrayAdapter<District> districtAdapter;
    public ArrayAdapter<Distributor> distributorAdapter;
    /**
     * One-element table that holds the reflected viewModel property at slot 0. It is filled by the
     * static initializer.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * Maps each looked-up view id to its View. It is created on first use by
     * _$_findCachedViewById.
     */
    public HashMap _$_findViewCache9;

    /**
     * The first call creates the view model, and later calls return the same instance.
     */
    public final GrocerViewModel getViewModel() {
        Lazy delegate = this.viewModel$delegate;
        KProperty property = $$delegatedProperties[0];
        return (GrocerViewModel) delegate.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Each adapter is created with the item_spinner row, given the dropdown row layout and
        // attached to its spinner, in the order distributor, department, province, district.
        this.distributorAdapter = new ArrayAdapter<>(this, R.layout.item_spinner);
        ArrayAdapter<Distributor> arrayAdapter = this.distributorAdapter;
        if (arrayAdapter != null) {
            arrayAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
            Spinner spinner = (Spinner) _$_findCachedViewById(ViewIds.spDistributor);
            h_2.a(spinner, "spDistributor");
            ArrayAdapter<Distributor> arrayAdapter2 = this.distributorAdapter;
            if (arrayAdapter2 != null) {
                spinner.setAdapter(arrayAdapter2);
                this.departmentAdapter = new ArrayAdapter<>(this, R.layout.item_spinner);
                ArrayAdapter<Department> arrayAdapter3 = this.departmentAdapter;
                if (arrayAdapter3 != null) {
                    arrayAdapter3.setDropDownViewResource(R.layout.item_spinner_dropdown);
                    Spinner spinner2 = (Spinner) _$_findCachedViewById(ViewIds.spDepartment);
                    h_2.a(spinner2, "spDepartment");
                    ArrayAdapter<Department> arrayAdapter4 = this.departmentAdapter;
                    if (arrayAdapter4 != null) {
                        spinner2.setAdapter(arrayAdapter4);
                        this.provinceAdapter = new ArrayAdapter<>(this, R.layout.item_spinner);
                        ArrayAdapter<Province> arrayAdapter5 = this.provinceAdapter;
                        if (arrayAdapter5 != null) {
                            arrayAdapter5.setDropDownViewResource(R.layout.item_spinner_dropdown);
                            Spinner spinner3 = (Spinner) _$_findCachedViewById(ViewIds.spProvince);
                            h_2.a(spinner3, "spProvince");
                            ArrayAdapter<Province> arrayAdapter6 = this.provinceAdapter;
                            if (arrayAdapter6 != null) {
                                spinner3.setAdapter(arrayAdapter6);
                                this.districtAdapter = new ArrayAdapter<>(this, R.layout.item_spinner);
                                ArrayAdapter<District> arrayAdapter7 = this.districtAdapter;
                                if (arrayAdapter7 != null) {
                                    arrayAdapter7.setDropDownViewResource(R.layout.item_spinner_dropdown);
                                    Spinner spinner4 = (Spinner) _$_findCachedViewById(ViewIds.spDistrict);
                                    h_2.a(spinner4, "spDistrict");
                                    ArrayAdapter<District> arrayAdapter8 = this.districtAdapter;
                                    if (arrayAdapter8 != null) {
                                        spinner4.setAdapter(arrayAdapter8);
                                        // Loading starts only after all four adapters are
                                        // attached, so any populate method run afterwards finds
                                        // them non-null. Province and district lists are not
                                        // requested here.
                                        getViewModel().loadDistributors();
                                        getViewModel().loadDepartments();
                                        return;
                                    }
                                    h_2.b("districtAdapter");
                                    throw null;
                                }
                                h_2.b("districtAdapter");
                                throw null;
                            }
                            h_2.b("provinceAdapter");
                            throw null;
                        }
                        h_2.b("provinceAdapter");
                        throw null;
                    }
                    h_2.b("departmentAdapter");
                    throw null;
                }
                h_2.b("departmentAdapter");
                throw null;
            }
            h_2.b("distributorAdapter");
            throw null;
        }
        h_2.b("distributorAdapter");
        throw null;
    }

    /**
     * Shows a popup built from the grocer-code alert title and body strings through the inherited
     * showPopup.
     */
    public final void showGrocerCodeAlert() {
        showPopup(R.string.grocer_code_alert_title, R.string.grocer_code_alert_body);
    }

    /**
     * Checks every field without stopping at the first failure, so all errors appear together, and
     * returns true only when every check passes. The result starts from the grocer-code check, and
     * any later failure sets it to false; no later check sets it back to true. When both text
     * fields fail, the name field calls requestFocus last.
     */
    public final boolean validateForm() {
        boolean z;
        TextInputLayout textInputLayout = (TextInputLayout) _$_findCachedViewById(ViewIds.tilGrocerCode);
        h_2.a(textInputLayout, "tilGrocerCode");
        // Old errors are cleared first, so a field that now passes loses the message left from an
        // earlier attempt.
        textInputLayout.setError(null);
        TextInputLayout textInputLayout2 = (TextInputLayout) _$_findCachedViewById(ViewIds.tilGrocerName);
        h_2.a(textInputLayout2, "tilGrocerName");
        textInputLayout2.setError(null);
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.tvDistributorError);
        h_2.a(textView, "tvDistributorError");
        // The error labels are hidden up front and shown again by the spinner checks below.
        textView.setVisibility(View.GONE);
        TextView textView2 = (TextView) _$_findCachedViewById(ViewIds.tvDistrictError);
        h_2.a(textView2, "tvDistrictError");
        textView2.setVisibility(View.GONE);
        TextView textView3 = (TextView) _$_findCachedViewById(ViewIds.tvProvinceError);
        h_2.a(textView3, "tvProvinceError");
        textView3.setVisibility(View.GONE);
        TextView textView4 = (TextView) _$_findCachedViewById(ViewIds.tvDepartmentError);
        h_2.a(textView4, "tvDepartmentError");
        textView4.setVisibility(View.GONE);
        TextInputLayout textInputLayout3 = (TextInputLayout) _$_findCachedViewById(ViewIds.tilGrocerCode);
        h_2.a(textInputLayout3, "tilGrocerCode");
        EditText editText = textInputLayout3.getEditText();
        // A TextInputLayout without an inner EditText ends in a throw here, and the same holds for
        // the other getEditText checks below.
        if (editText == null) {
            h_2.a();
            throw null;
        }
        h_2.a(editText, "tilGrocerCode.editText!!");
        // Example: an empty code gets the empty-field error, "1234" is non-empty but fails the
        // length check below, and "12345" passes.
        if (editText.getText().toString().length() == 0) {
            TextInputLayout textInputLayout4 = (TextInputLayout) _$_findCachedViewById(ViewIds.tilGrocerCode);
            h_2.a(textInputLayout4, "tilGrocerCode");
            textInputLayout4.setError(getString(R.string.field_error_empty_field));
            ((TextInputLayout) _$_findCachedViewById(ViewIds.tilGrocerCode)).requestFocus();
            z = false;
        } else {
            TextInputLayout textInputLayout5 = (TextInputLayout) _$_findCachedViewById(ViewIds.tilGrocerCode);
            h_2.a(textInputLayout5, "tilGrocerCode");
            EditText editText2 = textInputLayout5.getEditText();
            if (editText2 == null) {
                h_2.a();
                throw null;
            }
            h_2.a(editText2, "tilGrocerCode.editText!!");
            // The code's 5-character minimum is checked on the untrimmed text. This branch is the
            // only place where the result becomes true.
            if (editText2.getText().toString().length() >= 5) {
                z = true;
            } else {
                TextInputLayout textInputLayout6 = (TextInputLayout) _$_findCachedViewById(ViewIds.tilGrocerCode);
                h_2.a(textInputLayout6, "tilGrocerCode");
                textInputLayout6.setError(getString(R.string.field_error_grocer_code_length));
                ((TextInputLayout) _$_findCachedViewById(ViewIds.tilGrocerCode)).requestFocus();
                z = false;
            }
        }
        TextInputLayout textInputLayout7 = (TextInputLayout) _$_findCachedViewById(ViewIds.tilGrocerName);
        h_2.a(textInputLayout7, "tilGrocerName");
        EditText editText3 = textInputLayout7.getEditText();
        if (editText3 == null) {
            h_2.a();
            throw null;
        }
        h_2.a(editText3, "tilGrocerName.editText!!");
        CharSequence text = editText3.getText();
        h_2.a(text, "tilGrocerName.editText!!.text");
        // the grocer name is optional, but when given it needs at least 5 characters
        if (text.length() > 0) {
            TextInputLayout textInputLayout8 = (TextInputLayout) _$_findCachedViewById(ViewIds.tilGrocerName);
            h_2.a(textInputLayout8, "tilGrocerName");
            EditText editText4 = textInputLayout8.getEditText();
            if (editText4 == null) {
                h_2.a();
                throw null;
            }
            h_2.a(editText4, "tilGrocerName.editText!!");
            // Example: "  abc  " is non-empty, trims to "abc" of length 3 and fails, while "abcde"
            // passes. An empty field skips this check entirely.
            Editable editable = editText4.getText();
            h_2.a(editable, "tilGrocerName.editText!!.text");
            // The 5-character minimum is applied to the trimmed text, while the
            // emptiness test above uses the raw text.
            if (StringsKt.trim(editable).length() < 5) {
                TextInputLayout textInputLayout9 = (TextInputLayout) _$_findCachedViewById(ViewIds.tilGrocerName);
                h_2.a(textInputLayout9, "tilGrocerName");
                textInputLayout9.setError(getString(R.string.field_error_grocer_name_length));
                ((TextInputLayout) _$_findCachedViewById(ViewIds.tilGrocerName)).requestFocus();
                z = false;
            }
        }
        Spinner spinner = (Spinner) _$_findCachedViewById(ViewIds.spDistributor);
        h_2.a(spinner, "spDistributor");
        // Position 0 is the placeholder, and getSelectedItemPosition gives -1 (INVALID_POSITION)
        // when nothing is selected, so any value below 1 means no real choice. The same test
        // follows for district, province and department.
        if (spinner.getSelectedItemPosition() < 1) {
            TextView textView5 = (TextView) _$_findCachedViewById(ViewIds.tvDistributorError);
            h_2.a(textView5, "tvDistributorError");
            textView5.setVisibility(View.VISIBLE);
            z = false;
        }
        Spinner spinner2 = (Spinner) _$_findCachedViewById(ViewIds.spDistrict);
        h_2.a(spinner2, "spDistrict");
        if (spinner2.getSelectedItemPosition() < 1) {
            TextView textView6 = (TextView) _$_findCachedViewById(ViewIds.tvDistrictError);
            h_2.a(textView6, "tvDistrictError");
            textView6.setVisibility(View.VISIBLE);
            z = false;
        }
        Spinner spinner3 = (Spinner) _$_findCachedViewById(ViewIds.spProvince);
        h_2.a(spinner3, "spProvince");
        if (spinner3.getSelectedItemPosition() < 1) {
            TextView textView7 = (TextView) _$_findCachedViewById(ViewIds.tvProvinceError);
            h_2.a(textView7, "tvProvinceError");
            textView7.setVisibility(View.VISIBLE);
            z = false;
        }
        Spinner spinner4 = (Spinner) _$_findCachedViewById(ViewIds.spDepartment);
        h_2.a(spinner4, "spDepartment");
        if (spinner4.getSelectedItemPosition() < 1) {
            TextView textView8 = (TextView) _$_findCachedViewById(ViewIds.tvDepartmentError);
            h_2.a(textView8, "tvDepartmentError");
            textView8.setVisibility(View.VISIBLE);
            z = false;
        }
        return z;
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache9 == null) {
            this._$_findViewCache9 = new HashMap();
        }
        View view = (View) this._$_findViewCache9.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache9.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Every view the Kotlin listeners look up is in this screen's layout, so the lookup is
     * declared non-null for them, as the platform SDK's unannotated findViewById was.
     */
    @NonNull
    @Override
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }

    @Override
    public void setupViews() {
        // State changes from the view model go to a SignupGrocerStateObserver, with this activity
        // passed as the owner.
        getViewModel().getState().observe(this, new SignupGrocerStateObserver(this));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_signup_grocer_info;
    }

    @Override
    public void setupListeners() {
        TextInputLayout textInputLayout = (TextInputLayout) _$_findCachedViewById(ViewIds.tilGrocerName);
        h_2.a(textInputLayout, "tilGrocerName");
        EditText editText = textInputLayout.getEditText();
        if (editText != null) {
            editText.addTextChangedListener(new GrocerNameTextWatcher(this));
            TextInputLayout textInputLayout2 = (TextInputLayout) _$_findCachedViewById(ViewIds.tilGrocerCode);
            h_2.a(textInputLayout2, "tilGrocerCode");
            EditText editText2 = textInputLayout2.getEditText();
            if (editText2 != null) {
                editText2.addTextChangedListener(new GrocerCodeTextWatcher(this));
                ((MaterialButton) _$_findCachedViewById(ViewIds.btnContinue)).setOnClickListener(new GrocerInfoClickListener(0, this));
                ((ImageView) _$_findCachedViewById(ViewIds.ivGrocerCodeInfo)).setOnClickListener(new GrocerInfoClickListener(1, this));
                Spinner spinner = (Spinner) _$_findCachedViewById(ViewIds.spDepartment);
                h_2.a(spinner, "spDepartment");
                spinner.setOnItemSelectedListener(new GrocerDepartmentSelectionListener(this));
                Spinner spinner2 = (Spinner) _$_findCachedViewById(ViewIds.spProvince);
                h_2.a(spinner2, "spProvince");
                spinner2.setOnItemSelectedListener(new GrocerProvinceSelectionListener(this));
                Spinner spinner3 = (Spinner) _$_findCachedViewById(ViewIds.spDistrict);
                h_2.a(spinner3, "spDistrict");
                spinner3.setOnItemSelectedListener(new DistrictSelectionListener(this));
                Spinner spinner4 = (Spinner) _$_findCachedViewById(ViewIds.spDistributor);
                h_2.a(spinner4, "spDistributor");
                spinner4.setOnItemSelectedListener(new DistributorSelectionListener(this));
                return;
            }
            h_2.a();
            throw null;
        }
        h_2.a();
        throw null;
    }

    /**
     * Static forwarder that gives code holding only an activity reference access to its view
     * model.
     */
    public static final GrocerViewModel getViewModelOf(SignupGrocerInfoActivity signupGrocerInfoActivity) {
        return signupGrocerInfoActivity.getViewModel();
    }

    /**
     * Replaces the distributor list in four steps: clear the adapter, add the placeholder, add the
     * given items, then notify observers. Example: three distributors leave four entries, with the
     * real ones at positions 1 to 3. The spinner's selection is not set here.
     */
    public static final void populateDistributorsOf(SignupGrocerInfoActivity signupGrocerInfoActivity, List list) {
        ArrayAdapter<Distributor> arrayAdapter = signupGrocerInfoActivity.distributorAdapter;
        if (arrayAdapter == null) {
            h_2.b("distributorAdapter");
            throw null;
        }
        arrayAdapter.clear();
        ArrayAdapter<Distributor> arrayAdapter2 = signupGrocerInfoActivity.distributorAdapter;
        if (arrayAdapter2 != null) {
            // validateForm's below-1 test treats this placeholder at position 0 as unselected.
            arrayAdapter2.add(new Distributor("-1", "Seleccionar"));
            ArrayAdapter<Distributor> arrayAdapter3 = signupGrocerInfoActivity.distributorAdapter;
            if (arrayAdapter3 != null) {
                arrayAdapter3.addAll(list);
                ArrayAdapter<Distributor> arrayAdapter4 = signupGrocerInfoActivity.distributorAdapter;
                if (arrayAdapter4 != null) {
                    arrayAdapter4.notifyDataSetChanged();
                } else {
                    h_2.b("distributorAdapter");
                    throw null;
                }
            } else {
                h_2.b("distributorAdapter");
                throw null;
            }
        } else {
            h_2.b("distributorAdapter");
            throw null;
        }
    }

    /**
     * Does the same refill as the distributor list, then preselects the province whose code is
     * "01".
     */
    public static final void populateProvincesOf(SignupGrocerInfoActivity signupGrocerInfoActivity, List list) {
        ArrayAdapter<Province> arrayAdapter = signupGrocerInfoActivity.provinceAdapter;
        if (arrayAdapter == null) {
            h_2.b("provinceAdapter");
            throw null;
        }
        arrayAdapter.clear();
        ArrayAdapter<Province> arrayAdapter2 = signupGrocerInfoActivity.provinceAdapter;
        if (arrayAdapter2 != null) {
            arrayAdapter2.add(new Province("-1", "Seleccionar"));
            ArrayAdapter<Province> arrayAdapter3 = signupGrocerInfoActivity.provinceAdapter;
            if (arrayAdapter3 != null) {
                arrayAdapter3.addAll(list);
                ArrayAdapter<Province> arrayAdapter4 = signupGrocerInfoActivity.provinceAdapter;
                if (arrayAdapter4 != null) {
                    arrayAdapter4.notifyDataSetChanged();
                    Spinner spinner = (Spinner) signupGrocerInfoActivity._$_findCachedViewById(ViewIds.spProvince);
                    // preselect the province with code "01"; the first entry is the placeholder
                    Iterator it = list.iterator();
                    // i counts the list entries before the match and becomes -1 when nothing
                    // matches.
                    int i = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            i = -1;
                            break;
                        } else if (h_2.a((Object) ((Province) it.next()).code, (Object) "01")) {
                            break;
                        } else {
                            i++;
                        }
                    }
                    // The +1 skips the placeholder. Example: "01" as the third province gives i =
                    // 2 and selection 3, while no match gives i = -1 and selects the placeholder
                    // at 0.
                    spinner.setSelection(i + 1);
                    return;
                }
                h_2.b("provinceAdapter");
                throw null;
            }
            h_2.b("provinceAdapter");
            throw null;
        }
        h_2.b("provinceAdapter");
        throw null;
    }

    /**
     * Does the same refill, then preselects the department whose code is "15".
     */
    public static final void populateDepartmentsOf(SignupGrocerInfoActivity signupGrocerInfoActivity, List list) {
        ArrayAdapter<Department> arrayAdapter = signupGrocerInfoActivity.departmentAdapter;
        if (arrayAdapter == null) {
            h_2.b("departmentAdapter");
            throw null;
        }
        arrayAdapter.clear();
        ArrayAdapter<Department> arrayAdapter2 = signupGrocerInfoActivity.departmentAdapter;
        if (arrayAdapter2 != null) {
            arrayAdapter2.add(new Department("-1", "Seleccionar"));
            ArrayAdapter<Department> arrayAdapter3 = signupGrocerInfoActivity.departmentAdapter;
            if (arrayAdapter3 != null) {
                arrayAdapter3.addAll(list);
                ArrayAdapter<Department> arrayAdapter4 = signupGrocerInfoActivity.departmentAdapter;
                if (arrayAdapter4 != null) {
                    arrayAdapter4.notifyDataSetChanged();
                    Spinner spinner = (Spinner) signupGrocerInfoActivity._$_findCachedViewById(ViewIds.spDepartment);
                    // preselect the department with code "15"; the first entry is the placeholder
                    Iterator it = list.iterator();
                    int i = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            i = -1;
                            break;
                        } else if (h_2.a((Object) ((Department) it.next()).code, (Object) "15")) {
                            break;
                        } else {
                            i++;
                        }
                    }
                    // As for provinces, a match at list index i selects spinner position i + 1,
                    // and no match leaves the placeholder at 0 selected.
                    spinner.setSelection(i + 1);
                    return;
                }
                h_2.b("departmentAdapter");
                throw null;
            }
            h_2.b("departmentAdapter");
            throw null;
        }
        h_2.b("departmentAdapter");
        throw null;
    }

    /**
     * Does the same refill as the distributor list with no preselection, so the selection is left
     * to the spinner.
     */
    public static final void populateDistrictsOf(SignupGrocerInfoActivity signupGrocerInfoActivity, List list) {
        ArrayAdapter<District> arrayAdapter = signupGrocerInfoActivity.districtAdapter;
        if (arrayAdapter == null) {
            h_2.b("districtAdapter");
            throw null;
        }
        arrayAdapter.clear();
        ArrayAdapter<District> arrayAdapter2 = signupGrocerInfoActivity.districtAdapter;
        if (arrayAdapter2 != null) {
            arrayAdapter2.add(new District("-1", "Seleccionar"));
            ArrayAdapter<District> arrayAdapter3 = signupGrocerInfoActivity.districtAdapter;
            if (arrayAdapter3 != null) {
                arrayAdapter3.addAll(list);
                ArrayAdapter<District> arrayAdapter4 = signupGrocerInfoActivity.districtAdapter;
                if (arrayAdapter4 != null) {
                    arrayAdapter4.notifyDataSetChanged();
                } else {
                    h_2.b("districtAdapter");
                    throw null;
                }
            } else {
                h_2.b("districtAdapter");
                throw null;
            }
        } else {
            h_2.b("districtAdapter");
            throw null;
        }
    }

    /**
     * Static forwarder to showGrocerCodeAlert for code holding only an activity reference.
     */
    public static final void showGrocerCodeAlertOf(SignupGrocerInfoActivity signupGrocerInfoActivity) {
        signupGrocerInfoActivity.showGrocerCodeAlert();
    }

    /**
     * Static forwarder to validateForm for code holding only an activity reference.
     */
    public static final boolean validateFormOf(SignupGrocerInfoActivity signupGrocerInfoActivity) {
        return signupGrocerInfoActivity.validateForm();
    }

    /**
     * Returns the province adapter field itself. Calling this before onCreate has created the
     * adapter ends in a throw.
     */
    public static final ArrayAdapter getProvinceAdapter(SignupGrocerInfoActivity signupGrocerInfoActivity) {
        ArrayAdapter<Province> arrayAdapter = signupGrocerInfoActivity.provinceAdapter;
        if (arrayAdapter != null) {
            return arrayAdapter;
        }
        h_2.b("provinceAdapter");
        throw null;
    }

    /**
     * Works like getProvinceAdapter, for the district adapter.
     */
    public static final ArrayAdapter getDistrictAdapter(SignupGrocerInfoActivity signupGrocerInfoActivity) {
        ArrayAdapter<District> arrayAdapter = signupGrocerInfoActivity.districtAdapter;
        if (arrayAdapter != null) {
            return arrayAdapter;
        }
        h_2.b("districtAdapter");
        throw null;
    }

    static {
        // Runs once at class load and builds the reflected viewModel property that getViewModel
        // reads at index 0.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SignupGrocerInfoActivity.class), "viewModel", "getViewModel()Lcom/examplecorp/sampleapp/features/signup/presentation/viewmodel/SignupGrocerInfoViewModel;");
        Reflection.property1(property);
        properties[0] = property;
        $$delegatedProperties = properties;
    }

}
