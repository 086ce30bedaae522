package app.account.data.remote.service;

import com.torbelor.donpepe.features.signup.data.model.request.LoginRequest;
import com.torbelor.donpepe.features.signup.data.model.request.SaveFcmTokenRequest;
import com.torbelor.donpepe.features.signup.data.model.request.SignupRequest;
import com.torbelor.donpepe.features.signup.data.model.request.ValidateGrocerRequest;
import com.torbelor.donpepe.features.signup.data.model.request.ValidatePhoneRequest;
import com.torbelor.donpepe.features.signup.data.model.response.AccountResponse;
import com.torbelor.donpepe.features.signup.data.model.response.DepartmentResponse;
import com.torbelor.donpepe.features.signup.data.model.response.DistributorResponse;
import com.torbelor.donpepe.features.signup.data.model.response.DistrictResponse;
import com.torbelor.donpepe.features.signup.data.model.response.LoginResponse;
import com.torbelor.donpepe.features.signup.data.model.response.ProvinceResponse;

import e.a.h_2;
import e.a.o;

import j.I;
import j.c.a_2;
import j.c.e_2;
import j.c.l;
import j.c.m;
import j.c.p;

import java.util.List;

/**
 * Account, login and location endpoints. Each placeholder in a path must match the name given to
 * its parameter annotation.
 */
public interface AccountService {
    @l("/authentication-service/api/authentication/grocer/login")
    o<I<LoginResponse>> login(@a_2 LoginRequest loginRequest);


    @l("/authentication-service/api/authentication/grocer/verify-phone")
    h_2<I<Void>> verifyPhone(@a_2 ValidatePhoneRequest validatePhoneRequest);


    @l("/account-service/api/account/grocer/verify-register-data")
    h_2<I<Void>> verifyGrocerRegisterData(@a_2 ValidateGrocerRequest validateGrocerRequest);


    @e_2("/distributor-service/api/distributors/actives")
    o<I<List<DistributorResponse>>> getActiveDistributors();


    @l("/account-service/api/account/grocer/register")
    h_2<I<Void>> registerGrocer(@a_2 SignupRequest signupRequest);


    @e_2("/account-service/api/account/grocer/profile")
    o<I<AccountResponse>> getProfile();

    @e_2("/ubigeo-service/api/ubigeo/departments")
    o<I<List<DepartmentResponse>>> getDepartments();

    /**
     * Provinces are looked up under a department, so the department code is always required.
     */
    @e_2("/ubigeo-service/api/ubigeo/departments/{departmentCode}/provinces")
    o<I<List<ProvinceResponse>>> getProvinces(
            @p("departmentCode") String departmentCode
    );

    /**
     * Districts need both codes, in path order: department first, then province.
     */
    @e_2("/ubigeo-service/api/ubigeo/departments/{departmentCode}/provinces/{provinceCode}/districts")
    o<I<List<DistrictResponse>>> getDistricts(
            @p("departmentCode") String departmentCode,
            @p("provinceCode") String provinceCode
    );


    /**
     * The request body holds only the token; the response is declared Void, so it carries no data.
     */
    @m("/account-service/api/account/grocer/set-fcm-token")
    o<I<Void>> setFcmToken(@a_2 SaveFcmTokenRequest saveFcmTokenRequest);
}
