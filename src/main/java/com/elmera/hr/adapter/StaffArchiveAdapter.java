/*
 * Lists staff as hr_item_archive_staff rows that show only the username, reusing an
 * ArchiveViewHolder kept in each row's tag. Each bind sets a fresh StaffClickListener, so a click
 * sends the bean now at that position to the adapter's listener. The constructor's list is used
 * as-is, so clear and addAll change it in place and redraw the list.
 */
package com.elmera.hr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.Staff;
import com.elmera.hr.R;

import java.util.List;

public class StaffArchiveAdapter extends BaseItemAdapter<Staff.UsersBean> {

    private LayoutInflater inflater;
    List<Staff.UsersBean> items;

    public StaffArchiveAdapter(Context mContext, List<Staff.UsersBean> items) {
        this.items = items;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public void clear() {
        if (items != null) {
            items.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public void addAll(List<Staff.UsersBean> objects) {
        // Needs both the constructor's list and objects to be non-null.
        items.addAll(objects);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Staff.UsersBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so they change whenever items are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ArchiveViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.hr_item_archive_staff, null);
            holder = new ArchiveViewHolder();

            holder.tvName = convertView.findViewById(R.id.tv_name);
            holder.layoutItem = convertView.findViewById(R.id.layout_item);

            convertView.setTag(holder);
        } else {
            holder = (ArchiveViewHolder) convertView.getTag();
        }

        Staff.UsersBean bean = getItem(position);

        holder.layoutItem.setOnClickListener(new StaffClickListener(this, bean));
        holder.tvName.setText(bean.username);

        return convertView;
    }

    class ArchiveViewHolder {

        TextView tvName;

        View layoutItem;
    }
}
