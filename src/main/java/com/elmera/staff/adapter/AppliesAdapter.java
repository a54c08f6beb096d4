/*
 * Binds a list of AppliesBean records to recycled list rows and fills five text views per row. The
 * text comes straight from the bean, or from the inherited textProvider when it is set. Each row
 * reuses an AppliesViewHolder kept in the view's tag, so the view lookups run only when a row is
 * first inflated. Every bind attaches a new AppliesClickListener, which passes the row's item to
 * the adapter's inherited listener. clear and addAll change the backing list in place and then
 * call notifyDataSetChanged so the list redraws.
 */
package com.elmera.staff.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.staff.R;

import java.util.List;

public class AppliesAdapter extends BaseItemAdapter<AppliesBean> {
    /**
     * Holds the caller's list by reference, so clear and addAll also change the list that was
     * passed to the constructor.
     */
    List<AppliesBean> items;
    private LayoutInflater inflater;

    public AppliesAdapter(Context context, List<AppliesBean> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void clear() {
        // Only clear guards against a null list; getCount, getItem and addAll expect the
        // constructor to have received a non-null one.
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

    /**
     * The row position is used as the id, so an id follows the position rather than a record once
     * clear or addAll change the list.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        AppliesViewHolder viewHolder;
        // A null view means there is no recycled row to reuse. Otherwise the holder cached in the
        // view's tag is reused and the findViewById calls are skipped.
        if (view == null) {
            view = inflater.inflate(R.layout.item_apply_vacation, null);
            viewHolder = new AppliesViewHolder();
            viewHolder.userNameView = view.findViewById(R.id.tv_user_name);
            viewHolder.createTimeView = view.findViewById(R.id.tv_create_time);
            viewHolder.vacationTypeView = view.findViewById(R.id.tv_vacation_type);
            viewHolder.reasonView = view.findViewById(R.id.tv_reason);
            viewHolder.submittedView = view.findViewById(R.id.tv_submited);
            viewHolder.itemLayout = view.findViewById(R.id.layout_item);

            view.setTag(viewHolder);
        } else {
            viewHolder = (AppliesViewHolder) view.getTag();
        }

        AppliesBean item = getItem(position);

        // The listener is replaced on every bind because a recycled row would otherwise keep a
        // listener tied to the item it showed before.
        viewHolder.itemLayout.setOnClickListener(new AppliesClickListener(this, item));

        // With no provider, the department goes into vacationTypeView and getStatus into
        // submittedView. With a provider, getLeft1 and getRight1 fill the user name and create
        // time views, and getLeft2, getLeft3 and getRight2 fill the other three.
        if (textProvider == null) {
            viewHolder.userNameView.setText(item.username);
            viewHolder.createTimeView.setText(item.createTime);
            viewHolder.vacationTypeView.setText(item.getDepartment());
            viewHolder.reasonView.setText(item.reason);
            viewHolder.submittedView.setText(item.getStatus());
        } else {
            viewHolder.userNameView.setText(textProvider.getLeft1(item));
            viewHolder.createTimeView.setText(textProvider.getRight1(item));

            viewHolder.vacationTypeView.setText(textProvider.getLeft2(item));
            viewHolder.reasonView.setText(textProvider.getLeft3(item));
            viewHolder.submittedView.setText(textProvider.getRight2(item));
        }

        return view;
    }

    /**
     * Caches one row's view references so that rebinding a recycled row needs no further lookups.
     */
    static class AppliesViewHolder {
        TextView userNameView;
        TextView createTimeView;
        TextView vacationTypeView;
        TextView reasonView;
        TextView submittedView;

        View itemLayout;
    }
}
