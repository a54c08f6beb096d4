/*
 * Sends HTTP requests for the app's screens and hands each result to the view callback registered
 * for that request. A single RequestManager is made by newInstance and fetched with getInstance,
 * so newInstance must run before any getInstance caller. A screen assigns a public callback field,
 * or puts one into a category map, and then calls the matching request method. That method reads
 * the callback at call time, checks connectivity, and builds a subscriber around the callback.
 * Response codes go through checkResponse, and ResponseObserver drives the view's loading and
 * error states. The manager also keeps category-keyed registries of text providers, id converters
 * and response classes, plus the role set by setRole.
 */
package com.elmera.common.api;

import android.content.Context;
import android.widget.ImageView;
import android.widget.Toast;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.ApplyIdConvert;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.Options;
import com.elmera.common.bean.User;
import com.elmera.common.callback.BaseView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.http.Field;

/**
 * Central request entry point. Every request method follows one pattern. If the network is
 * unavailable, it calls only onNetworkError on the matching callback and sends nothing. Otherwise it
 * runs the call on the io scheduler and delivers the result to a subscriber on the Android main
 * thread. Each endpoint reports to one public callback field, and a null field is skipped for the
 * offline onNetworkError call.
 */
public class RequestManager extends BaseApiRequest {
    /**
     * Written only by newInstance, which replaces it on every call, so getInstance returns null
     * until newInstance has run once.
     */
    private static RequestManager instance;
    /**
     * Each callback field is read when its request method is called and passed into the subscriber
     * at that moment. Assign it before the call. Reassigning it later does not redirect a request
     * already in flight.
     */
    public BaseView.UserApplyUpdateCallback salaryCallback;
    public BaseView.ApplyRemoveCallback overtimeCallback;
    public BaseView.UserApplySaveCallback latestContractCallback;
    public BaseView.ApplyListCallback warnListCallback;
    public BaseView.StaffSaveAllCallback birthdaysCallback;
    public BaseView.StaffCallback contractTypesCallback;
    public BaseView.CompanyCallback companyInfoCallback;
    public BaseView.BeanSaveCallback submitApplyCallback;
    public BaseView.DepartmentCallback departmentsCallback;
    public BaseView.DataLoadCallback companyCallback;
    public BaseView.StaffLoadCallback departmentUsersCallback;
    public BaseView.BeanDeleteCallback changePasswordCallback;
    public BaseView.UserRootSaveCallback loginCallback;
    public BaseView.BeanUpdateCallback logoutCallback;
    public BaseView.EmptyViewCallback updateSettingsCallback;
    public BaseView.BeanReadyCallback applyVerifyCallback;
    public BaseView.BeanCallback grantRoleCallback;
    public BaseView.UserApplyFetchCallback singleApplyDetailCallback;
    public BaseView.ApplyCallback archivedApplyCallback;
    public BaseView.StaffListCallback allUsersCallback;
    public BaseView.StaffDeleteCallback usersToZzCallback;
    public BaseView.StaffUpdateCallback usersForCallback;
    public Options options;
    public BaseView.StaffSaveCallback usersToRzCallback;
    /**
     * Null until the first putResponseClass. The getter and remove method treat a null map as
     * empty and return null.
     */
    private Map<String, Class<?>> responseClasses;
    public BaseView.StaffFetchCallback usersToContractCallback;
    /**
     * Null until the first putTextProvider. Lookups and removals on the null map return null
     * instead of failing.
     */
    private Map<String, BaseItemAdapter.ItemTextProvider<?>> textProviders;
    public BaseView.UserApplyLoadCallback depAppliesCallback;
    /**
     * Null until the first putIdConverter, with the same null-tolerant get and remove as the other
     * registries.
     */
    private Map<String, ApplyIdConvert> idConverters;
    public BaseView.HrLoadCallback hrsCallback;
    public BaseView.DataSaveCallback censusCallback;
    public BaseView.HrSaveCallback hrGrantsCallback;
    public BaseView.DataListCallback notificationsCallback;
    public BaseView.HrListCallback submitHrGrantsCallback;
    public BaseView.DataCallback notificationCountCallback;
    public BaseView.UserRootCallback userInfoCallback;
    public BaseView.BeanLoadAllCallback verifyCodeCallback;
    public BaseView.StaffDetailCallback contractUsersCallback;
    public BaseView.AnnualLeaveCallback annualLeaveCallback;
    public BaseView.MapCallback userContractsCallback;
    public BaseView.BeanListCallback resetPasswordCallback;
    public BaseView.DataFetchCallback salaryCensusCallback;
    public BaseView.EmptyViewCallback tooltipsCallback;
    public BaseView.DataUpdateCallback monthlySalaryCallback;
    public BaseView.ImageCallback uploadCallback;
    public BaseView.ApplyStatusCallback salaryUsersCallback;
    public BaseView.UserApplyDetailCallback addApplyFormCallback;
    public BaseView.UserApplyCallback addApplyCallback;
    public BaseView.RoleCallback rolesCallback;
    public BaseView.UserApplyListCallback accAppliesCallback;
    public BaseView.UserApplyEditCallback applyDetailSummaryCallback;
    public BaseView.BeanFetchCallback accApplyCallback;
    public User.InfoBean currentUser;
    public BaseView.ApplyMoveCallback zzAppliesCallback;
    /**
     * Stays null until setRole receives one of its three recognised strings.
     */
    public UserRole role;
    public BaseView.UserApplyReadyCallback usersToVerifyCallback;
    /**
     * Shared by submitVacationApply and submitDepApply, so one callback receives both kinds of
     * submission result.
     */
    public BaseView.BeanMessageCallback vacationDepApplyCallback;
    public BaseView.ApplyReadyCallback vacationAppliesCallback;
    public BaseView.BeanEditCallback saveOvertimeCallback;
    public BaseView.BeanLoadCallback verifyUserCallback;
    public int remainingSeconds = 60;
    /**
     * The category-keyed maps are created up front, unlike the lazy registries. A fetch method
     * given a category with no entry gets null and skips the offline notification.
     */
    public Map<String, BaseView.ApplyEditCallback> verifyDetailCallbacks = new HashMap<>();
    public Map<String, BaseView.ApplyLoadedCallback> applyCallbacks = new HashMap<>();
    public Map<String, BaseView.ApplyLoadCallback> verifiedApplyCallbacks = new HashMap<>();
    public Map<String, BaseView.ApplyUpdateCallback> allApplyCallbacks = new HashMap<>();
    public Map<String, BaseView.ApplyFetchCallback> applySummaryCallbacks = new HashMap<>();
    public Map<String, BaseView.ApplyFetchCallback> listListeners = new HashMap<>();
    public Map<String, BaseView.ApplyDeleteCallback> verifiedApplySummaryCallbacks = new HashMap<>();
    public Map<String, BaseView.ApplySaveCallback> verifySummaryCallbacks = new HashMap<>();
    public Map<String, BaseView.DataDeleteCallback> lawsCallbacks = new HashMap<>();

