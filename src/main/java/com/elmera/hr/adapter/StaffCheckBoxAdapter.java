/*
 * Shows checkable CheckBox items in hr_item_staff_checkbox rows, with each item's checked flag
 * deciding what the widget shows. getView binds a row's name and optional phone from textProvider.
 * It then attaches CheckBoxCheckedListener, which writes widget changes back into the item and in
 * singleChoice mode keeps selectedBox to one item. It also attaches CheckBoxClickListener, which
 * routes a row click to the adapter listener or ticks the box. selectAll and getCheckedIds work
 * over the same items list.
 */
package com.elmera.hr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.CheckBox;
import com.elmera.hr.R;

import java.util.List;

public class StaffCheckBoxAdapter<T extends CheckBox> extends BaseItemAdapter<T> {

    private LayoutInflater inflater;
    List<T> items;
    /**
     * When true, CheckBoxCheckedListener unchecks the earlier selection each time a new box is
     * ticked.
     */
    public boolean singleChoice;
    T selectedBox;

    public StaffCheckBoxAdapter(Context mContext, List<T> items) {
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
    public void addAll(List<T> objects) {
        items.addAll(objects);
        notifyDataSetChanged();
    }

    public void selectAll(boolean selected) {
        if (items == null) {
            return;
        }

        for (T bean: items) {
            bean.setCheckBox(selected);
        }

        notifyDataSetChanged();
    }

    /**
     * Returns every item; the checked ones are those whose isCheckBox() is true.
     */
    @Override
    public List<T> getSelectedItems() {
        return items;
    }

    /**
     * Joins the ids of checked items with commas in list order. For example, ids 3, 5 and 8 with
     * only 3 and 8 checked give "3,8". Returns null when the list is null or empty, or when
     * nothing is checked.
     */
    public String getCheckedIds() {
        String idStr = null;
        StringBuilder builder = null;
        if (items != null && !items.isEmpty()) {
            for (T item : items) {
                if (!item.isCheckBox()) {
                    continue;
                }
                if (builder == null) {
                    builder = new StringBuilder();
                    builder.append(item.getId());
                } else {
                    builder.append(",");
                    builder.append(item.getId());
                }
            }
            if (builder != null) {
                idStr = builder.toString();
            }
        }
        return idStr;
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
        CheckBoxViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.hr_item_staff_checkbox, null);
            holder = new CheckBoxViewHolder();

            holder.checkBox = convertView.findViewById(R.id.checkbox);
            holder.tvPhone = convertView.findViewById(R.id.tv_phone_num);
            holder.tvName = convertView.findViewById(R.id.tv_name);

            holder.layoutItem = convertView.findViewById(R.id.layout_item);

            convertView.setTag(holder);
        } else {
            holder = (CheckBoxViewHolder) convertView.getTag();
        }

        T bean = getItem(position);

        holder.layoutItem.setOnClickListener(new CheckBoxClickListener(this, bean, holder));

        holder.tvName.setText(textProvider.getLeft1(bean));
        String phone = textProvider.getLeft2(bean);
        // A null phone from the provider hides the phone line, and a non-null one shows it again,
        // which matters on recycled rows.
        if (phone == null) {
            holder.tvPhone.setVisibility(View.GONE);
        } else {
            holder.tvPhone.setVisibility(View.VISIBLE);
            holder.tvPhone.setText(phone);
        }
        // The listener is installed before setChecked, so binding itself fires it whenever the
        // recycled widget's state differs from the item's; the listener then writes the item's own
        // value back.
        holder.checkBox.setOnCheckedChangeListener( new CheckBoxCheckedListener(this, bean));
        holder.checkBox.setChecked(bean.isCheckBox());

        return convertView;
    }

    class CheckBoxViewHolder {

        android.widget.CheckBox checkBox;
        TextView tvPhone;
        TextView tvName;

        View layoutItem;
    }
}
