/*
 * Generic list adapter that lays out each item in the applies layout, with three left texts and
 * two right texts, all supplied by textProvider. It works on the caller's list in place and
 * notifies the list view after clear and addAll. Rows are recycled through a ViewHolder tag, and
 * each row gets a DetailClickListener that passes the row's item to listener.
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
 * 申请列表，左边3行，右边2行
 *
 */
public class ApplyDetailAdapter<T extends Object> extends BaseItemAdapter<T> {
    /**
     * The caller's list itself. getCount, getItem and addAll need it to be non-null, while clear
     * skips a null list.
     */
    List<T>         items;
    private LayoutInflater inflater;


    public ApplyDetailAdapter(Context context, List<T> items) {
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
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_applies,
                    null);
            holder = new ViewHolder();
            holder.text1 = convertView.findViewById(R.id.tv_left1);
            holder.rightText1 = convertView.findViewById(R.id.tv_right1);
            holder.text2 = convertView.findViewById(R.id.tv_left2);
            holder.text3 = convertView.findViewById(R.id.tv_left3);
            holder.rightText2 = convertView.findViewById(R.id.tv_right2);
            holder.layout = convertView.findViewById(R.id.layout_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        T temp = getItem(position);
        // Replaced on every bind, so a recycled row reports the item now at its position.
        holder.layout.setOnClickListener(new DetailClickListener(this, temp));
        // textProvider must be assigned before the list view first asks for a row, since every
        // text comes from it.
        holder.text1.setText(textProvider.getLeft1(temp));
        holder.rightText1.setText(textProvider.getRight1(temp));
        holder.text2.setText(textProvider.getLeft2(temp));
        holder.text3.setText(textProvider.getLeft3(temp));
        holder.rightText2.setText(textProvider.getRight2(temp));

        return convertView;
    }


    static class ViewHolder {
        TextView text1, rightText1, text2, text3, rightText2;
        View     layout;
    }

}
