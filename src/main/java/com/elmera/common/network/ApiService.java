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

import f.a.m;

import g.Q;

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

/**
 * The query parameters of every call here get a timestamp and are signed into the URL. Form bodies
 * are re-sorted and signed too, so the names used below decide the order in the signed string.
 */
public interface ApiService {
    @GET("/users/birthday")
    m<Staff> fetchBirthdays(@QueryMap Map<String, String> params);

    /**
     * This call has no parameters, so its URL carries no timestamp or token.
     */
    @GET("/users/census")
    m<Data> fetchCensus();

    /**
     * The form body is signed as "password=..&phone_num=..&timestamp=T", because the names sort in
     * that order.
     */
    @FormUrlEncoded
    @POST("/auth/login")
    m<UserRoot> login(@Field("password") String password, @Field("phone_num") String phoneNum);

    /**
     * Retrofit omits a query parameter whose argument is null, so that name is left out of the
     * signed string as well.
     */
    @GET("/users/all")
    m<Staff> fetchAllUsers(@Query("name") String username, @Query("page") String page, @Query("page_size") String pageSize);

    @GET("/contracts/of/user")
    m<Map<String, Object>> fetchUserContracts(@Query("user_info_id") String userId);

    @GET("/users/contract/latest")
    m<UserApplyRoot> fetchLatestContract();

    @GET("/users/contract/all")
    m<Staff> fetchContractUsers(@Query("name") String name, @Query("page") String page);

    @GET("/company/user/contract/type")
    m<Staff> fetchContractTypes(@Query("user_id") String userId);

    @GET("/utils/tooltips")
    m<Options> fetchTooltips();

    @GET("/users/single/apply/detail")
    m<UserApplyRoot> fetchSingleApplyDetail(@QueryMap Map<String, String> params);

    @GET("/users/terlabor/to/verify")
    m<UserApplyRoot> fetchUsersToVerify();

    @GET("/users/to/contract/all")
    m<Staff> fetchUsersToContract();

    @GET("/users/to/zz/all")
    m<Staff> fetchUsersToZz();

    @GET("/users/to/rz/all")
    m<Staff> fetchUsersToRz();

    @GET("/manager/sum/apply/detail")
    m<UserApplyRoot> fetchApplyDetailSummary(@Query("apply_id") String applyId, @Query("tp") String tp);

    /**
     * Map keys may arrive in any order, since signing sorts them.
     */
    @FormUrlEncoded
    @POST("/manager/verify/sum/apply")
    m<Apply> fetchVerifySummary(@FieldMap Map<String, String> body);


    @GET("/auth/verify/code")
    m<BaseBean> requestVerifyCode(@Query("phone_num") String username);

