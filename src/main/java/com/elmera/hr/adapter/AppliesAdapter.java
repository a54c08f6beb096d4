/*
 * Shows a list of AppliesBean rows. getView inflates hr_item_apply_vacation only when no recycled
 * row is given, keeps its views in an AppliesViewHolder stored as the row's tag, and fills in
 * name, degree, phone and date from the bean at that position. A click on the row goes through
 * AppliesClickListener to the adapter's listener with that bean. The backing list starts empty and
 * is changed through addAll and clear, each of which redraws the list.
 */
package com.elmera.hr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.BaseBean;
import com.elmera.hr.R;

import java.util.ArrayList;
import java.util.List;

public class AppliesAdapter extends BaseItemAdapter<AppliesBean> {

    private LayoutInflater inflater;
    /**
     * Created here because there is no constructor to receive a list; addAll depends on it being
     * non-null.
     */
    List<AppliesBean> items = new ArrayList<>();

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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppliesViewHolder holder;
        if (convertView == null) {
            // The inflater is built lazily from the parent's context on the first row, because no
            // context is passed in.
            if (inflater == null) {
                inflater = LayoutInflater.from(parent.getContext());
            }
            convertView = inflater.inflate(R.layout.hr_item_apply_vacation, null);
            holder = new AppliesViewHolder();

            holder.tvUserName = convertView.findViewById(R.id.tv_user_name);
            holder.tvDegree = convertView.findViewById(R.id.tv_degree);
            holder.tvPhoneNum = convertView.findViewById(R.id.tv_phone_num);
            holder.tvDate = convertView.findViewById(R.id.tv_date);

            holder.layoutItem = convertView.findViewById(R.id.layout_item);

            convertView.setTag(holder);
        } else {
            holder = (AppliesViewHolder) convertView.getTag();
        }

        AppliesBean bean = getItem(position);

        // A new listener is set on every bind, so a recycled row reports the bean now at this
        // position, not the one it showed before.
        holder.layoutItem.setOnClickListener(new AppliesClickListener(this, bean));

        holder.tvUserName.setText(bean.username);
        // degree is used directly as an index into degreeArr, so it must lie between 0 and the
        // array's length minus one, or this throws.
        holder.tvDegree.setText(BaseBean.degreeArr[bean.degree]);
        holder.tvPhoneNum.setText(bean.phoneNum);
        holder.tvDate.setText(bean.date);

        return convertView;
    }

    class AppliesViewHolder {

        TextView tvUserName;
        TextView tvDegree;
        TextView tvPhoneNum;
        TextView tvDate;

        View layoutItem;
    }
}
