/*
 * Base activity for screens. onCreate applies the layout from getLayoutId and finds the root
 * layout. It hides any direct ScrollView child of that root until hideLoading shows it again. It
 * then sets requestManager and builds the title bar from overridable getters, with clicks routed
 * through the small listener classes to hook methods. As a BaseView it lets request code drive a
 * loading dialog, error toasts and login redirects, and it serves as the Validator.ErrorCallback
 * for optional form validation. Touch dispatch hides the soft keyboard when a press lands outside
 * the focused EditText, and logout only receives LoginEvent in subclasses registered with
 * EventBus.
 */
package com.elmera.common;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.xiaojinzi.component.impl.Router;
import com.elmera.common.api.RequestManager;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.UserRoot;
import com.elmera.common.callback.BaseView;
import com.elmera.common.dialog.LoadingDialog;
import com.elmera.common.dialog.message.ChoiceListener;
import com.elmera.common.dialog.message.MessageDialog;
import com.elmera.common.popup.TipPopupWindow;
import com.elmera.common.event.EditSuccessEvent;
import com.elmera.common.event.LoginEvent;
import com.elmera.common.event.NotifyRefreshEvent;
import com.elmera.common.storage.UserStore;
import com.elmera.common.validation.Validator;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.orhanobut.logger.Logger;

public abstract class ViewBaseActivity extends AppCompatActivity implements BaseView, Validator.ErrorCallback {

    /**
     * Root layout of the content view; set only when the lookup in onCreate runs and the first
     * child is a ViewGroup, otherwise null.
     */
    protected ViewGroup contentGroup;
    /**
     * Last direct ScrollView child of contentGroup, hidden in onCreate; null when there is none or
     * the lookup was skipped.
     */
    protected ScrollView contentScrollView;
    protected Validator validator;
    public RequestManager requestManager;
    /**
     * Created in initTitleBar and cleared in onDestroy; every dialog method null-checks it.
     */
    private LoadingDialog loadingDialog;
    protected TextView titleTextView;
    /**
     * Simple name of the runtime subclass, not ViewBaseActivity, because getClass resolves on the
     * instance.
     */
    public String tag = getClass().getSimpleName();
    /**
     * When true, showLoadingDialog does nothing; hideLoadingDialog still dismisses a dialog that
     * is already open.
     */
    public boolean dialogSuppressed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it when the keyboard opens, and starts with the
        // keyboard hidden.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // The layout must be set before the lookups below and in initTitleBar, which search the
        // inflated views.
        setContentView(getLayoutId());
        if (!shouldSkipScrollViewLookup()) {
            ViewGroup rootContentView = findViewById(android.R.id.content);
            // The first child of the content frame is the root of the layout set above.
            View lastChild = rootContentView.getChildAt(0);
            if (lastChild instanceof ViewGroup) {
                ViewGroup root = (ViewGroup) lastChild;
                contentGroup = root;
                // Every direct ScrollView child is hidden, but only the last one is kept in
                // contentScrollView, so hideLoading reveals only that one.
                for (int i = 0; i < root.getChildCount(); i++) {
                    View child = root.getChildAt(i);
                    if (child instanceof ScrollView) {
                        child.setVisibility(View.GONE);
                        contentScrollView = (ScrollView) child;
                    }
                }
            }
        }

