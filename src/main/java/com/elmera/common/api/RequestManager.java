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
 * unavailable, it calls only showLoading on the matching callback and sends nothing. Otherwise it
 * runs the call on the io scheduler and delivers the result to a subscriber on the Android main
 * thread. Each endpoint reports to one public callback field, and a null field is skipped for the
 * offline showLoading call.
 */
public class RequestManager extends BaseApiRequest {
    /**
     * Static and not volatile. Replaced on every newInstance call.
     */
    private static RequestManager instance;
    public BaseView.UserApplyUpdateCallback bindingCallback;
    public BaseView.ApplyRemoveCallback profileCallback;
    public BaseView.UserApplySaveCallback logoutCallback;
    public BaseView.PasswordCallback passwordCallback;
    public BaseView.UserApplyRootCallback settingCallback;
    public BaseView.StaffCallback detailCallback;
    public BaseView.UserInfoCallback userInfoCallback;
    public BaseView.BeanSaveCallback listCallback;
    public BaseView.DashboardCallback dashboardCallback;
    public BaseView.DataLoadCallback regulationCallback;
    public BaseView.BeanFetchCallback feedbackCallback;
    public BaseView.BeanDeleteCallback cityCallback;
    public BaseView.PairCallback pairCallback;
    public BaseView.BeanUpdateCallback versionCallback;
    public BaseView.EmptyCallback refundCallback;
    public BaseView.BeanReadyCallback orderCallback;
    public BaseView.BeanCallback attendanceCallback;
    public BaseView.UserApplyFetchCallback bannerCallback;
    public BaseView.SearchCallback searchCallback;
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
    public BaseView.TagCallback tagCallback;
    private Map<String, ApplyIdConvert> idConverters;
    public BaseView.CategoryCallback categoryCallback;
    public BaseView.DataSaveCallback userCallback;
    public BaseView.TokenCallback tokenCallback;
    public BaseView.DataListCallback couponListCallback;
    public BaseView.ShopCallback shopCallback;
    public BaseView.DataCallback faqCallback;
    public BaseView.UserRootCallback cartCallback;
    public BaseView.RecordCallback recordCallback;
    public BaseView.StaffDetailCallback avatarCallback;
    public BaseView.AnnualLeaveCallback pageCallback;
    public BaseView.MapCallback goodsCallback;
    public BaseView.PasswordResetCallback passwordResetCallback;
    public BaseView.FormDataCallback couponCallback;
    public BaseView.EmptyViewCallback leaveCallback;
    public BaseView.DataUpdateCallback settingsCallback;
    public BaseView.ImageCallback uploadCallback;
    public BaseView.ApplyStatusCallback historyCallback;
    public BaseView.UserApplyDetailCallback checkCallback;
    public BaseView.UserApplyCallback queryCallback;
    public BaseView.RoleCallback addressCallback;
    public BaseView.InviteCodeCallback inviteCodeCallback;
    public BaseView.UserApplyEditCallback imageCallback;
    public BaseView.ItemsCallback itemsCallback;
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
    public BaseView.DataSubmitCallback dataCallback;
    public int countdown = 60;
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
    public Map<String, BaseView.ApplyCompleteCallback> detailListeners = new HashMap<>();
    public Map<String, BaseView.ApplyCallback> idListCallbacks = new HashMap<>();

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
            view.showLoading();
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
        createApi().postImage(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ImageUploadSubscriber(this, uploadCallback, view));
    }

    public void fetchRecord(String id){
        if(!isNetworkAvailable(context)) {
            showLoadingView(recordCallback);
            return;
        }
        createApi().getRecord(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RecordSubscriber(this, recordCallback));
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

    public void submitPair(String group,final String category){
        if(!isNetworkAvailable(context)) {
            showLoadingView(pairCallback);
            return;
        }
        createApi().postPair(group,category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PairSubscriber(this, pairCallback));
    }

    public void resetPassword(@Field("password") String password, @Field("code") String code, @Field("phone_num") String phoneNum){
        if(!isNetworkAvailable(context)) {
            showLoadingView(passwordResetCallback);
            return;
        }
        createApi().postPasswordReset(password, code, phoneNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PasswordResetSubscriber(this, passwordResetCallback));
    }

    public void register(String group,String data,String phone,String data1){
        if(!isNetworkAvailable(context)) {
            showLoadingView(orderCallback);
            return;
        }
        createApi().postRegister(group,data,phone,data1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BeanReadySubscriber(this, orderCallback));
    }

    public void submitRecord(String group,final Map<String,String> data){
        if(!isNetworkAvailable(context)) {
            showLoadingView(searchCallback);
            return;
        }
        createApi().postRecord(group,data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplySubscriber(this, searchCallback));
    }

    /**
     * The callback is chosen per category from cachedOptions. An unregistered category gives null,
     * so offline nothing is notified, and the subscriber receives null in both view roles.
     */
    public void requestCached(String group,final Map<String,String> params,String category){
        BaseView.ApplyUpdateCallback view = cachedOptions.get(category);
        if(!isNetworkAvailable(context)) {
            showLoadingView(view);
            return;
        }
        createApi().getCached(group, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplyObserverSubscriber(this, view, view));
    }

    public void submitMap(final Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            showLoadingView(feedbackCallback);
            return;
        }
        createApi().postMap(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StaffResultSubscriber(this, feedbackCallback));
    }

    /**
     * page is not sent to the server. Only params go to getPage, and page is handed to the
     * subscriber with the result.
     */
    public void fetchPage(Map<String,String> params,final int page){
        if(!isNetworkAvailable(context)) {
            showLoadingView(pageCallback);
            return;
        }
        createApi().getPage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AnnualLeaveSubscriber(this, pageCallback, page));
    }

    /**
     * The callback comes from idListCallbacks by category and is final only so it can be captured.
     * An unregistered category yields null and is passed through unchanged.
     */
    public void requestIdCached(Map<String,String> params, final String category){
        final BaseView.ApplyCallback view = idListCallbacks.get(category);
        if(!isNetworkAvailable(context)) {
            showLoadingView(view);
            return;
        }
        createApi().getIdList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplyListSubscriber(this, view, view));
    }

    public void fetchDetail(String category){
        if(!isNetworkAvailable(context)) {
            showLoadingView(detailCallback);
            return;
        }
        createApi().getDetail(category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StaffHandlerSubscriber(this, detailCallback));
    }

    public void submitCityPair(String type,final String item){
        if(!isNetworkAvailable(context)) {
            showLoadingView(cityCallback);
            return;
        }
        createApi().postCityPair(type,item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataCallbackSubscriber(this, cityCallback));
    }

    public void fetchStatistics(String data,String month,String final_){
        if(!isNetworkAvailable(context)) {
            showLoadingView(statisticsCallback);
            return;
        }
        createApi().getStatistics(data,month,final_)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StaffListSubscriber(this, statisticsCallback));
    }

    public void submitComment(String params,final Map<String,String> data){
        if(!isNetworkAvailable(context)) {
            showLoadingView(commentCallback);
            return;
        }
        createApi().postComment(params,data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StaffUpdateSubscriber(this, commentCallback));
    }

    public void requestCommentCached(String group,final Map<String,String> params,String category){
        BaseView.ApplyLoadedCallback view = groupCallbacks.get(category);
        if(!isNetworkAvailable(context)) {
            showLoadingView(view);
            return;
        }
        createApi().getComments(group, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplyLoadedSubscriber(this, view, view));
    }

    public void fetchCategories(final Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            showLoadingView(categoryCallback);
            return;
        }
        createApi().getCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HrLoadSubscriber(this,categoryCallback));
    }

    public void fetchApply(final Map<String,String> params, String category){
        BaseView.ApplyCompleteCallback view = detailListeners.get(category);
        if(!isNetworkAvailable(context)) {
            showLoadingView(view);
            return;
        }
        createApi().getApply(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplyCompleteListSubscriber(this, view, view));
    }

    public void fetchVersion(){
        if(!isNetworkAvailable(context)) {
            showLoadingView(versionCallback);
            return;
        }
        createApi().getVersion("a")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionCallbackSubscriber(this, versionCallback));
    }

    public void fetchGoods(String category){
        if(!isNetworkAvailable(context)) {
            showLoadingView(goodsCallback);
            return;
        }
        createApi().getGoods(category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MapSubscriber(this,goodsCallback));
    }

    public void fetchAttendance(String category,String data){
        if(!isNetworkAvailable(context)) {
            showLoadingView(attendanceCallback);
            return;
        }
        createApi().getAttendance(category,data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BeanSubscriber(this, attendanceCallback));
    }

    public void fetchBinding(String phone,final Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            showLoadingView(bindingCallback);
            return;
        }
        createApi().postBinding(phone,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserApplyRootSubscriber(this, bindingCallback));
    }

    public void requestBindingCached(String group,Map<String,String> params,String category){
        BaseView.ApplyFetchCallback view = cachedListCallbacks.get(category);
        if(!isNetworkAvailable(context)) {
            showLoadingView(view);
            return;
        }
        createApi().getBindings(group, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplyFetchSubscriber(this, view, view));
    }

    public void fetchToken(Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            showLoadingView(tokenCallback);
            return;
        }
        createApi().getToken(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HrSaveSubscriber(this,tokenCallback));
    }

    /**
     * category is not sent to the server. It travels with the subscriber as a tag for the result.
     */
    public void scanCode(final Map<String,String> params,final String category){
        if(!isNetworkAvailable(context)) {
            showLoadingView(scanCallback);
            return;
        }
        createApi().postScan(params)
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

    public void fetchDashboard(){
        if(!isNetworkAvailable(context)) {
            showLoadingView(dashboardCallback);
            return;
        }
        createApi().getDashboard()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DepartmentSubscriber(this, dashboardCallback));
    }

    public void submitReport(String group,final String category){
        if(!isNetworkAvailable(context)) {
            showLoadingView(settingsCallback);
            return;
        }
        createApi().postReport(group,category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataNotifySubscriber(this, settingsCallback));
    }

    public void submitData(String group,final Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            showLoadingView(dataCallback);
            return;
        }
        createApi().postData(group,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataSubmitSubscriber(this, dataCallback));
    }

    public void requestShopCached(String group,final Map<String,String> params,String category){
        BaseView.ApplyLoadCallback view = cachedLoadCallbacks.get(category);
        if(!isNetworkAvailable(context)) {
            showLoadingView(view);
            return;
        }
        createApi().getShopList(group, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplyLoadSubscriber(this, view, view));
    }

    public void fetchShop(final Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            showLoadingView(shopCallback);
            return;
        }
        createApi().getShop(params)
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

    public void fetchUserInfo(){
        if(!isNetworkAvailable(context)) {
            showLoadingView(userInfoCallback);
            return;
        }
        createApi().getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompanyRootSubscriber(this, userInfoCallback));
    }

    public void submitImage(String request,final String data){
        if(!isNetworkAvailable(context)) {
            showLoadingView(imageCallback);
            return;
        }
        createApi().postImageData(request,data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserApplyRootListSubscriber(this, imageCallback));
    }

    public void requestImageCached(String target,Map<String,String> params,String category){
        BaseView.ApplyDeleteCallback view = cachedDetailCallbacks.get(category);
        if(!isNetworkAvailable(context)) {
            showLoadingView(view);
            return;
        }
        createApi().getImageList(target, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplyDeleteSubscriber(this, view, view));
    }

    /**
     * Shares orderCallback with register, so whoever holds that callback receives both the
     * register and the orders responses, through different subscriber classes.
     */
    public void fetchOrders(final Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            showLoadingView(orderCallback);
            return;
        }
        createApi().getOrders(params)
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

    public void fetchRegulation(){
        if(!isNetworkAvailable(context)) {
            showLoadingView(regulationCallback);
            return;
        }
        // Uses the fixed content key "regulation". The result goes to regulationCallback.
        createApi().getContent("regulation")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataResultSubscriber(this, regulationCallback));
    }

    public void submitAvatar(String group,String data){
        if(!isNetworkAvailable(context)) {
            showLoadingView(avatarCallback);
            return;
        }
        createApi().postAvatar(group,data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StaffDetailSubscriber(this, avatarCallback));
    }

    public void requestAvatarCached(String group,final Map<String,String> params,String category){
        BaseView.ApplyEditCallback view = responseHandlers.get(category);
        if(!isNetworkAvailable(context)) {
            showLoadingView(view);
            return;
        }
        createApi().getAvatars(group, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplyListenerSubscriber(this, view, view));
    }

    public void fetchCoupons(final Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            showLoadingView(couponCallback);
            return;
        }
        createApi().getCoupons(params)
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

    public void fetchHistory(final Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            showLoadingView(historyCallback);
            return;
        }
        createApi().getHistory(params)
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

    public void fetchList(final Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            showLoadingView(listCallback);
            return;
        }
        createApi().getList(params)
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

    public void fetchFaq(){
        if(!isNetworkAvailable(context)) {
            showLoadingView(faqCallback);
            return;
        }
        createApi().getFaq()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataEventSubscriber(this, faqCallback));
    }

    public void fetchCouponList(final Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            showLoadingView(couponListCallback);
            return;
        }
        createApi().getCouponList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataCompleteSubscriber(this,couponListCallback));
    }

    public void fetchInviteCode(){
        if(!isNetworkAvailable(context)) {
            showLoadingView(inviteCodeCallback);
            return;
        }
        createApi().getInviteCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserApplyRootRecordSubscriber(this, inviteCodeCallback));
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

    public void fetchAddress(Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            showLoadingView(addressCallback);
            return;
        }
        createApi().getAddress(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RoleSubscriber(this, addressCallback));
    }

    public void fetchChecks(){
        if(!isNetworkAvailable(context)) {
            showLoadingView(checkCallback);
            return;
        }
        createApi().getChecks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserApplyRootResultSubscriber(this, checkCallback));
    }

    public void fetchCart(String category){
        if(!isNetworkAvailable(context)) {
            showLoadingView(cartCallback);
            return;
        }
        createApi().getCart(category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserRootSubscriber(this, cartCallback));
    }

    public void fetchItems(Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            showLoadingView(itemsCallback);
            return;
        }
        createApi().getItems(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ItemsSubscriber(this, itemsCallback));
    }

    public void fetchWallet(){
        if(!isNetworkAvailable(context)) {
            showLoadingView(walletCallback);
            return;
        }
        createApi().getWallet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserApplyRootUpdateSubscriber(this, walletCallback));
    }

    public void fetchQuery(final Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            showLoadingView(queryCallback);
            return;
        }
        createApi().getQuery(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserApplyRootCountSubscriber(this,queryCallback));
    }

    /**
     * Sends the pay request with an empty parameter map. The result goes to payCallback, and
     * offline only payCallback's showLoading runs.
     */
    public void refreshDefault(){
        fetchPay(new HashMap<String,String>());
    }

    public void fetchProfile(Map<String,String> phones){
        if(!isNetworkAvailable(context)) {
            showLoadingView(profileCallback);
            return;
        }
        createApi().getProfile(phones)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplyCompleteSubscriber(this, profileCallback));
    }

    public void fetchDevices(){
        if(!isNetworkAvailable(context)) {
            showLoadingView(userCallback);
            return;
        }
        createApi().getDevices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataHandlerSubscriber(this, userCallback));
    }

    /**
     * Shares profileCallback with fetchProfile. Both responses reach the same callback through
     * different subscriber classes.
     */
    public void fetchNotices(final Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            showLoadingView(profileCallback);
            return;
        }
        createApi().getNotices(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplyNotifySubscriber(this, profileCallback));
    }

    public void fetchLogout(){
        if(!isNetworkAvailable(context)) {
            showLoadingView(logoutCallback);
            return;
        }
        createApi().postLogout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserApplyRootWatchSubscriber(this,logoutCallback));
    }

    public void fetchPay(Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            showLoadingView(payCallback);
            return;
        }
        createApi().getPay(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplyHandlerSubscriber(this, payCallback));
    }

    /**
     * Shares cartCallback with fetchCart. The callback must handle results from UserRootSubscriber
     * and from UserRootObserver.
     */
    public void fetchOrdersStatus(){
        if(!isNetworkAvailable(context)) {
            showLoadingView(cartCallback);
            return;
        }
        createApi().getOrdersStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserRootObserver(this, cartCallback));
    }

    public void fetchInvite(Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            showLoadingView(inviteCallback);
            return;
        }
        createApi().getInvite(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseBeanNotifySubscriber(this,inviteCallback));
    }

    public void fetchTags(){
        if(!isNetworkAvailable(context)) {
            showLoadingView(tagCallback);
            return;
        }
        createApi().getTags()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserApplyLoadSubscriber(this, tagCallback));
    }

    public void fetchPricing(Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            showLoadingView(pricingCallback);
            return;
        }
        createApi().getPricing(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplyMessageSubscriber(this, pricingCallback));
    }

    public void fetchNotice(){
        if(!isNetworkAvailable(context)) {
            showLoadingView(noticeCallback);
            return;
        }
        createApi().getNotice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StaffFetchSubscriber(this,noticeCallback));
    }

    public void fetchSettings(Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            showLoadingView(settingCallback);
            return;
        }
        // This is the only request here that goes through createDefaultApi instead of createApi.
        createDefaultApi().getSettings(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StaffSubscriber(this, settingCallback));
    }

    public void fetchReports(){
        if(!isNetworkAvailable(context)) {
            showLoadingView(reportCallback);
            return;
        }
        createApi().getReports()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StaffSaveSubscriber(this,reportCallback));
    }

    public void fetchRefunds(final Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            showLoadingView(refundCallback);
            return;
        }
        createApi().getRefunds(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptySubscriber(this, refundCallback));
    }

    public void fetchMessages(){
        if(!isNetworkAvailable(context)) {
            showLoadingView(messageCallback);
            return;
        }
        createApi().getMessages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StaffDeleteSubscriber(this, messageCallback));
    }

    public void fetchBanners(final Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            showLoadingView(bannerCallback);
            return;
        }
        createApi().getBanners(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserApplyFetchSubscriber(this,bannerCallback));
    }

    public void fetchLeaves(){
        if(!isNetworkAvailable(context)) {
            showLoadingView(leaveCallback);
            return;
        }
        createApi().getLeaves()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OptionsSubscriber(this,leaveCallback));
    }

    public void fetchPassword(Map<String,String> params){
        if(!isNetworkAvailable(context)) {
            showLoadingView(passwordCallback);
            return;
        }
        createApi().getPassword(params)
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
                current.showError(e.getLocalizedMessage());
            }
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            BaseView current = view;
            if (current != null) {
                current.onStart();
            }
        }
    }
}
