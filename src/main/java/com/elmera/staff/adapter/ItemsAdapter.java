/*
 * Binds ItemsBean records to recycled attendance rows of three text views. The text comes from the
 * bean, with the inherited title passed to getStatus and getDesc, or from the inherited
 * textProvider when that is set. View recycling, the per-bind click listener and in-place list
 * updates follow the same steps as AppliesAdapter, and ItemClickListener passes the clicked item
 * on.
 */
package com.elmera.staff.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.ItemsBean;
import com.elmera.staff.R;

import java.util.List;

public class ItemsAdapter extends BaseItemAdapter<ItemsBean> {
    /**
     * Holds the caller's list by reference, so clear and addAll also change the constructor's
     * argument.
     */
    List<ItemsBean> items;
    private LayoutInflater inflater;

    public ItemsAdapter(Context context, List<ItemsBean> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void clear() {
        // Only this method guards against a null list; addAll, getCount and getItem need a
        // non-null one.
        if (items != null) {
            items.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public void addAll(List<ItemsBean> data) {
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ItemsBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so an id is not tied to a record once the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ItemViewHolder viewHolder;
        // Inflates and caches the views only when no recycled row is given; otherwise reuses the
        // holder stored in the tag.
        if (view == null) {
            view = inflater.inflate(R.layout.item_attendance, null);
            viewHolder = new ItemViewHolder();
            viewHolder.dateView = view.findViewById(R.id.tv_date);
            viewHolder.statusView = view.findViewById(R.id.tv_status);
            viewHolder.descView = view.findViewById(R.id.tv_desc);
            viewHolder.itemLayout = view.findViewById(R.id.layout_item);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ItemViewHolder) view.getTag();
        }

        ItemsBean item = getItem(position);

        // Replaced on each bind so a recycled row never reports the item it showed before.
        viewHolder.itemLayout.setOnClickListener(new ItemClickListener(this, item));

        if (textProvider == null) {
            viewHolder.dateView.setText(item.getDate());
            // title is an inherited field, so the same bean can show different status and
            // description text depending on its value.
            viewHolder.statusView.setText(item.getStatus(title));
            viewHolder.descView.setText(item.getDesc(title));
        } else {
            viewHolder.dateView.setText(textProvider.getLeft1(item));
            viewHolder.statusView.setText(textProvider.getRight1(item));
            viewHolder.descView.setText(textProvider.getLeft2(item));
        }
        return view;
    }

    /**
     * A non-static inner class, so each holder also keeps a reference to the adapter that created
     * it.
     */
    class ItemViewHolder {
        TextView dateView;
        TextView statusView;
        TextView descView;
        View itemLayout;
    }
}
