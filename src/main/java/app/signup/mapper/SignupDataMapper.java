/*
 * Converts a SignupModel from the signup form into a SignupEntity. It copies the grocer and user
 * fields as they are and wraps the department, province and district code/name pairs, and the
 * distributor id/name pair, in their entity types.
 */
package app.signup.mapper;

import app.data.entity.DepartmentEntity;
import app.data.entity.DistributorEntity;
import app.data.entity.DistrictEntity;
import app.data.entity.ProvinceEntity;
import app.data.entity.SignupEntity;
import app.signup.models.SignupModel;
import app.mapping.Mapper;

public final class SignupDataMapper implements Mapper<SignupModel, SignupEntity> {

    @Override
    public SignupEntity map(SignupModel origin) {
        // The department, province, district and distributor objects of origin must all be
        // non-null, otherwise reading their fields throws NullPointerException.
        return new SignupEntity(origin.grocerCode,
                origin.grocerName,
                origin.userFirstName,
                origin.userLastName,
                origin.userPhone,
                origin.userEmail,
                new DepartmentEntity(origin.department.code, origin.department.name),
                new ProvinceEntity(origin.province.code, origin.province.name),
                new DistrictEntity(origin.district.code, origin.district.name),
                new DistributorEntity(origin.distributor.id, origin.distributor.name));
    }
}
