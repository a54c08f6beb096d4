/*
 * Declares the contract that request observers report back to: seven base hooks for loading,
 * errors, empty results and completion, and many nested interfaces that each extend BaseView and
 * add at most one typed show method. Observers in com.elmera.common.api pass one of these
 * callbacks to RequestManager.handleResponse and, when it returns false, call its show method with
 * the result. Some observers hold the callback in their own field, while others read a field on
 * RequestManager when the result arrives, so that field must be set before the response comes in.
 */
package com.elmera.common.callback;

import android.widget.ImageView;

import com.elmera.common.bean.AnnualLeave;
import com.elmera.common.bean.Apply;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.CompanyRoot;
import com.elmera.common.bean.Data;
import com.elmera.common.bean.Department;
import com.elmera.common.bean.Hr;
import com.elmera.common.bean.ImageUrl;
import com.elmera.common.bean.Role;
import com.elmera.common.bean.Staff;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.common.bean.UserRoot;

import java.util.Map;

/**
 * 界面视图基类
 */
public interface BaseView {

    /**
     * Every nested interface inherits these seven methods, so implementing any single callback
     * means implementing all of them as well.
     */
    void onNetworkError();

    void showLoading();

    void hideLoading();

    void showError2(String error);

    /**
     * Takes an untyped BaseBean, unlike the typed show methods of the nested interfaces.
     */
    void showBean(BaseBean baseBean);

    void showEmpty();

    void onComplete();


    interface UserApplyDetailCallback extends BaseView {
        void showUserApplyDetail(UserApplyRoot userApplyRoot);
    }

    interface UserApplyEditCallback extends BaseView {
        void showUserApplyEdit(UserApplyRoot userApplyRoot);
    }

    /**
     * UserApplyLoadSubscriber calls showUserApplyLoaded on the manager's depAppliesCallback field.
     */
    interface UserApplyLoadCallback extends BaseView {
        void showUserApplyLoaded(UserApplyRoot userApplyRoot);
    }

    interface UserApplySaveCallback extends BaseView {
        void showUserApplySaved(UserApplyRoot userApplyRoot);
    }
    /**
     * UserApplyFetchSubscriber calls this through the manager's singleApplyDetailCallback field.
     */
    interface UserApplyFetchCallback extends BaseView {
        void showUserApplyFetched(UserApplyRoot userApplyRoot);
    }
    /**
     * StaffUpdateSubscriber delivers here through the manager's usersForCallback field.
     */
    interface StaffUpdateCallback extends BaseView {
        void showStaffUpdated(Staff staff);
    }
    /**
     * StaffDeleteSubscriber delivers here through the manager's usersToZzCallback field.
     */
    interface StaffDeleteCallback extends BaseView {
        void showStaffDeleted(Staff staff);
    }
    /**
     * StaffFetchSubscriber calls showStaffFetched through the manager's usersToContractCallback
     * field.
     */
    interface StaffFetchCallback extends BaseView {
        void showStaffFetched(Staff staff);
    }


    /**
     * StaffSaveSubscriber calls showStaffSaved through the manager's usersToRzCallback field.
     */
    interface StaffSaveCallback extends BaseView {
        void showStaffSaved(Staff staff);
    }



    interface StaffLoadCallback extends BaseView {
        void showStaffLoaded(Staff staff);
    }

    /**
     * StaffDetailSubscriber calls showStaffDetail through the manager's contractUsersCallback
     * field.
     */
    interface StaffDetailCallback extends BaseView {
        void showStaffDetail(Staff staff);
    }




    interface DataDeleteCallback  extends BaseView{
        void showDeletedData(Data data);
    }

    interface DataSaveCallback  extends BaseView{
        void showSavedData(Data data);
    }
    interface DataFetchCallback  extends BaseView{
        void showFetchedData(Data data);
    }

    interface DataUpdateCallback  extends BaseView{
        void showUpdatedData(Data data);
    }

    interface DataLoadCallback  extends BaseView{
        void showDataLoaded(Data data);
    }

    interface DataCallback  extends BaseView{
        void showData(Data data);
    }

    interface DataListCallback  extends BaseView{
        void showDataList(Data data);
    }


    /**
     * ApplySaveSubscriber keeps an instance of this in its own final field, set at construction.
     */
    interface ApplySaveCallback  extends BaseView{
        void showApplySaved(Apply apply);
    }

    /**
     * ApplyDeleteSubscriber holds this directly, so the target is fixed when the subscriber is
     * built.
     */
    interface ApplyDeleteCallback  extends BaseView{
        void showApplyDeleted(Apply apply);
    }
    /**
     * ApplyFetchSubscriber holds this directly and calls showApplyFetched after handleResponse
     * returns false.
     */
    interface ApplyFetchCallback  extends BaseView{
        void showApplyFetched(Apply apply);
    }
    interface ApplyUpdateCallback  extends BaseView{
        void showApplyUpdated(Apply apply);
    }
    interface ApplyRemoveCallback  extends BaseView{
        void showApplyRemoved(Apply apply);
    }
    interface ApplyEditCallback  extends BaseView{
        void showApplyEdited(Apply apply);
    }

    /**
     * ApplyLoadSubscriber holds this directly and calls showApplyLoaded.
     */
    interface ApplyLoadCallback  extends BaseView{
        void showApplyLoaded(Apply apply);
    }

    /**
     * ApplyLoadedSubscriber holds this directly and calls showApplyData.
     */
    interface ApplyLoadedCallback  extends BaseView{
        void showApplyData(Apply apply);
    }

