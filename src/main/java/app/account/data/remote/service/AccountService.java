/*
 * Declares the Retrofit endpoints for grocer login, phone and registration checks, sign-up,
 * profile, active distributors, location lookups and the push messaging token. Each call returns
 * an RxJava Single or Maybe around a Retrofit Response, so callers can read the HTTP status as
 * well as the body.
 */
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

import io.reactivex.Maybe;
import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import java.util.List;

public interface AccountService {
    /**
     * LoginUseCase sends only the phone here, then stores that phone with the token from the
     * response.
     */
    @POST("/authentication-service/api/authentication/grocer/login")
    Single<Response<LoginResponse>> login(@Body LoginRequest loginRequest);


    /**
     * The body is Void, so only the Response status tells success from failure.
     */
    @POST("/authentication-service/api/authentication/grocer/verify-phone")
    Maybe<Response<Void>> verifyPhone(@Body ValidatePhoneRequest validatePhoneRequest);


    @POST("/account-service/api/account/grocer/verify-register-data")
    Maybe<Response<Void>> verifyGrocerRegisterData(@Body ValidateGrocerRequest validateGrocerRequest);


    /**
     * Returns only active distributors; DistributorMapper turns the list into entities.
     */
    @GET("/distributor-service/api/distributors/actives")
    Single<Response<List<DistributorResponse>>> getActiveDistributors();


    @POST("/account-service/api/account/grocer/register")
    Maybe<Response<Void>> registerGrocer(@Body SignupRequest signupRequest);


    /**
     * Takes no parameters; GetUserDataUseCase maps the result with AccountMapper and then saves it
     * locally.
     */
    @GET("/account-service/api/account/grocer/profile")
    Single<Response<AccountResponse>> getProfile();

    @GET("/ubigeo-service/api/ubigeo/departments")
    Single<Response<List<DepartmentResponse>>> getDepartments();

    /**
     * The department code fills the path segment, so provinces are listed for one department at a
     * time.
     */
    @GET("/ubigeo-service/api/ubigeo/departments/{departmentCode}/provinces")
    Single<Response<List<ProvinceResponse>>> getProvinces(
            @Path("departmentCode") String departmentCode
    );

    /**
     * Both codes fill path segments, so a district list needs a department and one of its
     * provinces chosen first.
     */
    @GET("/ubigeo-service/api/ubigeo/departments/{departmentCode}/provinces/{provinceCode}/districts")
    Single<Response<List<DistrictResponse>>> getDistricts(
            @Path("departmentCode") String departmentCode,
            @Path("provinceCode") String provinceCode
    );


    /**
     * Uses PUT; SetFcmTokenUseCase discards any emitted value and keeps only completion or error.
     */
    @PUT("/account-service/api/account/grocer/set-fcm-token")
    Maybe<Response<Void>> setFcmToken(@Body SaveFcmTokenRequest saveFcmTokenRequest);
}
