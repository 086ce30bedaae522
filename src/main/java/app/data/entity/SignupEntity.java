/*
 * Gathers everything one signup submits: the grocer code and name, the user's first and last
 * names, phone and email, and the chosen department, province, district and distributor entities.
 * The constructor rejects null for grocerCode, the two user names, the phone and all four nested
 * entities, but grocerName and userEmail may be null. Equality and hashing go field by field in
 * declaration order and defer to each nested entity's own equals and hashCode. Two signups
 * therefore match only when every nested code and name match as well.
 */
package app.data.entity;

import kotlin.jvm.internal.Intrinsics;

public final class SignupEntity {

    /**
     * Only the three place entities have getters; the other fields are read directly.
     */
    public final DepartmentEntity getDepartment() {
        return this.department;
    }

    public final DistrictEntity getDistrict() {
        return this.district;
    }

    public final ProvinceEntity getProvince() {
        return this.province;
    }

    public final String grocerCode;
    public final String grocerName;
    public final String userFirstName;
    public final String userLastName;
    public final String userPhone;
    public final String userEmail;
    public final DepartmentEntity department;
    public final ProvinceEntity province;
    public final DistrictEntity district;

    public final DistributorEntity distributor;

    public SignupEntity(String grocerCode, String grocerName, String userFirstName, String userLastName, String userPhone, String userEmail, DepartmentEntity department, ProvinceEntity province, DistrictEntity district, DistributorEntity distributor) {
        // The checks run in parameter order and each one throws through checkNotNullParameter, so
        // when several arguments are null, only the first one checked is reported.
        if (grocerCode == null) {
            Intrinsics.checkNotNullParameter(null, "grocerCode");
            throw null;
        }

        if (userFirstName == null) {
            Intrinsics.checkNotNullParameter(null, "userFirstName");
            throw null;
        }

        if (userLastName == null) {
            Intrinsics.checkNotNullParameter(null, "userLastName");
            throw null;
        }

        if (userPhone == null) {
            Intrinsics.checkNotNullParameter(null, "userPhone");
            throw null;
        }

        if (department == null) {
            Intrinsics.checkNotNullParameter(null, "department");
            throw null;
        }

        if (province == null) {
            Intrinsics.checkNotNullParameter(null, "province");
            throw null;
        }

        if (district == null) {
            Intrinsics.checkNotNullParameter(null, "district");
            throw null;
        }

        if (distributor == null) {
            Intrinsics.checkNotNullParameter(null, "distributor");
            throw null;
        }


        // Fields are assigned only after every check has passed, so a rejected call leaves no
        // partly filled object.
        this.grocerCode = grocerCode;
        // grocerName and userEmail are not checked and may be stored as null.
        this.grocerName = grocerName;
        this.userFirstName = userFirstName;
        this.userLastName = userLastName;
        this.userPhone = userPhone;
        this.userEmail = userEmail;
        this.department = department;
        this.province = province;
        this.district = district;
        this.distributor = distributor;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SignupEntity) {
                SignupEntity that = (SignupEntity) other;
                // The && chain stops at the first field that differs. The nested entities compare
                // through their own equals, which means by code and name, or by id and name for
                // the distributor.
                if (Intrinsics.areEqual(this.grocerCode, that.grocerCode) && Intrinsics.areEqual(this.grocerName, that.grocerName) && Intrinsics.areEqual(this.userFirstName, that.userFirstName) && Intrinsics.areEqual(this.userLastName, that.userLastName) && Intrinsics.areEqual(this.userPhone, that.userPhone) && Intrinsics.areEqual(this.userEmail, that.userEmail) && Intrinsics.areEqual(this.department, that.department) && Intrinsics.areEqual(this.province, that.province) && Intrinsics.areEqual(this.district, that.district) && Intrinsics.areEqual(this.distributor, that.distributor)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }


    }

    @Override
    public int hashCode() {
        String field = this.grocerCode;
        // Ten hashes are folded as running = (running + hash) * 31, and the distributor's hash is
        // added at the end without a final multiply. Because grocerCode's hash ends up multiplied
        // by 31 nine times, the total overflows and wraps in int arithmetic.
        int result = (field != null ? field.hashCode() : 0) * 31;


        field = this.grocerName;
        int next = ((field != null ? field.hashCode() : 0) + result) * 31;


        field = this.userFirstName;
        result = ((field != null ? field.hashCode() : 0) + next) * 31;
        field = this.userLastName;
        next = ((field != null ? field.hashCode() : 0) + result) * 31;
        field = this.userPhone;
        result = ((field != null ? field.hashCode() : 0) + next) * 31;
        field = this.userEmail;
        next = ((field != null ? field.hashCode() : 0) + result) * 31;
        // Nested values contribute their own hashCode; a DepartmentEntity with hashes 2 and 5, for
        // example, contributes 67.
        DepartmentEntity departmentValue = this.department;
        result = ((departmentValue != null ? departmentValue.hashCode() : 0) + next) * 31;
        ProvinceEntity provinceValue = this.province;
        next = ((provinceValue != null ? provinceValue.hashCode() : 0) + result) * 31;
        DistrictEntity districtValue = this.district;
        result = ((districtValue != null ? districtValue.hashCode() : 0) + next) * 31;
        DistributorEntity distributorValue = this.distributor;
        return result + (distributorValue != null ? distributorValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Nested entities print through their own toString, for example
        // department=DepartmentEntity(code=…, name=…).
        return "SignupEntity(grocerCode=" + this.grocerCode + ", grocerName=" + this.grocerName + ", userFirstName=" + this.userFirstName + ", userLastName=" + this.userLastName + ", userPhone=" + this.userPhone + ", userEmail=" + this.userEmail + ", department=" + this.department + ", province=" + this.province + ", district=" + this.district + ", distributor=" + this.distributor + ")";
    }
}
