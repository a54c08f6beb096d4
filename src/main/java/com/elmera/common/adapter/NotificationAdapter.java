/*
 * Shows NotificationsBean rows in the notifications layout: a title and a second text on the left
 * and one text on the right, all from textProvider. The adapter edits the caller's list in place
 * and notifies after clear and addAll. Rows are recycled through a ViewHolder tag, and each gets a
 * NotificationClickListener, so a click hands the row's bean to listener.
 */
package com.elmera.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elmera.common.R;
import com.elmera.common.bean.NotificationsBean;

import java.util.List;

/**
 * 通知列表，左边2行，右边1行
 */
public class NotificationAdapter extends BaseItemAdapter<NotificationsBean> {
    List<NotificationsBean> items;
    private LayoutInflater inflater;


    public NotificationAdapter(Context context, List<NotificationsBean> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void clear() {
        if (items != null) {
            items.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public void addAll(List<NotificationsBean> objects) {
        items.addAll(objects);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }


    @Override
    public NotificationsBean getItem(int position) {
        return items.get(position);
    }


    @Override
    public long getItemId(int position) {
        // Position doubles as id, so ids move when earlier items change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_notifications,
                    null);
            holder = new ViewHolder();
            // The title view is the layout's tv_left1, filled from getLeft1. tv_right1 gets
            // getRight1 and tv_left2 gets getLeft2.
            holder.title = convertView.findViewById(R.id.tv_left1);
            holder.rightText1 = convertView.findViewById(R.id.tv_right1);
            holder.text2 = convertView.findViewById(R.id.tv_left2);
            holder.layout = convertView.findViewById(R.id.layout_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        NotificationsBean temp = getItem(position);
        holder.layout.setOnClickListener(new NotificationClickListener(this, temp));
        // textProvider must be assigned before the list view requests a row, since each text comes
        // from it.
        holder.title.setText(textProvider.getLeft1(temp));
        holder.rightText1.setText(textProvider.getRight1(temp));
        holder.text2.setText(textProvider.getLeft2(temp));

        return convertView;
    }


    static class ViewHolder {
        TextView title, rightText1, text2;
        View     layout;
    }

}
