/*
 * Base for the package's clickable list adapters. It fixes the list-editing calls each subclass
 * implements and holds the public fields a caller sets: the text provider that maps an item to row
 * texts, and the callback that receives clicked items.
 */
package com.elmera.common.adapter;

import android.widget.BaseAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * 带点击事件的ListView的Adapter的基类
 *
 */
public abstract class BaseItemAdapter<T> extends BaseAdapter {
    public ItemTextProvider    textProvider;
    /**
     * Each row click listener checks this for null before calling onResult, so leaving it unset
     * makes clicks do nothing.
     */
    public ResultCallback<T>   listener;
    public String              title;

    public abstract void clear();

    public abstract void addAll(List<T> list);

    /**
     * 得到选中的对象列表，默认返回null
     */
    public List<T> getSelectedItems() {
        return null;
    }

    @Override
    abstract public int getCount();

    public interface ItemTextProvider<T> extends Serializable {
        /**
         * @return 左边第1行文本
         */
        String getLeft1(T item);

        /**
         * @return 左边第2行文本
         */
        String getLeft2(T item);

        /**
         * @return 左边第3行文本
         */
        String getLeft3(T item);

        /**
         * @return 右边第1行文本
         */
        String getRight1(T item);

        /**
         * @return 右边第2行文本
         */
        String getRight2(T item);
    }

    /**
     * 可控制右边图片显示的文本提供者
     */
    public interface ItemProviderWithImage<T> extends ItemTextProvider<T>{

        /**
         * @return 是否隐藏右边的图片
         */
        boolean hideRightImage();
    }

}
