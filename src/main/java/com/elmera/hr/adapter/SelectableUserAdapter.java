/*
 * Shows Staff.UsersBean rows with a checkbox each and builds a comma-separated id string from the
 * checked ones. getView reuses rows through SelectableUserViewHolder, fills the name and second
 * line from textProvider, and sets the right arrow's visibility when the provider also implements
 * ItemProviderWithImage. The CheckBox listener writes each change back to bean.checkBox, which
 * setAllChecked and getSelectedIds then read; taps on a row go to the adapter's listener through
 * SelectableUserClickListener.
 */
package com.elmera.hr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.Staff;
import com.elmera.hr.R;

import java.util.List;

public class SelectableUserAdapter extends BaseItemAdapter<Staff.UsersBean> {

    /**
     * Held by reference, so clear and addAll change the caller's list as well.
     */
    List<Staff.UsersBean> usersBeans;

    private LayoutInflater inflater;

    /**
     * 清空数据
     */
    @Override
    public void clear() {
        if (usersBeans != null)
            usersBeans.clear();
        notifyDataSetChanged();
    }

    /**
     * 追加数据
     */
    @Override
    public void addAll(List<Staff.UsersBean> data) {
        usersBeans.addAll(data);
        notifyDataSetChanged();
    }

    public void setAllChecked(boolean checked) {
        if (usersBeans == null) return;

        for (Staff.UsersBean user : usersBeans) {
            user.checkBox = checked;
        }
        notifyDataSetChanged();
    }

    @Override
    public List<Staff.UsersBean> getSelectedItems() {
        return usersBeans;
    }

    /**
     * Joins the userInfoId of checked beans in list order: ids 5 (checked), 7 (unchecked), 9
     * (checked) give "5,9". Returns null for a null or empty list and also when nothing is
     * checked, never an empty string.
     */
    public String getSelectedIds() {
        if (usersBeans == null || usersBeans.isEmpty()) return null;

        StringBuilder builder = null;
        for (Staff.UsersBean bean : usersBeans) {
            if (bean.checkBox) {
                // The first match starts the builder without a comma so the result has no leading
                // separator.
                if (builder == null) {
                    builder = new StringBuilder();
                    builder.append(bean.userInfoId);
                } else {
                    builder.append("," + bean.userInfoId);
                }
            }
        }
        if (builder != null) {
            return builder.toString();
        }
        return null;
    }

    public SelectableUserAdapter(Context context, List<Staff.UsersBean> usersBeans) {
        this.usersBeans = usersBeans;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return usersBeans.size();
    }

    @Override
    public Staff.UsersBean getItem(int position) {
        return usersBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SelectableUserViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.hr_item_staff_checkbox, null);
            viewHolder = new SelectableUserViewHolder();
            viewHolder.checkBox = convertView.findViewById(R.id.checkbox);
            viewHolder.phoneView = convertView.findViewById(R.id.tv_phone_num);
            viewHolder.nameView = convertView.findViewById(R.id.tv_name);
            viewHolder.rightImage = convertView.findViewById(R.id.iv_right_img);
            viewHolder.layoutItem = convertView.findViewById(R.id.layout_item);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SelectableUserViewHolder) convertView.getTag();
        }

        final Staff.UsersBean bean = getItem(position);
        //-点击条目-//
        viewHolder.layoutItem.setOnClickListener(new SelectableUserClickListener(this, bean));

        viewHolder.nameView.setText(textProvider.getLeft1(bean));
        String left2 = textProvider.getLeft2(bean);
        // A null second line hides the phone view; any non-null text, even an empty one, shows it,
        // and VISIBLE is set again because a recycled row may have been hidden.
        if (left2 != null) {
            viewHolder.phoneView.setVisibility(View.VISIBLE);
            viewHolder.phoneView.setText(left2);
        } else {
            viewHolder.phoneView.setVisibility(View.GONE);
        }
        // Arrow visibility is only changed for providers that implement ItemProviderWithImage;
        // with any other provider a row keeps the arrow state from its layout or from its last
        // use.
        if(textProvider instanceof BaseItemAdapter.ItemProviderWithImage) {
            boolean hideRightImage = ((BaseItemAdapter.ItemProviderWithImage) textProvider).hideRightImage();
            viewHolder.rightImage.setVisibility(hideRightImage?View.GONE:View.VISIBLE);
        }

        // The listener goes on before setChecked so the state change fired for a recycled CheckBox
        // updates this bean rather than the row's previous one.
        viewHolder.checkBox.setOnCheckedChangeListener(new SelectableUserCheckedListener(this, bean));
        viewHolder.checkBox.setChecked(bean.checkBox);

        return convertView;
    }

    class SelectableUserViewHolder {
        TextView phoneView;
        TextView nameView;
        CheckBox checkBox;
        ImageView rightImage;
        View layoutItem;
    }
}
