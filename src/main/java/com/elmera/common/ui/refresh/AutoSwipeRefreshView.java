/*
 * Starts the pull-to-refresh spinner from code by reaching SwipeRefreshLayout's private circle
 * view and its private two-flag setRefreshing through reflection, calling it with both flags true.
 */
package com.elmera.common.ui.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 自动刷新
 */
public class AutoSwipeRefreshView extends SwipeRefreshLayout {

    public AutoSwipeRefreshView(Context context) {
        super(context);
    }

    public AutoSwipeRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showIndicator() {
        try {

            //通过反射访问SwipeRefreshLayout的内部视图字段
            Field field = SwipeRefreshLayout.class.getDeclaredField("mCircleView");
            // setAccessible is required because the field is private, and the same holds for the
            // method below.
            field.setAccessible(true);
            View view = (View) field.get(this);
            view.setVisibility(View.VISIBLE);

            //通过反射调用SwipeRefreshLayout的内部方法
            Class<?>[] parameterTypes = new Class[]{boolean.class, boolean.class};
            Method method = SwipeRefreshLayout.class.getDeclaredMethod("setRefreshing", parameterTypes);
            method.setAccessible(true);
            method.invoke(this, true, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
