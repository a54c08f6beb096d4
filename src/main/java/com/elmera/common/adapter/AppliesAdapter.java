/*
 * List adapter for application rows, each with five text slots (three left, two right) and a click
 * listener bound to its item. The texts come from the item's own getters unless the inherited
 * textProvider is set, in which case the provider supplies every slot. The static factory methods
 * return the providers for the different kinds of application. The list given to the constructor
 * is used directly, so clear and addAll change the caller's list.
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

public class AppliesAdapter extends BaseItemAdapter<AppliesBean> {

    /**
     * Shared with the caller, not copied; it must be non-null for addAll, getCount and getItem,
     * while clear tolerates null.
     */
    List<AppliesBean> items;
    private LayoutInflater inflater;

    public AppliesAdapter(Context c, List<AppliesBean> items) {
        this.items = items;
        inflater = LayoutInflater.from(c);
    }

    @Override
    public void clear() {
        if (items != null) {
            items.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public void addAll(List<AppliesBean> data) {
        items.addAll(data);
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
        // The row id is the position, so ids shift whenever items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is offered; a recycled view carries its
        // ViewHolder in its tag, so the five view lookups happen once per row view.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_applies, null);
            holder = new ViewHolder();
            holder.left1 = convertView.findViewById(R.id.tv_left1);
            holder.right1 = convertView.findViewById(R.id.tv_right1);
            holder.left2 = convertView.findViewById(R.id.tv_left2);
            holder.left3 =  convertView.findViewById(R.id.tv_left3);
            holder.right2 = convertView.findViewById(R.id.tv_right2);
            holder.layout =  convertView.findViewById(R.id.layout_item);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        AppliesBean item = getItem(position);
        // A new listener is set on every bind, so a recycled row always clicks through to the item
        // it now shows.
        holder.layout.setOnClickListener(new ApplyClickListener(this, item));
        // Without a provider the item's getters fill the slots; with one, the provider fills all
        // five.
        if (textProvider == null) {
            holder.left1.setText(item.getLeft1());
            holder.right1.setText(item.getRight1());
            holder.left2.setText(item.getLeft2());
            holder.left3.setText(item.getLeft3());
            holder.right2.setText(item.getRight2());
        } else {
            holder.left1.setText(textProvider.getLeft1(item));
            holder.right1.setText(textProvider.getRight1(item));
            holder.left2.setText(textProvider.getLeft2(item));
            holder.left3.setText(textProvider.getLeft3(item));
            holder.right2.setText(textProvider.getRight2(item));
        }

        return convertView;
    }

    static class ViewHolder {
        View layout;
        TextView left1;
        TextView right1;
        TextView left2;
        TextView right2;
        TextView left3;

    }


    /**
     * Each factory call returns a new provider; the caller picks the column set that fits its list
     * and assigns it to the adapter.
     */
    public static ItemTextProvider createTransferColumns() {
        return new PostDepDateTextProvider();
    }

    public static ItemTextProvider createZzColumns() {
        return new PayModeDateTextProvider();
    }

    public static ItemTextProvider createPostColumns() {
        return new ApplyPostColumns();
    }

    public static ItemTextProvider createContractColumns() {
        return new PayModeTextProvider();
    }

    public static ItemTextProvider createResignColumns() {
        return new PostDepDateTextProvider2();
    }

    public static ItemTextProvider createLeaveColumns() {
        return new UserAttrTextProvider();
    }

    public static ItemTextProvider createAssignColumns() {
        return new UserDateReasonTextProvider();
    }

    public static ItemTextProvider createPostChangeColumns() {
        return new ApplyPostChangeColumns();
    }

    public static ItemTextProvider createBaseSalaryColumns() {
        return new BaseSalaryChangeColumns();
    }

    public static ItemTextProvider createPayModeColumns() {
        return new PayModeChangeColumns();
    }

    public static ItemTextProvider createOvertimeColumns() {
        return new CreateTimeTextProvider();
    }

    public static ItemTextProvider createRewardColumns() {
        return new UserDateReasonTextProviderAlt();
    }

    public static ItemTextProvider createVacationColumns() {
        return new VacationColumns();
    }

    public static ItemTextProvider createReasonColumns() {
        return new ReasonColumns();
    }

    public static ItemTextProvider createResignationColumns() {
        return new ResignationTextProvider();
    }

    public static ItemTextProvider createApplicantColumns() {
        return new DegreePhoneTextProvider();
    }
}