        // Set before initTitleBar, so overridden title getters can already read requestManager, for
        // example through isBoss.
        requestManager = RequestManager.getInstance();
        initTitleBar();
        // validator stays null unless a subclass returns true from shouldCreateValidator.
        if (shouldCreateValidator()) {
            validator = new Validator(this);
        }
    }

    /**
     * Override to return true when the screen needs the validator field.
     */
    public boolean shouldCreateValidator() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loadingDialog = null;
        // The extra is read on each onDestroy, so a screen started with notifyRefreshEvent true
        // posts NotifyRefreshEvent every time it is destroyed, including when it is recreated.
        if (getIntent().getBooleanExtra("notifyRefreshEvent", false)) {
            EventBus.getDefault().post(new NotifyRefreshEvent());
        }
    }

    /**
     * Returns true when the permission is already granted. Otherwise it starts the system request
     * and returns false, so the caller must continue from onRequestPermissionsResult.
     */
    public boolean requestPermissionIfNeeded(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Only request code 10111, the one callPhone uses, is handled here; other codes pass
        // through with nothing done.
        if (requestCode == 10111) {
            // Only the first result is checked, since callPhone asks for a single permission.
            if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "请允许拨号权限后再试", Toast.LENGTH_SHORT).show();
            } else {
                onCallPermissionGranted();
            }
        }
    }

    /**
     * Empty by default, so a grant alone does not redial; subclasses override this to continue the
     * call.
     */
    public void onCallPermissionGranted() {

    }

    /**
     * back_tv and title_tv are null-checked. right_tv, right_iv and right_tv_iv are looked up only
     * when the matching getter supplies content, so the layout must contain them whenever a
     * subclass does.
     */
    private void initTitleBar() {
        // The dialog exists only from here on; showLoadingDialog does nothing before this point and
        // after onDestroy.
        loadingDialog = LoadingDialog.create(this);
        View backView = findViewById(R.id.back_tv);
        if (backView != null) {
            backView.setOnClickListener(new BackClickListener(this));
        }
        titleTextView = findViewById(R.id.title_tv);
        if (titleTextView != null) {
            // A positive resource id wins over getTitleText; with neither, getTitleText's null
            // leaves the title empty.
            if (getTitleResId() > 0) {
                titleTextView.setText(getTitleResId());
            } else {
                titleTextView.setText(getTitleText());
            }
        }

        int rightTextRes = getRightTextResId();
        // Same precedence as the title: a positive resource id first, then getRightText; a null
        // string leaves right_tv untouched.
        if (rightTextRes > 0) {

            String rightText = getResources().getString(rightTextRes);
            setRightText(rightText);
        } else {
            String rightText = getRightText();
            if (rightText != null) {
                setRightText(rightText);
            }
        }
        int rightImgRes = getRightImageResId();
        if (rightImgRes > 0) {
            ImageView imageView = findViewById(R.id.right_iv);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageDrawable(getResources().getDrawable(rightImgRes));
            imageView.setOnClickListener(new RightImageClickListener(this));
        }
        int rightTextImgRes = getRightImageTextResId();
        if (rightTextImgRes > 0) {
            setRightImage(rightTextImgRes);
        }
    }

    /**
     * Shows right_tv and routes its clicks to onRightTextClick.
     */
    private void setRightText(String rightText) {
        TextView rightTextView = findViewById(R.id.right_tv);
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setText(rightText);
        rightTextView.setOnClickListener(new RightTextClickListener(this));
    }

    private void setRightImage(int imgRes) {
        ImageView imageView = findViewById(R.id.right_tv_iv);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageDrawable(getResources().getDrawable(imgRes));
        imageView.setOnClickListener(new RightTextImageClickListener(this));
    }

    /**
     * Consulted only when getRightTextResId is not positive; returning null keeps right_tv
     * untouched.
     */
    public String getRightText() {
        return null;
    }

    /**
     * Called by RightTextClickListener when right_tv is tapped; empty by default.
     */
    public void onRightTextClick() {

    }

    /**
     * A positive id takes precedence over getRightText.
     */
    public int getRightTextResId() {
        return 0;
    }
    /**
     * A positive drawable id shows right_iv and routes its clicks to onTitleRightImageClick.
     */
    public int getRightImageResId() {
        return 0;
    }
    public void onTitleRightImageClick(View view) {

    }
    /**
     * A positive drawable id shows right_tv_iv, whose clicks go to onTitleRightTextImageClick.
     */
    public int getRightImageTextResId() {
        return 0;
    }
    public void onTitleRightTextImageClick(View view) {

    }

    /**
     * A positive string id takes precedence over getTitleText.
     */
    public int getTitleResId() {
        return 0;
    }

    public String getTitleText() {
        return null;
    }

    /**
     * Updates the title after creation; ignored when the layout has no title_tv.
     */
    public void setTitleText(String title) {
        if (titleTextView != null) {
            titleTextView.setText(title);
        }
    }

    @Override
    public void onNetworkError() {
        Toast.makeText(this, "网络异常", Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showEmpty() {
        showLoadingDialog();
    }

    /**
     * Override to return true to keep contentGroup and contentScrollView null, leaving any
     * ScrollView visible.
     */
    protected boolean shouldSkipScrollViewLookup() {
        return false;
    }

    /**
     * Does nothing when dialogSuppressed is set or when the dialog is absent, that is before
     * initTitleBar or after onDestroy.
     */
    public void showLoadingDialog() {
        if (!dialogSuppressed) {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void hideLoading() {
        // Reveals the ScrollView hidden in onCreate; it does not touch the loading dialog, which
        // onComplete dismisses.
        if (contentScrollView != null) {
            contentScrollView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onValidationPassed(Object object) {

    }

    @Override
    public void showError(String response) {
        Toast.makeText(this, response, Toast.LENGTH_LONG).show();
    }

    /**
     * Dismisses an open loading dialog, then shows a toast with the message, or a timeout text
     * when response is null, and logs the response.
     */
    @Override
    public void showError2(String response) {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
        if (response == null) {
            Toast.makeText(this, "网络超时！", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, response, Toast.LENGTH_SHORT).show();
        }
        Logger.e("onFailed:%s", response);
    }

    @Override
    public void onComplete() {
        hideLoadingDialog();
    }

    public abstract int getLayoutId();

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is inspected; every event still continues to the normal dispatch
        // afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // isOutsideEditText returns false for a null focus, so v is non-null whenever
            // hideKeyboard is reached.
            if (isOutsideEditText(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Compares the touch point with the EditText's bounds in window coordinates; the checks are
     * strict, so an edge counts as outside. Example: left 100 and width 200 give right 300, and x
     * 300 returns true.
     */
    private boolean isOutsideEditText(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    protected void showToast(String toast) {
        Toast.makeText(this, toast, Toast.LENGTH_SHORT).show();
    }

    protected void hideView(int resId) {
        findViewById(resId).setVisibility(View.GONE);
    }

    protected void showView(int resId) {
        View view = findViewById(resId);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Status 200 means success, the same code handleSaveResult checks.
     */
    protected boolean isSuccess(BaseBean baseBean) {
        return baseBean.errcode == 200;
    }

    /**
     * Runs on the main thread; it receives events only while a subclass such as
     * EventBusViewBaseActivity has registered the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logout(LoginEvent loginEvent) {
        finish();
    }

    /**
     * Same view that onCreate takes as contentGroup, but looked up on each call regardless of
     * shouldSkipScrollViewLookup.
     */
    protected ViewGroup getRootContentView() {
        return (ViewGroup) ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Override
    public void showBean(BaseBean baseBean) {
        // 如果当前是未登录状态就直接跳转到登录
        if (baseBean.errcode == 40001) {
            // Posting LoginEvent makes registered activities finish through logout, this one
            // included when registered; the login route is still opened from this context
            // afterwards. Other codes are ignored.
            EventBus.getDefault().post(new LoginEvent());
            Router.with(this)
                    .host("app")
                    .path("login")
                    .navigate();
        }
    }

    /**
     * On status 200 it shows errmsg, optionally posts EditSuccessEvent and returns true. Any other
     * code returns false with no feedback, so error handling is left to the caller.
     */
    protected boolean handleSaveResult(BaseBean response) {
        if (response.errcode == 200) {
            Toast.makeText(this, response.errmsg, Toast.LENGTH_SHORT).show();
            if (shouldPostEditSuccess()) {
                EventBus.getDefault().post(new EditSuccessEvent());
            }
            return true;
        }
        return false;
    }

    /**
     * Override to return false so a successful save does not post EditSuccessEvent.
     */
    protected boolean shouldPostEditSuccess() {
        return true;
    }

    /***
     * 使用这个函数来处理区别同意还是不同意
     */
    public String getAgreementText(Object isAgree) {
        // Only the String "2" maps to the disagree text; any other value, including null or the
        // Integer 2, maps to agree.
        if (isAgree instanceof String && "2".equals(isAgree)) {
            return "不同意";
        }
        return "同意";
    }

    public void showListDialog(String title, String[] list, ChoiceListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setItems(list, listener);
        AlertDialog dialog = builder.create();
        // The dialog is handed to the listener before show, so it is already set when any item is
        // tapped.
        listener.setDialog(dialog);
        dialog.show();
    }

    public void showMessageDialog(String title, String message) {
        MessageDialog.Builder builder = new MessageDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        MessageDialog dialog = builder.create();
        dialog.show();
    }

    public void callPhone(String phone) {
        // Dials only when CALL_PHONE is already granted; otherwise the request starts and the
        // number is not kept, so onCallPermissionGranted must dial again.
        if (requestPermissionIfNeeded(Manifest.permission.CALL_PHONE, 10111)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + phone));
            startActivity(intent);
        }
    }

    /**
     * Both tv_no and tv_yes share one listener, which tells them apart by the clicked view.
     */
    protected void setConfirmListeners(final View.OnClickListener listener) {
        findViewById(R.id.tv_no).setOnClickListener(listener);
        findViewById(R.id.tv_yes).setOnClickListener(listener);
    }

    /**
     * Prefixes each view's current text, e.g. 12.5 becomes "¥ 12.5"; calling twice adds the sign
     * twice.
     */
    protected void prependYenSign(TextView... textView) {
        for (TextView view : textView) {
            view.setText("¥ " + view.getText().toString());
        }
    }

    /**
     * Appends a space and a percent sign, e.g. 30 becomes "30 %".
     */
    protected void appendPercentSuffix(TextView... textViews) {
        for (TextView view : textViews) {
            view.setText(view.getText().toString() + " %");
        }
    }

    protected void showPopup(View anchor, String content) {
        TipPopupWindow popupWindow = new TipPopupWindow(this, content);
        popupWindow.showAsDropDown(anchor, 0, 0);
    }

    /**
     * Moves the popup up by three anchor heights; a 40px anchor gives a y offset of -120.
     */
    protected void showWorkerTypePopup(View anchor) {
        showPopupWithOffset(anchor, "员工属性，是否全日制员工", 0,
                -anchor.getHeight() * 3);
    }

    protected void showPopupWithOffset(View anchor, String content, int offsetX, int offsetY) {
        TipPopupWindow popupWindow = new TipPopupWindow(this, content);
        popupWindow.showAsDropDown(anchor, offsetX, offsetY);
    }

    protected void setLeaveDurationText(TextView titleText, String type) {
        String text = "休假总时长(整数天或0.5天)";
        // Two leave types are measured in hours; every other type, including null, keeps the
        // whole-or-half-day text.
        if ("调休假".equals(type) || "事假".equals(type)) {
            text = "休假总时长(小时)";
        }
        titleText.setText(text);
    }

    /**
     * Sets the uploaded count only when at least one entry exists, e.g. "a,b,c" gives 3. The click
     * listener is bound whenever the parent is a LinearLayout, even when imgs is null.
     */
    protected void showUploadedFiles(TextView view, String fileInfo, boolean isShowPreviewListener) {
        String[] imgs = getSeparatedImgs(fileInfo);
        if (imgs != null && imgs.length > 0) {
            String appendedText = "已上传" + imgs.length + "张";
            view.setText(appendedText);
        }
        if (!isShowPreviewListener) return;
        ViewParent parent = view.getParent();
        if (parent instanceof LinearLayout) {
            LinearLayout linearLayout = (LinearLayout) parent;
            linearLayout.setOnClickListener(new PhotoViewClickListener(this, imgs));
        }
    }

    // Splits on "," if present, otherwise on "**"
    private String[] getSeparatedImgs(String fileInfo) {
        String[] imgs = null;
        // Null or blank input returns null. A comma takes precedence, so "a**b,c" splits into
        // "a**b" and "c".
        if (fileInfo != null && fileInfo.trim().length() != 0) {
            String separator = ",";
            if (!fileInfo.contains(",")) {
                if (!fileInfo.contains("**")) {
                    imgs = new String[]{fileInfo};
                } else {
                    // The asterisks are escaped because split takes a regular expression; "a**b"
                    // yields a and b.
                    separator = "\\*\\*";
                    imgs = fileInfo.split(separator);
                }
            } else {
                imgs = fileInfo.split(separator);
            }
        }
        return imgs;
    }

    protected void setFileTextAndBindClick(TextView view, String fileInfo) {
        showUploadedFiles(view, fileInfo, true);
    }

    protected void setFileCountText(TextView view, String fileInfo) {
        showUploadedFiles(view, fileInfo, false);
    }

    /**
     * Joins with the same ** marker that getSeparatedImgs and getSeparator split on.
     */
    protected String joinWithStars(String imgUrl, String result) {
        return imgUrl + "**" + result;
    }

    /**
     * Regex form of the ** marker, ready for String.split.
     */
    public String getSeparator() {
        return "\\*\\*";
    }

    /**
     * Returns a new empty map on each call; subclasses may override it to supply entries.
     */
    public Map<String, String> getExtraParams() {
        return new HashMap<>();
    }

    protected boolean isBoss() {
        // requestManager is set in onCreate; calling this earlier dereferences null.
        return requestManager.role == RequestManager.UserRole.BOSS;
    }

    public String getAddButtonText() {
        // Returns null for the boss role and the default label for every other role.
        return isBoss() ? null : "新增";
    }

    /**
     * Casts the Application, so the app's Application class must implement UserStore.
     */
    public UserRoot getCurrentUser() {
        return ((UserStore) getApplication()).getSavedUser();
    }
}
