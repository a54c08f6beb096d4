/*
 * Lists department beans in hr_item_department rows that hold a name, a count and a right-side
 * image, reusing each row's DepartmentViewHolder from its tag. Row text comes from the bean's name
 * and cnt unless a textProvider is set; then getLeft1 and getRight1 supply it, and an
 * ItemProviderWithImage can hide the image. Clicks pass the bean to the adapter's listener through
 * DepartmentClickListener. The item list is the one handed to the constructor, not a copy, so
 * clear and addAll change the caller's list.
 */
package com.elmera.hr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.Department;
import com.elmera.hr.R;

import java.util.List;

public class DepartmentAdapter extends BaseItemAdapter<Department.DepartmentsBean> {

    private LayoutInflater inflater;
    List<Department.DepartmentsBean> items;

    public DepartmentAdapter(Context mContext, List<Department.DepartmentsBean> items) {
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
    public void addAll(List<Department.DepartmentsBean> objects) {
        items.addAll(objects);
        notifyDataSetChanged();
    }

    /**
     * Returns every item, not only chosen ones; this adapter keeps no selection.
     */
    @Override
    public List<Department.DepartmentsBean> getSelectedItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Department.DepartmentsBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DepartmentViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.hr_item_department, null);
            holder = new DepartmentViewHolder();

            holder.tvCount = convertView.findViewById(R.id.tv_count);
            holder.tvName = convertView.findViewById(R.id.tv_name);

            holder.layoutItem = convertView.findViewById(R.id.layout_item);

            holder.ivRightImg = convertView.findViewById(R.id.iv_right_img);

            convertView.setTag(holder);
        } else {
            holder = (DepartmentViewHolder) convertView.getTag();
        }

        Department.DepartmentsBean bean = getItem(position);

        holder.layoutItem.setOnClickListener(new DepartmentClickListener(this, bean));

        if (textProvider == null) {
            holder.tvName.setText(bean.name);
            // Concatenating with an empty string turns cnt into text, so setText gets a
            // CharSequence and not a number it could read as a resource id.
            holder.tvCount.setText(bean.cnt + "");
        } else {
            holder.tvName.setText(textProvider.getLeft1(bean));
            holder.tvCount.setText(textProvider.getRight1(bean));
            // Only a provider that is not an ItemProviderWithImage forces the image visible; an
            // image provider can only hide it here.
            if (textProvider instanceof BaseItemAdapter.ItemProviderWithImage) {
                if (((ItemProviderWithImage) textProvider).hideRightImage()) {
                    holder.ivRightImg.setVisibility(View.GONE);
                }
            } else {
                holder.ivRightImg.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }

    class DepartmentViewHolder {

        TextView tvName;
        TextView tvCount;

        ImageView ivRightImg;

        View layoutItem;
    }

}
