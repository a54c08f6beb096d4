/*
 * Shows AppliesBean rows in the one-line applies layout, each with two left texts and a clickable
 * area. The adapter edits the caller's list in place through clear and addAll. Each of those calls
 * is followed by notifyDataSetChanged, so the list view asks again for getCount and getView.
 * getView recycles row views through a ViewHolder tag and takes texts from textProvider when one
 * is set, from the bean otherwise. It also binds a fresh AppliesClickListener, so a click reports
 * the row's bean to listener.
 */
package com.elmera.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elmera.common.R;
import com.elmera.common.bean.AppliesBean;

import java.util.List;

public class AppliesOneLineAdapter extends BaseItemAdapter<AppliesBean> {
    /**
     * The list passed to the constructor, shared with the caller rather than copied.
     */
    List<AppliesBean> items;
    private LayoutInflater inflater;


    public AppliesOneLineAdapter(Context context, List<AppliesBean> items) {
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
    public void addAll(List<AppliesBean> objects) {
        items.addAll(objects);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }


    @Override
    public AppliesBean getItem(int position) {
        return items.get(position);
    }


    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when items before it are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_applies_1line,
                    null);
            holder = new ViewHolder();
            holder.text1 = convertView.findViewById(R.id.tv_left1);
            holder.text2 = convertView.findViewById(R.id.tv_left2);
            holder.layout = convertView.findViewById(R.id.layout_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AppliesBean temp = getItem(position);
        // Set on every bind, replacing the listener a recycled row held for its previous item.
        holder.layout.setOnClickListener(new AppliesClickListener(this, temp));
        if (textProvider == null) {
            holder.text1.setText(temp.getLeft1());
            holder.text2.setText(temp.getLeft2());
        } else {
            holder.text1.setText(textProvider.getLeft1(temp));
            holder.text2.setText(textProvider.getLeft2(temp));
        }
        return convertView;
    }


    static class ViewHolder {
        TextView text1, text2;
        View layout;
    }

}
