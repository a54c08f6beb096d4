/*
 * Binds a list of Role.RolesBean into checkbox rows for an AdapterView, keeping each row's checked
 * state on the bean's checkBox field rather than in the view. getView reuses recycled rows through
 * a RoleViewHolder, attaches per-row click and check listeners that carry this adapter, the holder
 * and the bean, then copies bean.checkBox into the CheckBox. setAllChecked, clear and addAll
 * change the shared list or its flags and then call notifyDataSetChanged so the rows are rebound.
 */
package com.elmera.hr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.Role;
import com.elmera.hr.R;

import java.util.List;

public class SelectableRoleAdapter extends BaseItemAdapter<Role.RolesBean> {

    /**
     * Same list object the caller passed to the constructor, not a copy, so clear and addAll
     * change the caller's list too.
     */
    List<Role.RolesBean> beanList;

    Context context;

    private LayoutInflater inflater;


    /**
     * Reset to 0 when setAllChecked(false) unchecks every row.
     */
    public int selectedRoleId;

    /**
     * Read only when a row view is first inflated, so it must be set before the list draws its
     * first rows; recycled rows keep whatever arrow visibility they already had.
     */
    public boolean hideRightImage; //隐藏右边箭头

    /**
     * 清空数据
     */
    @Override
    public void clear() {
        if (beanList != null)
            beanList.clear();
        notifyDataSetChanged();
    }

    /**
     * 追加数据
     */
    @Override
    public void addAll(List<Role.RolesBean> data) {
        beanList.addAll(data);
        notifyDataSetChanged();
    }

    public void setAllChecked(boolean checked) {
        if (beanList == null) return;

        for (Role.RolesBean user : beanList) {
            user.checkBox = checked;
        }
        if (!checked) selectedRoleId = 0;
        notifyDataSetChanged();
    }

    @Override
    public List<Role.RolesBean> getSelectedItems() {
        // Returns the whole backing list, checked and unchecked alike; each bean's checkBox flag
        // tells which ones are selected.
        return beanList;
    }

    public SelectableRoleAdapter(Context context, List<Role.RolesBean> beanList) {
        this.beanList = beanList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return beanList.size();
    }

    @Override
    public Role.RolesBean getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RoleViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.hr_item_staff_checkbox, null);
            viewHolder = new RoleViewHolder();
            viewHolder.checkBox = convertView.findViewById(R.id.checkbox);
            if (hideRightImage) {
                convertView.findViewById(R.id.iv_right_img).setVisibility(View.GONE);
            }
            viewHolder.phoneView = convertView.findViewById(R.id.tv_phone_num);
            viewHolder.nameView = convertView.findViewById(R.id.tv_name);
            viewHolder.layoutItem = convertView.findViewById(R.id.layout_item);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (RoleViewHolder) convertView.getTag();
        }

        final Role.RolesBean bean = getItem(position);

        //-点击条目-//
        viewHolder.layoutItem.setOnClickListener(new RoleCheckClickListener(this, viewHolder, bean));

        viewHolder.nameView.setText(textProvider.getLeft1(bean));
        String phoneNum = textProvider.getLeft2(bean);
        if (phoneNum == null) {
            viewHolder.phoneView.setVisibility(View.GONE);
        } else {
            viewHolder.phoneView.setVisibility(View.VISIBLE);
            viewHolder.phoneView.setText(phoneNum);
        }
        // The new listener is attached before setChecked, so the change fired on a recycled row's
        // CheckBox is tied to this bean and not to the bean the row showed last.
        viewHolder.checkBox.setOnCheckedChangeListener(new RoleCheckedListener(this, viewHolder, bean));
        viewHolder.checkBox.setChecked(bean.checkBox);

        return convertView;
    }

    class RoleViewHolder {
        TextView phoneView;
        TextView nameView;
        CheckBox checkBox;
        View layoutItem;
    }
}
