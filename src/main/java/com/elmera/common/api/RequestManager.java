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
     * Static and not volatile. Replaced on every newInstance call.
     */
    private static RequestManager instance;
    public BaseView.UserApplyUpdateCallback bindingCallback;
    public BaseView.ApplyRemoveCallback profileCallback;
    public BaseView.UserApplySaveCallback logoutCallback;
    public BaseView.ApplyListCallback passwordCallback;
    public BaseView.StaffSaveAllCallback settingCallback;
    public BaseView.StaffCallback detailCallback;
    public BaseView.CompanyCallback userInfoCallback;
    public BaseView.BeanSaveCallback listCallback;
    public BaseView.DepartmentCallback dashboardCallback;
    public BaseView.DataLoadCallback regulationCallback;
    public BaseView.StaffLoadCallback feedbackCallback;
    public BaseView.BeanDeleteCallback cityCallback;
    public BaseView.UserRootSaveCallback loginCallback;
    public BaseView.BeanUpdateCallback versionCallback;
    public BaseView.EmptyViewCallback refundCallback;
    public BaseView.BeanReadyCallback orderCallback;
    public BaseView.BeanCallback attendanceCallback;
    public BaseView.UserApplyFetchCallback bannerCallback;
    public BaseView.ApplyCallback searchCallback;
    public BaseView.StaffListCallback statisticsCallback;
    public BaseView.StaffDeleteCallback messageCallback;
    public BaseView.StaffUpdateCallback commentCallback;
    public Options options;
    public BaseView.StaffSaveCallback reportCallback;
    /**
     * These three registries are created lazily, so they are null until the first put. The getters
     * and removers check for that.
     */
    private Map<String, Class<?>> responseClasses;
    public BaseView.StaffFetchCallback noticeCallback;
    private Map<String, BaseItemAdapter.ItemTextProvider<?>> typeAdapters;
    public BaseView.UserApplyLoadCallback tagCallback;
    private Map<String, ApplyIdConvert> idConverters;
    public BaseView.HrLoadCallback categoryCallback;
    public BaseView.DataSaveCallback userCallback;
    public BaseView.HrSaveCallback tokenCallback;
    public BaseView.DataListCallback faqCallback;
    public BaseView.HrListCallback shopCallback;
    public BaseView.DataCallback inviteCodeCallback;
    public BaseView.UserRootCallback cartCallback;
    public BaseView.BeanLoadAllCallback smsCallback;
    public BaseView.StaffDetailCallback avatarCallback;
    public BaseView.AnnualLeaveCallback pageCallback;
    public BaseView.MapCallback goodsCallback;
    public BaseView.BeanListCallback phoneLoginCallback;
    public BaseView.DataFetchCallback couponCallback;
    public BaseView.EmptyViewCallback leaveCallback;
    public BaseView.DataUpdateCallback settingsCallback;
    public BaseView.ImageCallback uploadCallback;
    public BaseView.ApplyStatusCallback historyCallback;
    public BaseView.UserApplyDetailCallback checkCallback;
    public BaseView.UserApplyCallback queryCallback;
    public BaseView.RoleCallback addressCallback;
    public BaseView.UserApplyListCallback logCallback;
    public BaseView.UserApplyEditCallback imageCallback;
    public BaseView.BeanFetchCallback rankCallback;
    /**
     * Holds the signed-in user's info. Nothing in this class assigns it.
     */
    public User.InfoBean currentUser;
    public BaseView.ApplyMoveCallback pricingCallback;
    /**
     * Null until setRole receives one of its three recognised strings.
     */
    public UserRole role;
    public BaseView.UserApplyReadyCallback walletCallback;
    public BaseView.BeanMessageCallback scanCallback;
    public BaseView.ApplyReadyCallback payCallback;
    public BaseView.BeanEditCallback inviteCallback;
    public BaseView.BeanLoadCallback exportCallback;
    public int remainingSeconds = 60;
    /**
     * Callback maps keyed by category, read by the category-based request methods. A missing key
     * yields a null callback, not an error. These are plain HashMaps with no synchronization.
     */
    public Map<String, BaseView.ApplyEditCallback> responseHandlers = new HashMap<>();
    public Map<String, BaseView.ApplyLoadedCallback> groupCallbacks = new HashMap<>();
    public Map<String, BaseView.ApplyLoadCallback> cachedLoadCallbacks = new HashMap<>();
    public Map<String, BaseView.ApplyUpdateCallback> cachedOptions = new HashMap<>();
    public Map<String, BaseView.ApplyFetchCallback> cachedListCallbacks = new HashMap<>();
    public Map<String, BaseView.ApplyFetchCallback> listListeners = new HashMap<>();
    public Map<String, BaseView.ApplyDeleteCallback> cachedDetailCallbacks = new HashMap<>();
    public Map<String, BaseView.ApplySaveCallback> detailListeners = new HashMap<>();
    public Map<String, BaseView.DataDeleteCallback> idListCallbacks = new HashMap<>();

    /**
     * Private, so instances come only from newInstance. The Context is kept for toasts and network
     * checks while this object is in use.
     */
    private RequestManager(Context context) {
        super(context);
    }

    /**
     * The toast is shown even when no view is attached. Callers reach this from response handling
     * on the main thread, which Toast requires.
     */
    private void handleFailure(BaseBean bean, BaseView view) {
        Toast.makeText(context, bean.errmsg, Toast.LENGTH_SHORT).show();
        if(view != null) {
            view.showBean(bean);
        }
    }

    /**
     * Tolerates null so the offline paths can pass callbacks that were never assigned or
     * categories with no registered entry.
     */
    private void showLoadingView(BaseView view){
        if(view != null){
            view.onNetworkError();
        }
    }

    // Gives the response observers access to the private response check.
    static boolean handleResponse(RequestManager manager, BaseBean bean, BaseView view) {
        return manager.checkResponse(bean, view);
    }

    /**
     * Each call replaces the shared instance, so earlier holders of getInstance keep the old
     * object, whose callbacks and maps are not carried over. No lock is taken.
     */
    public static RequestManager newInstance(Context context) {
        return instance = new RequestManager(context);
    }

    /**
     * Inverted sense: false means success (errcode 200) and the caller may go on using the bean;
     * true means failure, already reported by toast and showBean, so the caller should stop. On
     * success only hideLoading is called, and only when a view is attached.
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
     * Returns null until newInstance has been called at least once.
     */
    public static RequestManager getInstance() {
        return instance;
    }

    /**
     * Package-private and final so subscribers can build a BaseBean from a raw map. A missing
     * errmsg key leaves errmsg null.
     */
    final BaseBean parseBaseBean(Map<String, Object> map) {
        BaseBean bean = new BaseBean();
        // The map value must be a Double (for example 200.0, which intValue turns into 200); a
        // missing key throws NullPointerException and any other number type throws
        // ClassCastException. A fractional code such as 200.7 is truncated to 200.
        bean.errcode = ((Double) map.get("errcode")).intValue();
        bean.errmsg = (String) map.get("errmsg");
        return bean;
    }

    /**
     * The ImageView is handed to the subscriber with uploadCallback, so the result can be applied
     * to that view.
     */
    public void uploadImage(File file, ImageView view){
        if(!isNetworkAvailable(context)) {
            showLoadingView(uploadCallback);
            return;
        }
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // With a Retrofit part map the key becomes the part name in the Content-Disposition
        // header. For a file named a.jpg the header reads name="file"; filename="a.jpg".
        Map<String, RequestBody> parts = new HashMap<>();
        // The key carries the multipart filename of the uploaded part.
        parts.put("file\"; filename=\"" + file.getName(), body);
        createApi().uploadImage(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ImageUrlSubscriber(this, uploadCallback, view));
    }

    public void requestVerifyCode(String id){
        if(!isNetworkAvailable(context)) {
            showLoadingView(smsCallback);
            return;
        }
        createApi().requestVerifyCode(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseBeanResultSubscriber(this, smsCallback));
    }

    /**
     * The map is created on first use. A second put for the same category replaces the earlier
     * adapter.
     */
    public void putTypeAdapter(String category,BaseItemAdapter.ItemTextProvider<?> adapter){
        if (typeAdapters == null) {
            typeAdapters = new HashMap<>();
        }
        typeAdapters.put(category,adapter);
    }

    /**
     * Lazily created like the type adapters. A repeated category overwrites the earlier converter.
     */
    public void putIdConvert(String category, ApplyIdConvert converter){
        if (idConverters == null) {
            idConverters = new HashMap<>();
        }
        idConverters.put(category,converter);
    }

    /**
     * Raw Class parameter, so any class is accepted. A repeated category overwrites the earlier
     * entry.
     */
    public void putResponseClass(String category, Class clazz){
        if (responseClasses == null) {
            responseClasses = new HashMap<>();
        }
        responseClasses.put(category,clazz);
    }

    public void login(String group,final String category){
        if(!isNetworkAvailable(context)) {
            showLoadingView(loginCallback);
            return;
        }
        createApi().login(group,category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserInfoSubscriber(this, loginCallback));
    }

    public void resetPassword(@Field("password") String password, @Field("code") String code, @Field("phone_num") String phoneNum){
        if(!isNetworkAvailable(context)) {
            showLoadingView(phoneLoginCallback);
            return;
        }
        createApi().resetPassword(password, code, phoneNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MessageCallbackSubscriber(this, phoneLoginCallback));
    }

    public void submitApplyVerify(String group,String data,String phone,String data1){
        if(!isNetworkAvailable(context)) {
            showLoadingView(orderCallback);
            return;
        }
        createApi().submitApplyVerify(group,data,phone,data1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BeanReadySubscriber(this, orderCallback));
    }

    public void fetchArchivedApply(String group,final Map<String,String> data){
        if(!isNetworkAvailable(context)) {
            showLoadingView(searchCallback);
            return;
        }
        createApi().fetchArchivedApply(group,data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplySubscriber(this, searchCallback));
    }

    /**
     * The callback is chosen per category from cachedOptions. An unregistered category gives null,
     * so offline nothing is notified, and the subscriber receives null in both view roles.
     */
    public void fetchAllApply(String group,final Map<String,String> params,String category){
        BaseView.ApplyUpdateCallback view = cachedOptions.get(category);
        if(!isNetworkAvailable(context)) {
            showLoadingView(view);
            return;
        }
        createApi().fetchAllApply(group, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplyObserverSubscriber(this, view, view));
    }

    public void fetchDepartmentUsers(final Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            showLoadingView(feedbackCallback);
            return;
        }
        createApi().fetchDepartmentUsers(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StaffResultSubscriber(this, feedbackCallback));
    }

    /**
     * page is not sent to the server. Only params go to getPage, and page is handed to the
     * subscriber with the result.
     */
    public void fetchAnnualLeave(Map<String,String> params,final int page){
        if(!isNetworkAvailable(context)) {
            showLoadingView(pageCallback);
            return;
        }
        createApi().fetchAnnualLeave(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AnnualLeaveSubscriber(this, pageCallback, page));
    }

    /**
     * The callback comes from idListCallbacks by category and is final only so it can be captured.
     * An unregistered category yields null and is passed through unchanged.
     */
    public void fetchLaws(Map<String,String> params, final String category){
        final BaseView.DataDeleteCallback view = idListCallbacks.get(category);
        if(!isNetworkAvailable(context)) {
            showLoadingView(view);
            return;
        }
        createApi().fetchLaws(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataListenerSubscriber(this, view, view));
    }

    public void fetchContractTypes(String category){
        if(!isNetworkAvailable(context)) {
            showLoadingView(detailCallback);
            return;
        }
        createApi().fetchContractTypes(category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StaffHandlerSubscriber(this, detailCallback));
    }

    public void changePassword(String type,final String item){
        if(!isNetworkAvailable(context)) {
            showLoadingView(cityCallback);
            return;
        }
        createApi().changePassword(type,item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataCallbackSubscriber(this, cityCallback));
    }

    public void fetchAllUsers(String data,String month,String final_){
        if(!isNetworkAvailable(context)) {
            showLoadingView(statisticsCallback);
            return;
        }
        createApi().fetchAllUsers(data,month,final_)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StaffListSubscriber(this, statisticsCallback));
    }

    public void fetchUsersFor(String params,final Map<String,String> data){
        if(!isNetworkAvailable(context)) {
            showLoadingView(commentCallback);
            return;
        }
        createApi().fetchUsersFor(params,data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StaffUpdateSubscriber(this, commentCallback));
    }

    public void fetchApply(String group,final Map<String,String> params,String category){
        BaseView.ApplyLoadedCallback view = groupCallbacks.get(category);
        if(!isNetworkAvailable(context)) {
            showLoadingView(view);
            return;
        }
        createApi().fetchApply(group, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplyLoadedSubscriber(this, view, view));
    }

    public void fetchHrs(final Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            showLoadingView(categoryCallback);
            return;
        }
        createApi().fetchHrs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HrLoadSubscriber(this,categoryCallback));
    }

    public void fetchVerifySummary(final Map<String,String> params, String category){
        BaseView.ApplySaveCallback view = detailListeners.get(category);
        if(!isNetworkAvailable(context)) {
            showLoadingView(view);
            return;
        }
        createApi().fetchVerifySummary(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplySaveSubscriber(this, view, view));
    }

    public void logout(){
        if(!isNetworkAvailable(context)) {
            showLoadingView(versionCallback);
            return;
        }
        createApi().logout("a")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionCallbackSubscriber(this, versionCallback));
    }

    public void fetchUserContracts(String category){
        if(!isNetworkAvailable(context)) {
            showLoadingView(goodsCallback);
            return;
        }
        createApi().fetchUserContracts(category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MapSubscriber(this,goodsCallback));
    }

    public void grantRole(String category,String data){
        if(!isNetworkAvailable(context)) {
            showLoadingView(attendanceCallback);
            return;
        }
        createApi().grantRole(category,data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BeanSubscriber(this, attendanceCallback));
    }

    public void fetchSalary(String phone,final Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            showLoadingView(bindingCallback);
            return;
        }
        createApi().fetchSalary(phone,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserApplyRootSubscriber(this, bindingCallback));
    }

    public void fetchApplySummary(String group,Map<String,String> params,String category){
        BaseView.ApplyFetchCallback view = cachedListCallbacks.get(category);
        if(!isNetworkAvailable(context)) {
            showLoadingView(view);
            return;
        }
        createApi().fetchApplySummary(group, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplyFetchSubscriber(this, view, view));
    }

    public void fetchHrGrants(Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            showLoadingView(tokenCallback);
            return;
        }
        createApi().fetchHrGrants(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HrSaveSubscriber(this,tokenCallback));
    }

    /**
     * category is not sent to the server. It travels with the subscriber as a tag for the result.
     */
    public void submitVacationApply(final Map<String,String> params,final String category){
        if(!isNetworkAvailable(context)) {
            showLoadingView(scanCallback);
            return;
        }
        createApi().submitVacationApply(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TaggedBeanSubscriber(this, scanCallback, category));
    }

    public void submitDepApply(final Map<String,String> params,final String category){
        if(!isNetworkAvailable(context)) {
            showLoadingView(scanCallback);
            return;
        }
        createApi().submitDepApply(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TaggedBeanSubscriber(this, scanCallback, category));
    }

    /**
     * Returns null both when nothing was ever registered and when the category is unknown.
     */
    public ApplyIdConvert getIdConverter(final String category){
        return idConverters != null ? idConverters.get(category) : null;
    }

    public void fetchDepartments(){
        if(!isNetworkAvailable(context)) {
            showLoadingView(dashboardCallback);
            return;
        }
        createApi().fetchDepartments()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DepartmentSubscriber(this, dashboardCallback));
    }

    public void fetchMonthlySalary(String group,final String category){
        if(!isNetworkAvailable(context)) {
            showLoadingView(settingsCallback);
            return;
        }
        createApi().fetchMonthlySalary(group,category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataNotifySubscriber(this, settingsCallback));
    }

    public void verifyUser(String group,final Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            showLoadingView(exportCallback);
            return;
        }
        createApi().verifyUser(group,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseBeanCallSubscriber(this, exportCallback));
    }

    public void fetchVerifiedApply(String group,final Map<String,String> params,String category){
        BaseView.ApplyLoadCallback view = cachedLoadCallbacks.get(category);
        if(!isNetworkAvailable(context)) {
            showLoadingView(view);
            return;
        }
        createApi().fetchVerifiedApply(group, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplyLoadSubscriber(this, view, view));
    }

    public void submitHrGrants(final Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            showLoadingView(shopCallback);
            return;
        }
        createApi().submitHrGrants(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HrListSubscriber(this,shopCallback));
    }

    /**
     * Null when no adapter has been registered for the category, or when none was ever registered
     * at all.
     */
    public BaseItemAdapter.ItemTextProvider<?> getTypeAdapter(String category){
        return typeAdapters != null ? typeAdapters.get(category) : null;
    }

    public void fetchCompanyInfo(){
        if(!isNetworkAvailable(context)) {
            showLoadingView(userInfoCallback);
            return;
        }
        createApi().fetchCompanyInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompanyRootSubscriber(this, userInfoCallback));
    }

    public void fetchApplyDetailSummary(String request,final String data){
        if(!isNetworkAvailable(context)) {
            showLoadingView(imageCallback);
            return;
        }
        createApi().fetchApplyDetailSummary(request,data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserApplyRootListSubscriber(this, imageCallback));
    }

    public void fetchVerifiedApplySummary(String target,Map<String,String> params,String category){
        BaseView.ApplyDeleteCallback view = cachedDetailCallbacks.get(category);
        if(!isNetworkAvailable(context)) {
            showLoadingView(view);
            return;
        }
        createApi().fetchVerifiedApplySummary(target, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplyDeleteSubscriber(this, view, view));
    }

    /**
     * Shares orderCallback with register, so whoever holds that callback receives both the
     * register and the orders responses, through different subscriber classes.
     */
    public void submitApplyVerificationForm(final Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            showLoadingView(orderCallback);
            return;
        }
        createApi().submitApplyVerificationForm(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BeanReadyObserver(this,orderCallback));
    }

    /**
     * Null when the category has no registered class.
     */
    public Class getResponseClass(String category){
        return responseClasses != null ? responseClasses.get(category) : null;
    }

    public void fetchCompany(){
        if(!isNetworkAvailable(context)) {
            showLoadingView(regulationCallback);
            return;
        }
        // Uses the fixed content key "regulation". The result goes to regulationCallback.
        createApi().fetchCompany("regulation")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataResultSubscriber(this, regulationCallback));
    }

    public void fetchContractUsers(String group,String data){
        if(!isNetworkAvailable(context)) {
            showLoadingView(avatarCallback);
            return;
        }
        createApi().fetchContractUsers(group,data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StaffDetailSubscriber(this, avatarCallback));
    }

    public void fetchVerifyDetail(String group,final Map<String,String> params,String category){
        BaseView.ApplyEditCallback view = responseHandlers.get(category);
        if(!isNetworkAvailable(context)) {
            showLoadingView(view);
            return;
        }
        createApi().fetchVerifyDetail(group, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplyListenerSubscriber(this, view, view));
    }

    public void fetchSalaryCensus(final Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            showLoadingView(couponCallback);
            return;
        }
        createApi().fetchSalaryCensus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FormDataSubscriber(this, couponCallback));
    }

    /**
     * Returns the removed converter, or null if none was registered. The map itself is kept even
     * when it becomes empty.
     */
    public ApplyIdConvert removeIdConverter(String category){
        return idConverters != null ? idConverters.remove(category) : null;
    }

    public void fetchSalaryUsers(final Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            showLoadingView(historyCallback);
            return;
        }
        createApi().fetchSalaryUsers(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplyCallSubscriber(this, historyCallback));
    }

    /**
     * Returns the removed adapter, or null if absent.
     */
    public BaseItemAdapter.ItemTextProvider<?> removeTypeAdapter(String category){
        return typeAdapters != null ? typeAdapters.remove(category) : null;
    }

    public UserRole getUserRole() {
        return role;
    }

    public void submitApply(final Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            showLoadingView(listCallback);
            return;
        }
        createApi().submitApply(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseBeanReplySubscriber(this, listCallback));
    }

    /**
     * Returns the removed class, or null if absent.
     */
    public Class removeResponseClass(String category){
        return responseClasses != null ? responseClasses.remove(category) : null;
    }

    public void fetchNotificationCount(){
        if(!isNetworkAvailable(context)) {
            showLoadingView(inviteCodeCallback);
            return;
        }
        createApi().fetchNotificationCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataEventSubscriber(this, inviteCodeCallback));
    }

    public void fetchNotifications(final Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            showLoadingView(faqCallback);
            return;
        }
        createApi().fetchNotifications(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataCompleteSubscriber(this,faqCallback));
    }

    public void fetchAccApplies(){
        if(!isNetworkAvailable(context)) {
            showLoadingView(logCallback);
            return;
        }
        createApi().fetchAccApplies()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserApplyRootRecordSubscriber(this, logCallback));
    }

    /**
     * Matching is exact and case-sensitive. Any other value, including null, leaves role
     * unchanged, so it stays null if setRole never matched. Calling equals on the literal keeps a
     * null type from throwing.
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

    public void fetchRoles(Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            showLoadingView(addressCallback);
            return;
        }
        createApi().fetchRoles(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RoleSubscriber(this, addressCallback));
    }

    public void fetchAddApplyForm(){
        if(!isNetworkAvailable(context)) {
            showLoadingView(checkCallback);
            return;
        }
        createApi().fetchAddApplyForm()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserApplyRootResultSubscriber(this, checkCallback));
    }

    public void fetchUserInfo(String category){
        if(!isNetworkAvailable(context)) {
            showLoadingView(cartCallback);
            return;
        }
        createApi().fetchUserInfo(category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserRootSubscriber(this, cartCallback));
    }

    public void submitAccApply(Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            showLoadingView(rankCallback);
            return;
        }
        createApi().submitAccApply(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseBeanHandlerSubscriber(this, rankCallback));
    }

    public void fetchUsersToVerify(){
        if(!isNetworkAvailable(context)) {
            showLoadingView(walletCallback);
            return;
        }
        createApi().fetchUsersToVerify()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserApplyRootUpdateSubscriber(this, walletCallback));
    }

    public void submitAddApply(final Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            showLoadingView(queryCallback);
            return;
        }
        createApi().submitAddApply(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserApplyRootCountSubscriber(this,queryCallback));
    }

    /**
     * Sends the pay request with an empty parameter map. The result goes to payCallback, and
     * offline only payCallback's showLoading runs.
     */
    public void refreshDefault(){
        fetchVacationApplies(new HashMap<String,String>());
    }

    public void submitOvertimeApply(Map<String,String> phones){
        if(!isNetworkAvailable(context)) {
            showLoadingView(profileCallback);
            return;
        }
        createApi().submitOvertimeApply(phones)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplyCompleteSubscriber(this, profileCallback));
    }

    public void fetchCensus(){
        if(!isNetworkAvailable(context)) {
            showLoadingView(userCallback);
            return;
        }
        createApi().fetchCensus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataHandlerSubscriber(this, userCallback));
    }

    /**
     * Shares profileCallback with submitOvertimeApply. Both responses reach the same callback through
     * different subscriber classes.
     */
    public void fetchOvertimeApplies(final Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            showLoadingView(profileCallback);
            return;
        }
        createApi().fetchOvertimeApplies(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplyNotifySubscriber(this, profileCallback));
    }

    public void fetchLatestContract(){
        if(!isNetworkAvailable(context)) {
            showLoadingView(logoutCallback);
            return;
        }
        createApi().fetchLatestContract()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserApplyRootWatchSubscriber(this,logoutCallback));
    }

    public void fetchVacationApplies(Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            showLoadingView(payCallback);
            return;
        }
        createApi().fetchVacationApplies(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplyHandlerSubscriber(this, payCallback));
    }

    /**
     * Shares cartCallback with fetchUserInfo. The callback must handle results from UserRootSubscriber
     * and from UserRootObserver.
     */
    public void fetchCurrentUser(){
        if(!isNetworkAvailable(context)) {
            showLoadingView(cartCallback);
            return;
        }
        createApi().fetchCurrentUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserRootObserver(this, cartCallback));
    }

    public void saveOvertimeApply(Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            showLoadingView(inviteCallback);
            return;
        }
        createApi().submitOvertimeApply(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseBeanNotifySubscriber(this,inviteCallback));
    }

    public void fetchDepApplies(){
        if(!isNetworkAvailable(context)) {
            showLoadingView(tagCallback);
            return;
        }
        createApi().fetchDepApplies()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserApplyLoadSubscriber(this, tagCallback));
    }

    public void fetchZzApplies(Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            showLoadingView(pricingCallback);
            return;
        }
        createApi().fetchZzApplies(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplyMessageSubscriber(this, pricingCallback));
    }

    public void fetchUsersToContract(){
        if(!isNetworkAvailable(context)) {
            showLoadingView(noticeCallback);
            return;
        }
        createApi().fetchUsersToContract()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StaffFetchSubscriber(this,noticeCallback));
    }

    public void fetchBirthdays(Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            showLoadingView(settingCallback);
            return;
        }
        // This is the only request here that goes through createDefaultApi instead of createApi.
        createDefaultApi().fetchBirthdays(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StaffSubscriber(this, settingCallback));
    }

    public void fetchUsersToRz(){
        if(!isNetworkAvailable(context)) {
            showLoadingView(reportCallback);
            return;
        }
        createApi().fetchUsersToRz()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StaffSaveSubscriber(this,reportCallback));
    }

    public void updateSettings(final Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            showLoadingView(refundCallback);
            return;
        }
        createApi().updateSettings(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptySubscriber(this, refundCallback));
    }

    public void fetchUsersToZz(){
        if(!isNetworkAvailable(context)) {
            showLoadingView(messageCallback);
            return;
        }
        createApi().fetchUsersToZz()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StaffDeleteSubscriber(this, messageCallback));
    }

    public void fetchSingleApplyDetail(final Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            showLoadingView(bannerCallback);
            return;
        }
        createApi().fetchSingleApplyDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserApplyFetchSubscriber(this,bannerCallback));
    }

    public void fetchTooltips(){
        if(!isNetworkAvailable(context)) {
            showLoadingView(leaveCallback);
            return;
        }
        createApi().fetchTooltips()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OptionsSubscriber(this,leaveCallback));
    }

    public void fetchWarnList(Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            showLoadingView(passwordCallback);
            return;
        }
        createApi().fetchWarnList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplyIssueSubscriber(this, passwordCallback));
    }

    /**
     * Values set by setRole from the server type strings "incharger", "personel" and "user".
     */
    public enum UserRole{
        BOSS,HR,STAFF;
    }

    /**
     * Inner class, so each observer keeps a reference to the RequestManager that created it. Each
     * hook copies view into a local before the null check, so the check and the call see the same
     * value even if view is reassigned in between. onNext is left to subclasses.
     */
    public abstract class ResponseObserver<T> implements Observer<T> {
        BaseView view;

        public ResponseObserver(BaseView view) {
            this.view = view;
        }

        @Override
        public void onComplete() {
            BaseView current = view;
            if (current != null) {
                current.onComplete();
            }
        }

        @Override
        public void onError(Throwable e) {
            BaseView current = view;
            if (current != null) {
                current.showError2(e.getLocalizedMessage());
            }
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            BaseView current = view;
            if (current != null) {
                current.showLoading();
            }
        }
    }
}
