/*
 * Declares the server's HTTP endpoints for Retrofit; each returns an RxJava 2 Observable whose
 * response Gson turns into the named bean. Every call runs through the interceptors that ApiClient
 * installs. A request with query parameters gets them rebuilt in sorted order with a timestamp and
 * an md5 token, and a form body is rewritten the same way. A request with no query and no body
 * keeps its URL and gets no token, and the multipart upload is sent unchanged. Query values are
 * signed decoded, as read back from the URL, while form values are signed as they are encoded in
 * the body.
 */
package com.elmera.common.network;

import com.elmera.common.bean.AnnualLeave;
import com.elmera.common.bean.Apply;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.CompanyRoot;
import com.elmera.common.bean.Data;
import com.elmera.common.bean.Department;
import com.elmera.common.bean.Hr;
import com.elmera.common.bean.ImageUrl;
import com.elmera.common.bean.Options;
import com.elmera.common.bean.Role;
import com.elmera.common.bean.Staff;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.common.bean.UserRoot;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {
    @GET("/users/birthday")
    Observable<Staff> fetchBirthdays(@QueryMap Map<String, String> params);

    /**
     * There is no query and no body, so the signer leaves the URL as it is and adds no timestamp
     * or token.
     */
    @GET("/users/census")
    Observable<Data> fetchCensus();

    /**
     * The form body is signed as "password=..&phone_num=..&timestamp=T", because the names sort in
     * that order.
     */
    @FormUrlEncoded
    @POST("/auth/login")
    Observable<UserRoot> login(@Field("password") String password, @Field("phone_num") String phoneNum);

    @GET("/users/all")
    Observable<Staff> fetchAllUsers(@Query("name") String username, @Query("page") String page, @Query("page_size") String pageSize);

    @GET("/contracts/of/user")
    Observable<Map<String, Object>> fetchUserContracts(@Query("user_info_id") String userId);

    @GET("/users/contract/latest")
    Observable<UserApplyRoot> fetchLatestContract();

    @GET("/users/contract/all")
    Observable<Staff> fetchContractUsers(@Query("name") String name, @Query("page") String page);

    @GET("/company/user/contract/type")
    Observable<Staff> fetchContractTypes(@Query("user_id") String userId);

    @GET("/utils/tooltips")
    Observable<Options> fetchTooltips();

    @GET("/users/single/apply/detail")
    Observable<UserApplyRoot> fetchSingleApplyDetail(@QueryMap Map<String, String> params);

    @GET("/users/terlabor/to/verify")
    Observable<UserApplyRoot> fetchUsersToVerify();

    @GET("/users/to/contract/all")
    Observable<Staff> fetchUsersToContract();

    @GET("/users/to/zz/all")
    Observable<Staff> fetchUsersToZz();

    @GET("/users/to/rz/all")
    Observable<Staff> fetchUsersToRz();

    /**
     * Both values are signed in the query as "apply_id=A&timestamp=T&tp=X".
     */
    @GET("/manager/sum/apply/detail")
    Observable<UserApplyRoot> fetchApplyDetailSummary(@Query("apply_id") String applyId, @Query("tp") String tp);

    /**
     * The map becomes a form body, which the signer replaces with its sorted pairs plus timestamp
     * and token.
     */
    @FormUrlEncoded
    @POST("/manager/verify/sum/apply")
    Observable<Apply> fetchVerifySummary(@FieldMap Map<String, String> body);


    /**
     * This is a GET, so phone_num travels in the signed query, not in a body.
     */
    @GET("/auth/verify/code")
    Observable<BaseBean> requestVerifyCode(@Query("phone_num") String username);

    @FormUrlEncoded
    @POST("/users/apply/dep")
    Observable<BaseBean> submitDepApply(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("/users/apply/acc")
    Observable<UserApplyRoot> submitAccApply(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("/users/apply/overtime")
    Observable<Apply> submitOvertimeApply(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("/users/apply/add")
    Observable<UserApplyRoot> submitAddApply(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("/users/apply/vacation")
    Observable<BaseBean> submitVacationApply(@FieldMap Map<String, String> body);

    @GET("/users/apply/dep")
    Observable<UserApplyRoot> fetchDepApplies();

    @GET("/users/apply/add")
    Observable<UserApplyRoot> fetchAddApplyForm();

    @GET("/users/warn/list")
    Observable<Apply> fetchWarnList(@QueryMap Map<String, String> params);

    @GET("/users/apply/acc")
    Observable<UserApplyRoot> fetchAccApplies();

    @GET("/users/apply/vacation")
    Observable<Apply> fetchVacationApplies(@QueryMap Map<String, String> params);

    @GET("/notification/count")
    Observable<Data> fetchNotificationCount();

    @GET("/notification/list")
    Observable<Data> fetchNotifications(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/auth/logout")
    Observable<BaseBean> logout(@Field("a") String a);

    /**
     * The body is multipart, so the signer passes the request through unchanged, query included,
     * with no timestamp or token.
     */
    @Multipart
    @POST("/utils/upload")
    Observable<ImageUrl> uploadImage(@PartMap Map<String, RequestBody> partMap);

    @GET("/company/info")
    Observable<CompanyRoot> fetchCompanyInfo();

    @GET("/user/info")
    Observable<UserRoot> fetchCurrentUser();

    /**
     * This uses the same endpoint as submitApplyVerify below. The body is sorted before signing,
     * so equal fields give the same signed string apart from the timestamp, whether they come from
     * a map or from named parameters.
     */
    @FormUrlEncoded
    @POST("/manager/apply/verify")
    Observable<BaseBean> submitApplyVerificationForm(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("/manager/apply/verify")
    Observable<BaseBean> submitApplyVerify(@Field("tp") String tp, @Field("apply_id") String applyId, @Field("verified") String verified, @Field("reason") String reason);

    @GET("/users/apply/overtime")
    Observable<Apply> fetchOvertimeApplies(@QueryMap Map<String, String> params);

    /**
     * The {path} value is placed in the URL path and is not part of the signed string; only the
     * map's query parameters are.
     */
    @GET("/users/salary/{path}")
    Observable<UserApplyRoot> fetchSalary(@Path("path") String path, @QueryMap Map<String, String> params);

    @GET("/manager/salary/census")
    Observable<Data> fetchSalaryCensus(@QueryMap Map<String, String> params);

    @GET("/manager/salary/users")
    Observable<Apply> fetchSalaryUsers(@QueryMap Map<String, String> params);

    @GET("/users/apply/zz")
    Observable<Apply> fetchZzApplies(@QueryMap Map<String, String> params);

    @GET("/company/departments/page/users")
    Observable<Staff> fetchDepartmentUsers(@QueryMap Map<String, String> params);

    @GET("/company/departments")
    Observable<Department> fetchDepartments();

    @FormUrlEncoded
    @POST("/manager/submit/apply")
    Observable<BaseBean> submitApply(@FieldMap Map<String, String> params);

    /**
     * The signed body order is "timestamp=T&to_role_id=R&user_info_ids=U", since "ti" sorts before
     * "to".
     */
    @FormUrlEncoded
    @POST("/manager/grant")
    Observable<BaseBean> grantRole(@Field("to_role_id") String roleId, @Field("user_info_ids") String userInfoIds);

    @GET("/manager/apply/sum/{path}")
    Observable<Apply> fetchApplySummary(@Path("path") String path, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/users/verify/{path}")
    Observable<BaseBean> verifyUser(@Path("path") String path, @FieldMap Map<String, String> body);

    @GET("/users/verify/{path}")
    Observable<Apply> fetchVerifyDetail(@Path("path") String path, @QueryMap Map<String, String> params);

    /**
     * Signed as "month=M&timestamp=T&year=Y".
     */
    @GET("/manager/salary/month")
    Observable<Data> fetchMonthlySalary(@Query("year") String year, @Query("month") String month);

    @GET("/manager/all/apply/{path}")
    Observable<Apply> fetchAllApply(@Path("path") String path, @QueryMap Map<String, String> params);

    @GET("/manager/verified/apply/{path}")
    Observable<Apply> fetchVerifiedApply(@Path("path") String path, @QueryMap Map<String, String> params);

    @GET("/manager/verified/apply/sum/{path}")
    Observable<Apply> fetchVerifiedApplySummary(@Path("path") String path, @QueryMap Map<String, String> params);

    @GET("/manager/archive/apply/{path}")
    Observable<Apply> fetchArchivedApply(@Path("path") String path, @QueryMap Map<String, String> params);

    @GET("/manager/apply/{path}")
    Observable<Apply> fetchApply(@Path("path") String path, @QueryMap Map<String, String> params);

    /**
     * In the signed body the fields are sorted as code, password, phone_num, then timestamp.
     */
    @FormUrlEncoded
    @POST("/auth/password/reset")
    Observable<BaseBean> resetPassword(@Field("password") String password, @Field("code") String code, @Field("phone_num") String phoneNum);

    /**
     * new_password sorts before old_password, so the signed body starts with it.
     */
    @FormUrlEncoded
    @POST("/auth/password/change")
    Observable<BaseBean> changePassword(@Field("new_password") String newPassword, @Field("old_password") String oldPassword);

    @GET("/users/annual/leave")
    Observable<AnnualLeave> fetchAnnualLeave(@QueryMap Map<String, String> params);

    @GET("/hr/grants")
    Observable<Hr> fetchHrGrants(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/hr/grants")
    Observable<Hr> submitHrGrants(@FieldMap Map<String, String> params);

    @GET("/users/info/detail")
    Observable<UserRoot> fetchUserInfo(@Query("user_info_id") String userId);

    @GET("/roles/all")
    Observable<Role> fetchRoles(@QueryMap Map<String, String> params);

    @GET("/company/{path}")
    Observable<Data> fetchCompany(@Path("path") String path);

    @GET("/laws/all")
    Observable<Data> fetchLaws(@QueryMap Map<String, String> params);

    @GET("/hrs/all")
    Observable<Hr> fetchHrs();

    /**
     * The Java parameter is named tp but fills the {path} segment.
     */
    @GET("/users/all/for/{path}")
    Observable<Staff> fetchUsersFor(@Path("path") String tp, @QueryMap Map<String, String> params);

    /**
     * Form values are hashed in their encoded form, so an "&" inside a value is hashed as "%26".
     */
    @FormUrlEncoded
    @POST("/users/settings")
    Observable<BaseBean> updateSettings(@FieldMap Map<String, String> params);
}
