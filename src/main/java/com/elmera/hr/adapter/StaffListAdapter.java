/*
 * Lists staff in item_applies rows with five text slots, reusing a StaffViewHolder kept as each
 * row's tag. Slot text comes from the bean's own getLeft1 to getRight2 methods unless a
 * textProvider is set, in which case the provider fills all five; createEntryColumns and
 * createTrialExpiryColumns build two such providers. A row click passes the bean to the adapter's
 * listener. The constructor's list is used directly, so clear and addAll change it in place.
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

public class StaffListAdapter extends BaseItemAdapter<Staff.UsersBean> {

    private LayoutInflater inflater;
    List<Staff.UsersBean> items;

    public StaffListAdapter(Context mContext, List<Staff.UsersBean> items) {
        this.items = items;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Provider for the contract end-date lists: name, pay mode and entry date.
     */
    public static ItemTextProvider createEntryColumns() {
        return new StaffEntryTextProvider();
    }

    /**
     * Provider for the probation end-date list: name and probation end date.
     */
    public static ItemTextProvider createTrialExpiryColumns() {
        return new TrialExpiryTextProvider();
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
        // Row ids are positions, not staff ids, so they are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StaffViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_applies, null);
            holder = new StaffViewHolder();

            holder.tvLeft1 = convertView.findViewById(R.id.tv_left1);
            holder.tvRight1 = convertView.findViewById(R.id.tv_right1);

            holder.tvLeft2 = convertView.findViewById(R.id.tv_left2);
            holder.tvLeft3 = convertView.findViewById(R.id.tv_left3);
            holder.tvRight2 = convertView.findViewById(R.id.tv_right2);

            holder.layoutItem = convertView.findViewById(R.id.layout_item);

            convertView.setTag(holder);
        } else {
            holder = (StaffViewHolder) convertView.getTag();
        }

        Staff.UsersBean bean = getItem(position);

        // The lambda captures this bind's bean, so a recycled row always reports the item it
        // currently shows. listener is read at click time, so a listener set after binding is
        // still used.
        holder.layoutItem.setOnClickListener(v -> {
            if (listener != null) {
                listener.onResult(bean);
            }
        });

        if (textProvider == null) {
            holder.tvLeft1.setText(bean.getLeft1());
            holder.tvRight1.setText(bean.getRight1());
            holder.tvLeft2.setText(bean.getLeft2());
            holder.tvLeft3.setText(bean.getLeft3());
            holder.tvRight2.setText(bean.getRight2());
        } else {
            holder.tvLeft1.setText(textProvider.getLeft1(bean));
            holder.tvRight1.setText(textProvider.getRight1(bean));
            holder.tvLeft2.setText(textProvider.getLeft2(bean));
            holder.tvLeft3.setText(textProvider.getLeft3(bean));
            holder.tvRight2.setText(textProvider.getRight2(bean));
        }

        return convertView;
    }

    static class StaffViewHolder {
        TextView tvLeft1;
        TextView tvRight1;

        TextView tvLeft2;
        TextView tvLeft3;
        TextView tvRight2;

        View layoutItem;
    }

}
