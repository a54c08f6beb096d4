/*
 * Generic list adapter showing each item as two left texts in the one-line item layout, both taken
 * from textProvider. It edits the caller's list in place and notifies after clear and addAll. Rows
 * are recycled through a ViewHolder tag, and each row gets a OneLineClickListener that reports its
 * item to listener.
 */
package com.elmera.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elmera.common.R;

import java.util.List;

/**
 * 一条条目的布局
 *
 */
public class OneLineAdapter<T extends Object> extends BaseItemAdapter<T> {
    /**
     * The caller's own list. clear skips it when null, but addAll, getCount and getItem need it
     * non-null.
     */
    List<T>         items;
    private LayoutInflater inflater;


    public OneLineAdapter(Context context, List<T> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void clear() {
        if (items != null){
            items.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public void addAll(List<T> objects) {
        items.addAll(objects);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }


    @Override
    public T getItem(int position) {
        return items.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_1line,
                    null);
            holder = new ViewHolder();
            holder.text1 = convertView.findViewById(R.id.tv_left1);
            holder.text2 = convertView.findViewById(R.id.tv_left2);
            holder.layout = convertView.findViewById(R.id.layout_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        T temp = getItem(position);
        // Rebound on every call so a recycled row reports its current item. textProvider must
        // already be set for the next two lines.
        holder.layout.setOnClickListener(new OneLineClickListener(this, temp));
        holder.text1.setText(textProvider.getLeft1(temp));
        holder.text2.setText(textProvider.getLeft2(temp));

        return convertView;
    }


    static class ViewHolder {
        TextView text1, text2;
        View layout;
    }

}