    @FormUrlEncoded
    @POST("/users/apply/dep")
    m<BaseBean> submitDepApply(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("/users/apply/acc")
    m<UserApplyRoot> submitAccApply(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("/users/apply/overtime")
    m<Apply> submitOvertimeApply(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("/users/apply/add")
    m<UserApplyRoot> submitAddApply(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("/users/apply/vacation")
    m<BaseBean> submitVacationApply(@FieldMap Map<String, String> body);

    /**
     * Same path as the POST submitDepApply; only the method differs.
     */
    @GET("/users/apply/dep")
    m<UserApplyRoot> fetchDepApplies();

    @GET("/users/apply/add")
    m<UserApplyRoot> fetchAddApplyForm();

    @GET("/users/warn/list")
    m<Apply> fetchWarnList(@QueryMap Map<String, String> params);

    @GET("/users/apply/acc")
    m<UserApplyRoot> fetchAccApplies();

    @GET("/users/apply/vacation")
    m<Apply> fetchVacationApplies(@QueryMap Map<String, String> params);

    @GET("/notification/count")
    m<Data> fetchNotificationCount();

    @GET("/notification/list")
    m<Data> fetchNotifications(@QueryMap Map<String, String> params);

    /**
     * The single field gives the form a body, so signing takes the body branch and adds a body
     * token.
     */
    @FormUrlEncoded
    @POST("/auth/logout")
    m<BaseBean> logout(@Field("a") String a);

    /**
     * Multipart uploads are sent unchanged, with neither the body nor the URL getting a timestamp
     * or token.
     */
    @Multipart
    @POST("/utils/upload")
    m<ImageUrl> uploadImage(@PartMap Map<String, Q> partMap);

    @GET("/company/info")
    m<CompanyRoot> fetchCompanyInfo();

    @GET("/user/info")
    m<UserRoot> fetchCurrentUser();

    /**
     * Shares its path with submitApplyVerify, but this call takes arbitrary fields.
     */
    @FormUrlEncoded
    @POST("/manager/apply/verify")
    m<BaseBean> submitApplyVerificationForm(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("/manager/apply/verify")
    m<BaseBean> submitApplyVerify(@Field("tp") String tp, @Field("apply_id") String applyId, @Field("verified") String verified, @Field("reason") String reason);

    @GET("/users/apply/overtime")
    m<Apply> fetchOvertimeApplies(@QueryMap Map<String, String> params);

    /**
     * {path} fills one path segment. Retrofit URL-encodes it unless encoded is set, so a "/"
     * inside it adds no segments.
     */
    @GET("/users/salary/{path}")
    m<UserApplyRoot> fetchSalary(@Path("path") String path, @QueryMap Map<String, String> params);

    @GET("/manager/salary/census")
    m<Data> fetchSalaryCensus(@QueryMap Map<String, String> params);

    @GET("/manager/salary/users")
    m<Apply> fetchSalaryUsers(@QueryMap Map<String, String> params);

    @GET("/users/apply/zz")
    m<Apply> fetchZzApplies(@QueryMap Map<String, String> params);

    @GET("/company/departments/page/users")
    m<Staff> fetchDepartmentUsers(@QueryMap Map<String, String> params);

    @GET("/company/departments")
    m<Department> fetchDepartments();

    @FormUrlEncoded
    @POST("/manager/submit/apply")
    m<BaseBean> submitApply(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/manager/grant")
    m<BaseBean> grantRole(@Field("to_role_id") String roleId, @Field("user_info_ids") String userInfoIds);

    @GET("/manager/apply/sum/{path}")
    m<Apply> fetchApplySummary(@Path("path") String path, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/users/verify/{path}")
    m<BaseBean> verifyUser(@Path("path") String path, @FieldMap Map<String, String> body);

    @GET("/users/verify/{path}")
    m<Apply> fetchVerifyDetail(@Path("path") String path, @QueryMap Map<String, String> params);

    /**
     * year and month are sent exactly as the strings passed.
     */
    @GET("/manager/salary/month")
    m<Data> fetchMonthlySalary(@Query("year") String year, @Query("month") String month);

    @GET("/manager/all/apply/{path}")
    m<Apply> fetchAllApply(@Path("path") String path, @QueryMap Map<String, String> params);

    @GET("/manager/verified/apply/{path}")
    m<Apply> fetchVerifiedApply(@Path("path") String path, @QueryMap Map<String, String> params);

    @GET("/manager/verified/apply/sum/{path}")
    m<Apply> fetchVerifiedApplySummary(@Path("path") String path, @QueryMap Map<String, String> params);

    @GET("/manager/archive/apply/{path}")
    m<Apply> fetchArchivedApply(@Path("path") String path, @QueryMap Map<String, String> params);

    @GET("/manager/apply/{path}")
    m<Apply> fetchApply(@Path("path") String path, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/auth/password/reset")
    m<BaseBean> resetPassword(@Field("password") String password, @Field("code") String code, @Field("phone_num") String phoneNum);

    @FormUrlEncoded
    @POST("/auth/password/change")
    m<BaseBean> changePassword(@Field("new_password") String newPassword, @Field("old_password") String oldPassword);

    @GET("/users/annual/leave")
    m<AnnualLeave> fetchAnnualLeave(@QueryMap Map<String, String> params);

    @GET("/hr/grants")
    m<Hr> fetchHrGrants(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/hr/grants")
    m<Hr> submitHrGrants(@FieldMap Map<String, String> params);

    @GET("/users/info/detail")
    m<UserRoot> fetchUserInfo(@Query("user_info_id") String userId);

    @GET("/roles/all")
    m<Role> fetchRoles(@QueryMap Map<String, String> params);

    @GET("/company/{path}")
    m<Data> fetchCompany(@Path("path") String path);

    @GET("/laws/all")
    m<Data> fetchLaws(@QueryMap Map<String, String> params);

    @GET("/hrs/all")
    m<Hr> fetchHrs();

    @GET("/users/all/for/{path}")
    m<Staff> fetchUsersFor(@Path("path") String tp, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/users/settings")
    m<BaseBean> updateSettings(@FieldMap Map<String, String> params);
}