    /**
     * Private, so the only way to get an instance is newInstance. The context goes to
     * BaseApiRequest and is later read as the inherited context field.
     */
    private RequestManager(Context context) {
        super(context);
    }

    /**
     * The toast with errmsg appears even when view is null. showBean runs only for a non-null view
     * and receives the failed bean itself.
     */
    private void handleFailure(BaseBean bean, BaseView view) {
        Toast.makeText(context, bean.errmsg, Toast.LENGTH_SHORT).show();
        if(view != null) {
            view.showBean(bean);
        }
    }

    /**
     * The offline branch of every request method goes through here, so a request whose callback
     * was never assigned fails silently when there is no network.
     */
    private void notifyNetworkError(BaseView view){
        if(view != null){
            view.onNetworkError();
        }
    }

    // Gives the response observers access to the private response check.
    static boolean handleResponse(RequestManager manager, BaseBean bean, BaseView view) {
        return manager.checkResponse(bean, view);
    }

    /**
     * Builds a fresh object, so callbacks, registries and role set on the previous instance are
     * not carried over to the new one.
     */
    public static RequestManager newInstance(Context context) {
        return instance = new RequestManager(context);
    }

    /**
     * Returns true when the response was a failure that has already been reported, and false when
     * the caller should go on. For example, errcode 200 hides the loading state and returns false.
     * Any other code, such as 500, shows the errmsg toast, calls showBean and returns true.
     */
    private boolean checkResponse(BaseBean bean, BaseView view){
        if(bean.errcode == 200){
            if (view != null) {
                view.hideLoading();
            }
            return false;
        }
        handleFailure(bean,view);
        return true;
    }

    /**
     * Returns whatever newInstance stored last, or null if it was never called.
     */
    public static RequestManager getInstance() {
        return instance;
    }