    interface ApplyReadyCallback  extends BaseView{
        void showApplyReady(Apply apply);
    }

    interface ApplyResultCallback  extends BaseView{
        void showApplyResult(Apply apply);
    }

    interface ApplyDetailCallback  extends BaseView{
        void showApplyDetail(Apply apply);
    }
    /**
     * HrListSubscriber delivers here through the manager's submitHrGrantsCallback field.
     */
    interface HrListCallback  extends BaseView{
        void showHrList(Hr hr);
    }

    /**
     * HrSaveSubscriber calls showHrSaved through the manager's hrGrantsCallback field.
     */
    interface HrSaveCallback  extends BaseView{
        void showHrSaved(Hr hr);
    }

    /**
     * HrLoadSubscriber calls showHr through the manager's hrsCallback field.
     */
    interface HrLoadCallback  extends BaseView{
        void showHr(Hr hr);
    }
    /**
     * UserRootSubscriber and UserRootObserver both call showUserRoot through the manager's single
     * userInfoCallback field, so results from either one reach the same implementation.
     */
    interface UserRootCallback  extends BaseView{
        void showUserRoot(UserRoot userRoot);
    }


    /**
     * BeanSubscriber delivers here through the manager's grantRoleCallback field.
     */
    interface BeanCallback  extends BaseView {
        void showBeanItem(BaseBean baseBean);
    }

    interface BeanSaveCallback  extends BaseView {
        void showBeanSaved(BaseBean baseBean);
    }
    interface BeanLoadCallback  extends BaseView {
        void showBeanLoaded(BaseBean baseBean);
    }
    interface BeanUpdateCallback  extends BaseView {
        void showBeanUpdated(BaseBean baseBean);
    }

    interface BeanDeleteCallback  extends BaseView {
        void showBeanDeleted(BaseBean baseBean);
    }
    interface BeanEditCallback  extends BaseView {
        void showBeanEdited(BaseBean baseBean);
    }
    interface BeanFetchCallback  extends BaseView {
        void showBeanFetched(BaseBean baseBean);
    }

    interface BeanMessageCallback  extends BaseView {
        /**
         * Passes a text message alongside the bean as a separate argument.
         */
        void showBeanMessage(BaseBean baseBean, String message);
    }

    interface BeanListCallback  extends BaseView {
        void showBeanList(BaseBean baseBean);
    }


    /**
     * BeanReadySubscriber and BeanReadyObserver both deliver here through the manager's
     * applyVerifyCallback field.
     */
    interface BeanReadyCallback  extends BaseView {
        void showBeanReady(BaseBean baseBean);
    }
    interface BeanLoadAllCallback  extends BaseView {
        void showBeanAll(BaseBean baseBean);
    }



    interface UserRootSaveCallback  extends BaseView {
        void showUserRootSaved(UserRoot userRoot);
    }

    interface UserApplyCallback extends BaseView {
        void showUserApplies(UserApplyRoot userRoot);
    }
    interface UserApplyReadyCallback extends BaseView {
        void showUserApplyReady(UserApplyRoot userRoot);
    }
    interface UserApplyListCallback extends BaseView {
        void showUserApplyList(UserApplyRoot userRoot);
    }


    interface UserApplyUpdateCallback extends BaseView {
        void showUserApplyUpdated(UserApplyRoot userRoot);
    }
    interface ApplyListCallback extends BaseView {
        void showApplyList(Apply apply);
    }



    interface ImageCallback extends BaseView {
        /**
         * Receives the target ImageView together with the ImageUrl bean.
         */
        void showImage(ImageUrl imageUrl, ImageView bmp);
    }

    /**
     * StaffListSubscriber calls showStaffList through the manager's allUsersCallback field.
     */
    interface StaffListCallback extends BaseView {
        void showStaffList(Staff staff);
    }
    interface AnnualLeaveCallback extends BaseView {
        /**
         * vacationType is a plain int passed alongside the AnnualLeave bean.
         */
        void showAnnualLeave(AnnualLeave annualLeave, int vacationType);
    }

    interface StaffCallback extends BaseView {
        void showStaffReady(Staff staff);
    }
    interface StaffSaveAllCallback extends BaseView {
        void showStaffSaveAll(Staff staff);
    }
    interface DepartmentCallback extends BaseView {
        void showDepartment(Department department);
    }


    interface RoleCallback extends BaseView {
        void showRole(Role role);
    }




    /**
     * Adds no method, so an implementation only needs the seven inherited base hooks.
     */
    interface EmptyViewCallback extends BaseView {
    }


    /**
     * Like EmptyViewCallback, it declares nothing beyond BaseView.
     */
    interface OptionsCallback2 extends BaseView {
    }


    /**
     * ApplySubscriber delivers here through the manager's archivedApplyCallback field.
     */
    interface ApplyCallback extends BaseView {
        void showApply(Apply apply);
    }


    interface CompanyCallback extends BaseView {
        void showCompany(CompanyRoot companyRoot);
    }
    interface MapCallback extends BaseView {
        /**
         * Receives an untyped map of string keys to arbitrary values rather than a bean.
         */
        void showMap(Map<String, Object> map);
    }

    interface ApplyStatusCallback extends BaseView {
        void showApplyStatus(Apply apply);
    }

    interface ApplyMoveCallback extends BaseView {
        void showApplyMoved(Apply apply);
    }
}
