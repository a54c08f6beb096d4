/*
 * Shows Staff.UsersBean rows with a name, a second line and a right arrow, without checkboxes.
 * getView recycles rows through StaffViewHolder; a tap on the row goes to the inherited listener
 * via StaffItemClickListener, and a tap on the arrow goes to itemClickListener via
 * StaffRightImageClickListener. Text comes from textProvider when one is set, otherwise straight
 * from the bean's username and phoneNum.
 */
package com.elmera.hr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.Staff;
import com.elmera.hr.R;

import java.util.List;

public class StaffListAdapter2 extends BaseItemAdapter<Staff.UsersBean> {
    List<Staff.UsersBean> dataList;

    /**
     * Must be set before rows are bound: the arrow gets its click listener only when this is
     * non-null during getView.
     */
    public ItemClickListener itemClickListener;

    private LayoutInflater inflater;


    /**
     * 清空数据
     */
    @Override
    public void clear() {
        if (dataList != null)
            dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * 追加数据
     */
    @Override
    public void addAll(List<Staff.UsersBean> data) {
        dataList.addAll(data);
        notifyDataSetChanged();
    }


    public StaffListAdapter2(Context context, List<Staff.UsersBean> dataList) {
        this.dataList = dataList;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Staff.UsersBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StaffViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.hr_item_staff2, null);
            viewHolder = new StaffViewHolder();
            viewHolder.phoneView = convertView.findViewById(R.id.tv_phone_num);
            viewHolder.nameView = convertView.findViewById(R.id.tv_name);
            viewHolder.rightImage = convertView.findViewById(R.id.iv_right_img);
            viewHolder.layoutItem = convertView.findViewById(R.id.layout_item);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (StaffViewHolder) convertView.getTag();
        }

        final Staff.UsersBean bean = getItem(position);
        //点击条目
        viewHolder.layoutItem.setOnClickListener(new StaffItemClickListener(this, bean));

        if (itemClickListener != null) {
            //点击右箭头
            viewHolder.rightImage.setOnClickListener(new StaffRightImageClickListener(this, bean));
        }

        if (textProvider != null) {
            viewHolder.nameView.setText(textProvider.getLeft1(bean));
            viewHolder.phoneView.setText(textProvider.getLeft2(bean));
            // Any non-null getRight1 result hides the arrow, including the empty string both text
            // providers in this package return; nothing in this method makes it visible again, so
            // a recycled row stays without it.
            if (textProvider.getRight1(bean) != null) {
                viewHolder.rightImage.setVisibility(View.GONE);
            }
        } else {
            // Fallback when no provider is set: the raw username and phone number.
            viewHolder.nameView.setText(bean.username);
            viewHolder.phoneView.setText(bean.phoneNum);
        }

        return convertView;
    }

    class StaffViewHolder {
        TextView phoneView;
        TextView nameView;
        ImageView rightImage;
        View layoutItem;
    }

    /**
     * Callback for taps on the right arrow, separate from the row-tap ResultCallback.
     */
    public interface ItemClickListener {
        void onItemClick(Staff.UsersBean bean);
    }

}