    /**
     * Reads the two status fields out of a loosely typed response map. errcode must be stored as a
     * Double: a value of 200.0 becomes 200. If errcode is absent, unboxing it throws
     * NullPointerException, and an Integer value throws ClassCastException. A missing errmsg
     * leaves the field null.
     */
    final BaseBean parseBaseBean(Map<String, Object> map) {
        BaseBean bean = new BaseBean();
        bean.errcode = ((Double) map.get("errcode")).intValue();
        bean.errmsg = (String) map.get("errmsg");
        return bean;
    }

    /**
     * The ImageView goes to ImageUrlSubscriber together with uploadCallback and is not part of the
     * request.
     */
    public void uploadImage(File file, ImageView view){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(uploadCallback);
            return;
        }
        // The whole file becomes the body of one part, labelled multipart/form-data.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        Map<String, RequestBody> parts = new HashMap<>();
        // The key carries the multipart filename of the uploaded part.
        parts.put("file\"; filename=\"" + file.getName(), body);
        createApi().uploadImage(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ImageUrlSubscriber(this, uploadCallback, view));
    }

    /**
     * Sends the phone number as given. The outcome reaches verifyCodeCallback through
     * BaseBeanResultSubscriber.
     */
    public void requestVerifyCode(String phoneNum){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(verifyCodeCallback);
            return;
        }
        createApi().requestVerifyCode(phoneNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseBeanResultSubscriber(this, verifyCodeCallback));
    }

    /**
     * The map is created on first use. A second put for the same category replaces the earlier
     * provider.
     */
    public void putTextProvider(String category,BaseItemAdapter.ItemTextProvider<?> provider){
        if (textProviders == null) {
            textProviders = new HashMap<>();
        }
        textProviders.put(category,provider);
    }

    /**
     * Lazily created like the text providers. A repeated category overwrites the earlier converter.
     */
    public void putIdConverter(String category, ApplyIdConvert converter){
        if (idConverters == null) {
            idConverters = new HashMap<>();
        }
        idConverters.put(category,converter);
    }

    /**
     * Uses the same lazy creation and overwrite-on-duplicate rule as the other registries. The raw
     * Class parameter lets any class be stored under a category.
     */
    public void putResponseClass(String category, Class clazz){
        if (responseClasses == null) {
            responseClasses = new HashMap<>();
        }
        responseClasses.put(category,clazz);
    }

    /**
     * Arguments go to the API in the order password, then phoneNum. The reply is handled by
     * UserInfoSubscriber for loginCallback.
     */
    public void login(String password,final String phoneNum){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(loginCallback);
            return;
        }
        createApi().login(password,phoneNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserInfoSubscriber(this, loginCallback));
    }

    /**
     * The three values are forwarded positionally as password, code and phone number. The reply
     * reaches resetPasswordCallback through MessageCallbackSubscriber.
     */
    public void resetPassword(@Field("password") String password, @Field("code") String code, @Field("phone_num") String phoneNum){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(resetPasswordCallback);
            return;
        }
        createApi().resetPassword(password, code, phoneNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MessageCallbackSubscriber(this, resetPasswordCallback));
    }

    /**
     * All four strings are forwarded unchanged. The reply goes to applyVerifyCallback, which
     * submitApplyVerificationForm also uses.
     */
    public void submitApplyVerify(String tp,String applyId,String verified,String reason){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(applyVerifyCallback);
            return;
        }
        createApi().submitApplyVerify(tp,applyId,verified,reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BeanReadySubscriber(this, applyVerifyCallback));
    }

    /**
     * path selects the endpoint and params carries the query values. The single
     * archivedApplyCallback receives the result whatever path is used.
     */
    public void fetchArchivedApply(String path,final Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(archivedApplyCallback);
            return;
        }
        createApi().fetchArchivedApply(path,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplySubscriber(this, archivedApplyCallback));
    }

    /**
     * The callback is chosen per category from allApplyCallbacks. An unregistered category gives null,
     * so offline nothing is notified, and the subscriber receives null in both view roles.
     */
    public void fetchAllApply(String path,final Map<String,String> params,String category){
        BaseView.ApplyUpdateCallback view = allApplyCallbacks.get(category);
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(view);
            return;
        }
        createApi().fetchAllApply(path, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplyObserverSubscriber(this, view, view));
    }

    /**
     * The whole params map is forwarded. The result reaches departmentUsersCallback through
     * StaffResultSubscriber.
     */
    public void fetchDepartmentUsers(final Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(departmentUsersCallback);
            return;
        }
        createApi().fetchDepartmentUsers(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StaffResultSubscriber(this, departmentUsersCallback));
    }

    /**
     * Only params is sent. vacationType never reaches the server and is handed to
     * AnnualLeaveSubscriber with the callback.
     */
    public void fetchAnnualLeave(Map<String,String> params,final int vacationType){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(annualLeaveCallback);
            return;
        }
        createApi().fetchAnnualLeave(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AnnualLeaveSubscriber(this, annualLeaveCallback, vacationType));
    }

    /**
     * The callback comes from lawsCallbacks by category and is final only so it can be captured.
     * An unregistered category yields null and is passed through unchanged.
     */
    public void fetchLaws(Map<String,String> params, final String category){
        final BaseView.DataDeleteCallback view = lawsCallbacks.get(category);
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(view);
            return;
        }
        createApi().fetchLaws(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataListenerSubscriber(this, view, view));
    }

    /**
     * The user id is sent as a string. StaffHandlerSubscriber delivers the result to
     * contractTypesCallback.
     */
    public void fetchContractTypes(String userId){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(contractTypesCallback);
            return;
        }
        createApi().fetchContractTypes(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StaffHandlerSubscriber(this, contractTypesCallback));
    }

    /**
     * The new password is passed first and the old one second, matching the API method's parameter
     * order.
     */
    public void changePassword(String newPassword,final String oldPassword){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(changePasswordCallback);
            return;
        }
        createApi().changePassword(newPassword,oldPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataCallbackSubscriber(this, changePasswordCallback));
    }

    /**
     * Page and page size travel as strings, for example "1" and "20", together with the username
     * filter.
     */
    public void fetchAllUsers(String username,String page,String pageSize){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(allUsersCallback);
            return;
        }
        createApi().fetchAllUsers(username,page,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StaffListSubscriber(this, allUsersCallback));
    }

    /**
     * tp and params are forwarded together to one endpoint, and every tp reports to the single
     * usersForCallback.
     */
    public void fetchUsersFor(String tp,final Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(usersForCallback);
            return;
        }
        createApi().fetchUsersFor(tp,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StaffUpdateSubscriber(this, usersForCallback));
    }

    /**
     * Looks up the callback in applyCallbacks by category. A missing category yields null, which
     * is passed to both subscriber parameters, as in the other category-keyed fetches.
     */
    public void fetchApply(String path,final Map<String,String> params,String category){
        BaseView.ApplyLoadedCallback view = applyCallbacks.get(category);
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(view);
            return;
        }
        createApi().fetchApply(path, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplyLoadedSubscriber(this, view, view));
    }

    /**
     * The API call takes no arguments. The result goes to hrsCallback through HrLoadSubscriber.
     */
    public void fetchHrs(final Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(hrsCallback);
            return;
        }
        createApi().fetchHrs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HrLoadSubscriber(this,hrsCallback));
    }

    /**
     * The callback comes from verifySummaryCallbacks by category. The body map is sent as the
     * request payload.
     */
    public void fetchVerifySummary(final Map<String,String> body, String category){
        BaseView.ApplySaveCallback view = verifySummaryCallbacks.get(category);
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(view);
            return;
        }
        createApi().fetchVerifySummary(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplySaveSubscriber(this, view, view));
    }

    /**
     * Sends the fixed argument "a". The outcome reaches logoutCallback through
     * ActionCallbackSubscriber.
     */
    public void logout(){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(logoutCallback);
            return;
        }
        createApi().logout("a")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionCallbackSubscriber(this, logoutCallback));
    }

    /**
     * The contracts arrive through MapSubscriber, which hands them to userContractsCallback.
     */
    public void fetchUserContracts(String userId){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(userContractsCallback);
            return;
        }
        createApi().fetchUserContracts(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MapSubscriber(this,userContractsCallback));
    }

    /**
     * Both ids are sent as single strings. Several user ids must already be combined into
     * userInfoIds by the caller.
     */
    public void grantRole(String roleId,String userInfoIds){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(grantRoleCallback);
            return;
        }
        createApi().grantRole(roleId,userInfoIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BeanSubscriber(this, grantRoleCallback));
    }

    /**
     * path chooses the salary endpoint, and the reply is read by UserApplyRootSubscriber for
     * salaryCallback.
     */
    public void fetchSalary(String path,final Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(salaryCallback);
            return;
        }
        createApi().fetchSalary(path,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserApplyRootSubscriber(this, salaryCallback));
    }

    /**
     * The callback is chosen from applySummaryCallbacks by category, so several lists can load
     * summaries at once without overwriting each other's callback.
     */
    public void fetchApplySummary(String path,Map<String,String> params,String category){
        BaseView.ApplyFetchCallback view = applySummaryCallbacks.get(category);
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(view);
            return;
        }
        createApi().fetchApplySummary(path, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplyFetchSubscriber(this, view, view));
    }

    /**
     * The result goes through HrSaveSubscriber to hrGrantsCallback. submitHrGrants reports to a
     * different field.
     */
    public void fetchHrGrants(Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(hrGrantsCallback);
            return;
        }
        createApi().fetchHrGrants(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HrSaveSubscriber(this,hrGrantsCallback));
    }

    /**
     * Only body is sent. The category goes to TaggedBeanSubscriber together with the callback that
     * submitDepApply also uses.
     */
    public void submitVacationApply(final Map<String,String> body,final String category){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(vacationDepApplyCallback);
            return;
        }
        createApi().submitVacationApply(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TaggedBeanSubscriber(this, vacationDepApplyCallback, category));
    }

    /**
     * Identical to submitVacationApply except for the API method called. The same callback and
     * tagging apply.
     */
    public void submitDepApply(final Map<String,String> body,final String category){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(vacationDepApplyCallback);
            return;
        }
        createApi().submitDepApply(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TaggedBeanSubscriber(this, vacationDepApplyCallback, category));
    }

    /**
     * Returns null both when the category was never registered and when no converter has been
     * registered at all.
     */
    public ApplyIdConvert getIdConverter(final String category){
        return idConverters != null ? idConverters.get(category) : null;
    }

    /**
     * Takes no parameters. DepartmentSubscriber delivers the list to departmentsCallback.
     */
    public void fetchDepartments(){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(departmentsCallback);
            return;
        }
        createApi().fetchDepartments()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DepartmentSubscriber(this, departmentsCallback));
    }

    /**
     * Year and month are strings passed through unparsed, for example "2" rather than a
     * zero-padded form if that is what the caller supplies.
     */
    public void fetchMonthlySalary(String year,final String month){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(monthlySalaryCallback);
            return;
        }
        createApi().fetchMonthlySalary(year,month)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataNotifySubscriber(this, monthlySalaryCallback));
    }

    /**
     * path selects the verification endpoint and body is the payload. The result goes to
     * verifyUserCallback.
     */
    public void verifyUser(String path,final Map<String,String> body){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(verifyUserCallback);
            return;
        }
        createApi().verifyUser(path,body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseBeanCallSubscriber(this, verifyUserCallback));
    }

    /**
     * The callback is looked up in verifiedApplyCallbacks by category, with the same null handling
     * as the other category-keyed fetches.
     */
    public void fetchVerifiedApply(String path,final Map<String,String> params,String category){
        BaseView.ApplyLoadCallback view = verifiedApplyCallbacks.get(category);
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(view);
            return;
        }
        createApi().fetchVerifiedApply(path, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplyLoadSubscriber(this, view, view));
    }

    /**
     * The params map is sent as given, and the reply reaches submitHrGrantsCallback through
     * HrListSubscriber.
     */
    public void submitHrGrants(final Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(submitHrGrantsCallback);
            return;
        }
        createApi().submitHrGrants(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HrListSubscriber(this,submitHrGrantsCallback));
    }

    /**
     * Safe to call before any provider was put; it returns null in that case as well as for
     * unknown categories.
     */
    public BaseItemAdapter.ItemTextProvider<?> getTextProvider(String category){
        return textProviders != null ? textProviders.get(category) : null;
    }

    /**
     * CompanyRootSubscriber delivers the reply to companyInfoCallback. fetchCompany uses a
     * separate callback field.
     */
    public void fetchCompanyInfo(){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(companyInfoCallback);
            return;
        }
        createApi().fetchCompanyInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompanyRootSubscriber(this, companyInfoCallback));
    }

    /**
     * applyId is passed before tp. The reply is read by UserApplyRootListSubscriber.
     */
    public void fetchApplyDetailSummary(String applyId,final String tp){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(applyDetailSummaryCallback);
            return;
        }
        createApi().fetchApplyDetailSummary(applyId,tp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserApplyRootListSubscriber(this, applyDetailSummaryCallback));
    }

    /**
     * The callback comes from verifiedApplySummaryCallbacks, looked up by category before the
     * connectivity check.
     */
    public void fetchVerifiedApplySummary(String path,Map<String,String> params,String category){
        BaseView.ApplyDeleteCallback view = verifiedApplySummaryCallbacks.get(category);
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(view);
            return;
        }
        createApi().fetchVerifiedApplySummary(path, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplyDeleteSubscriber(this, view, view));
    }

    /**
     * Shares applyVerifyCallback with submitApplyVerify, so whoever holds that callback receives
     * both responses, through different subscriber classes.
     */
    public void submitApplyVerificationForm(final Map<String,String> body){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(applyVerifyCallback);
            return;
        }
        createApi().submitApplyVerificationForm(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BeanReadyObserver(this,applyVerifyCallback));
    }

    /**
     * Returns a raw Class, or null when nothing is registered for the category or the map was
     * never created.
     */
    public Class getResponseClass(String category){
        return responseClasses != null ? responseClasses.get(category) : null;
    }

    public void fetchCompany(){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(companyCallback);
            return;
        }
        // Uses the fixed content key "regulation". The result goes to companyCallback.
        createApi().fetchCompany("regulation")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataResultSubscriber(this, companyCallback));
    }

    /**
     * name filters the list and page is a string page index. Both are forwarded unchanged.
     */
    public void fetchContractUsers(String name,String page){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(contractUsersCallback);
            return;
        }
        createApi().fetchContractUsers(name,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StaffDetailSubscriber(this, contractUsersCallback));
    }

    /**
     * Looks up the callback in verifyDetailCallbacks. ApplyListenerSubscriber receives it in both
     * of its view parameters.
     */
    public void fetchVerifyDetail(String path,final Map<String,String> params,String category){
        BaseView.ApplyEditCallback view = verifyDetailCallbacks.get(category);
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(view);
            return;
        }
        createApi().fetchVerifyDetail(path, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplyListenerSubscriber(this, view, view));
    }

    /**
     * FormDataSubscriber reads the reply for salaryCensusCallback.
     */
    public void fetchSalaryCensus(final Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(salaryCensusCallback);
            return;
        }
        createApi().fetchSalaryCensus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FormDataSubscriber(this, salaryCensusCallback));
    }

    /**
     * Returns the converter that was removed, or null. The map itself stays allocated once it
     * exists.
     */
    public ApplyIdConvert removeIdConverter(String category){
        return idConverters != null ? idConverters.remove(category) : null;
    }

    /**
     * The reply goes to salaryUsersCallback through ApplyCallSubscriber.
     */
    public void fetchSalaryUsers(final Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(salaryUsersCallback);
            return;
        }
        createApi().fetchSalaryUsers(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplyCallSubscriber(this, salaryUsersCallback));
    }

    /**
     * Removes and returns the provider, or null when none was registered for that category.
     */
    public BaseItemAdapter.ItemTextProvider<?> removeTextProvider(String category){
        return textProviders != null ? textProviders.remove(category) : null;
    }

    /**
     * Returns null until setRole has matched one of its three strings.
     */
    public UserRole getUserRole() {
        return role;
    }

    /**
     * The params map is sent as the request body. BaseBeanReplySubscriber reports to
     * submitApplyCallback.
     */
    public void submitApply(final Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(submitApplyCallback);
            return;
        }
        createApi().submitApply(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseBeanReplySubscriber(this, submitApplyCallback));
    }

    /**
     * Returns the removed class, or null. Later getResponseClass calls for that category then
     * return null.
     */
    public Class removeResponseClass(String category){
        return responseClasses != null ? responseClasses.remove(category) : null;
    }

    /**
     * Takes no arguments. DataEventSubscriber hands the count to notificationCountCallback.
     */
    public void fetchNotificationCount(){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(notificationCountCallback);
            return;
        }
        createApi().fetchNotificationCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataEventSubscriber(this, notificationCountCallback));
    }

    /**
     * params is forwarded unchanged, and the list reaches notificationsCallback.
     */
    public void fetchNotifications(final Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(notificationsCallback);
            return;
        }
        createApi().fetchNotifications(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataCompleteSubscriber(this,notificationsCallback));
    }

    /**
     * UserApplyRootRecordSubscriber delivers the list to accAppliesCallback.
     */
    public void fetchAccApplies(){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(accAppliesCallback);
            return;
        }
        createApi().fetchAccApplies()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserApplyRootRecordSubscriber(this, accAppliesCallback));
    }

    /**
     * Maps the server's role string onto UserRole: "incharger" gives BOSS, "personel" gives HR and
     * "user" gives STAFF. Any other value, including null, leaves role as it was, because equals
     * is called on the literal.
     */
    public void setRole(String type) {
        if("incharger".equals(type)){
            role = UserRole.BOSS;
        }else if("personel".equals(type)){
            role = UserRole.HR;
        }else if("user".equals(type)){
            role = UserRole.STAFF;
        }
    }

    /**
     * params is forwarded, and RoleSubscriber reports to rolesCallback.
     */
    public void fetchRoles(Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(rolesCallback);
            return;
        }
        createApi().fetchRoles(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RoleSubscriber(this, rolesCallback));
    }

    /**
     * Takes no arguments. The form data arrives through UserApplyRootResultSubscriber.
     */
    public void fetchAddApplyForm(){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(addApplyFormCallback);
            return;
        }
        createApi().fetchAddApplyForm()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserApplyRootResultSubscriber(this, addApplyFormCallback));
    }

    /**
     * Fetches the given user. fetchCurrentUser delivers to the same userInfoCallback.
     */
    public void fetchUserInfo(String userId){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(userInfoCallback);
            return;
        }
        createApi().fetchUserInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserRootSubscriber(this, userInfoCallback));
    }

    /**
     * body is sent unchanged, and BaseBeanHandlerSubscriber reports to accApplyCallback.
     */
    public void submitAccApply(Map<String,String> body){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(accApplyCallback);
            return;
        }
        createApi().submitAccApply(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseBeanHandlerSubscriber(this, accApplyCallback));
    }

    /**
     * UserApplyRootUpdateSubscriber delivers the list to usersToVerifyCallback.
     */
    public void fetchUsersToVerify(){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(usersToVerifyCallback);
            return;
        }
        createApi().fetchUsersToVerify()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserApplyRootUpdateSubscriber(this, usersToVerifyCallback));
    }

    /**
     * The submission result reaches addApplyCallback. fetchAddApplyForm uses addApplyFormCallback.
     */
    public void submitAddApply(final Map<String,String> body){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(addApplyCallback);
            return;
        }
        createApi().submitAddApply(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserApplyRootCountSubscriber(this,addApplyCallback));
    }

    /**
     * Sends the vacation applies request with an empty parameter map. The result goes to
     * vacationAppliesCallback, and offline only vacationAppliesCallback's onNetworkError runs.
     */
    public void refreshDefault(){
        fetchVacationApplies(new HashMap<String,String>());
    }

    /**
     * overtimeCallback receives this result through ApplyCompleteSubscriber.
     */
    public void submitOvertimeApply(Map<String,String> body){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(overtimeCallback);
            return;
        }
        createApi().submitOvertimeApply(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplyCompleteSubscriber(this, overtimeCallback));
    }

    /**
     * Takes no arguments. DataHandlerSubscriber reports to censusCallback.
     */
    public void fetchCensus(){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(censusCallback);
            return;
        }
        createApi().fetchCensus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataHandlerSubscriber(this, censusCallback));
    }

    /**
     * Shares overtimeCallback with submitOvertimeApply. Both responses reach the same callback through
     * different subscriber classes.
     */
    public void fetchOvertimeApplies(final Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(overtimeCallback);
            return;
        }
        createApi().fetchOvertimeApplies(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplyNotifySubscriber(this, overtimeCallback));
    }

    /**
     * The result reaches latestContractCallback through UserApplyRootWatchSubscriber.
     */
    public void fetchLatestContract(){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(latestContractCallback);
            return;
        }
        createApi().fetchLatestContract()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserApplyRootWatchSubscriber(this,latestContractCallback));
    }

    /**
     * Also reached through refreshDefault with an empty map. A caller-supplied map is forwarded as
     * is.
     */
    public void fetchVacationApplies(Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(vacationAppliesCallback);
            return;
        }
        createApi().fetchVacationApplies(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplyHandlerSubscriber(this, vacationAppliesCallback));
    }

    /**
     * Shares userInfoCallback with fetchUserInfo. The callback must handle results from UserRootSubscriber
     * and from UserRootObserver.
     */
    public void fetchCurrentUser(){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(userInfoCallback);
            return;
        }
        createApi().fetchCurrentUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserRootObserver(this, userInfoCallback));
    }

    /**
     * Calls the same API method as submitOvertimeApply but reports to saveOvertimeCallback through
     * BaseBeanNotifySubscriber, so the two callers do not share a callback.
     */
    public void saveOvertimeApply(Map<String,String> body){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(saveOvertimeCallback);
            return;
        }
        createApi().submitOvertimeApply(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseBeanNotifySubscriber(this,saveOvertimeCallback));
    }

    /**
     * UserApplyLoadSubscriber delivers to depAppliesCallback.
     */
    public void fetchDepApplies(){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(depAppliesCallback);
            return;
        }
        createApi().fetchDepApplies()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserApplyLoadSubscriber(this, depAppliesCallback));
    }

    /**
     * params is forwarded, and ApplyMessageSubscriber reports to zzAppliesCallback.
     */
    public void fetchZzApplies(Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(zzAppliesCallback);
            return;
        }
        createApi().fetchZzApplies(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplyMessageSubscriber(this, zzAppliesCallback));
    }

    /**
     * The result goes to usersToContractCallback through StaffFetchSubscriber.
     */
    public void fetchUsersToContract(){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(usersToContractCallback);
            return;
        }
        createApi().fetchUsersToContract()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StaffFetchSubscriber(this,usersToContractCallback));
    }

    /**
     * The result goes to birthdaysCallback through StaffSubscriber.
     */
    public void fetchBirthdays(Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(birthdaysCallback);
            return;
        }
        // The only request in this class built with createDefaultApi() rather than createApi().
        createDefaultApi().fetchBirthdays(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StaffSubscriber(this, birthdaysCallback));
    }

    /**
     * StaffSaveSubscriber delivers the result to usersToRzCallback.
     */
    public void fetchUsersToRz(){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(usersToRzCallback);
            return;
        }
        createApi().fetchUsersToRz()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StaffSaveSubscriber(this,usersToRzCallback));
    }

    /**
     * The outcome reaches updateSettingsCallback through EmptySubscriber. fetchTooltips uses a
     * field of the same callback type.
     */
    public void updateSettings(final Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(updateSettingsCallback);
            return;
        }
        createApi().updateSettings(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptySubscriber(this, updateSettingsCallback));
    }

    /**
     * StaffDeleteSubscriber delivers the result to usersToZzCallback.
     */
    public void fetchUsersToZz(){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(usersToZzCallback);
            return;
        }
        createApi().fetchUsersToZz()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StaffDeleteSubscriber(this, usersToZzCallback));
    }

    /**
     * params is forwarded, and UserApplyFetchSubscriber reports to singleApplyDetailCallback.
     */
    public void fetchSingleApplyDetail(final Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(singleApplyDetailCallback);
            return;
        }
        createApi().fetchSingleApplyDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserApplyFetchSubscriber(this,singleApplyDetailCallback));
    }

    /**
     * OptionsSubscriber reads the reply for tooltipsCallback.
     */
    public void fetchTooltips(){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(tooltipsCallback);
            return;
        }
        createApi().fetchTooltips()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OptionsSubscriber(this,tooltipsCallback));
    }

    /**
     * params is forwarded, and ApplyIssueSubscriber reports to warnListCallback.
     */
    public void fetchWarnList(Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            notifyNetworkError(warnListCallback);
            return;
        }
        createApi().fetchWarnList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplyIssueSubscriber(this, warnListCallback));
    }

    /**
     * Values are assigned only through setRole, and getUserRole returns them.
     */
    public enum UserRole{
        BOSS,HR,STAFF;
    }

    /**
     * Inner, non-static class, so each instance is tied to the RequestManager that created it. It
     * turns the Rx lifecycle into view calls: loading on subscribe, an error message on failure
     * and onComplete on success. onNext is left to subclasses. Rx calls either onError or
     * onComplete, never both, so on a failed call the view gets showError2 but not onComplete.
     */
    public abstract class ResponseObserver<T> implements Observer<T> {
        BaseView view;

        public ResponseObserver(BaseView view) {
            this.view = view;
        }

        @Override
        public void onComplete() {
            // Copying the field into a local makes the null check and the call use the same
            // reference, even if view is reassigned in between.
            BaseView current = view;
            if (current != null) {
                current.onComplete();
            }
        }

        @Override
        public void onError(Throwable e) {
            BaseView current = view;
            if (current != null) {
                // The message from getLocalizedMessage can be null, and it is passed on unchanged.
                current.showError2(e.getLocalizedMessage());
            }
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            BaseView current = view;
            if (current != null) {
                // Runs on the thread that calls subscribe, before the io work is scheduled. The
                // loading state therefore starts immediately, and checkResponse hides it on a
                // successful response.
                current.showLoading();
            }
        }
    }
}
