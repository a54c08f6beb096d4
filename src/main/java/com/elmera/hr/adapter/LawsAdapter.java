/*
 * Lists Data.LawsBean items as item_laws rows with a single line of text, reusing a LawViewHolder
 * kept as each row's tag. The text comes only from textProvider.getLeft1, so a provider has to be
 * set before the list draws any row. Clicks go to the adapter's listener through LawClickListener.
 * The list given to the constructor is used directly, so clear and addAll change it in place.
 */
package com.elmera.hr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.Data;
import com.elmera.hr.R;

import java.util.List;

public class LawsAdapter extends BaseItemAdapter<Data.LawsBean> {

    private LayoutInflater inflater;
    List<Data.LawsBean> items;

    public LawsAdapter(Context mContext, List<Data.LawsBean> items) {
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
    public void addAll(List<Data.LawsBean> objects) {
        items.addAll(objects);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Data.LawsBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LawViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_laws, null);
            holder = new LawViewHolder();

            holder.tvName = convertView.findViewById(R.id.tv_left1);
            holder.layoutItem = convertView.findViewById(R.id.layout_item);

            convertView.setTag(holder);
        } else {
            holder = (LawViewHolder) convertView.getTag();
        }

        Data.LawsBean bean = getItem(position);

        // Rebound on each call, so a recycled row reports the bean now at this position.
        holder.layoutItem.setOnClickListener(new LawClickListener(this, bean));
        holder.tvName.setText(textProvider.getLeft1(bean));

        return convertView;
    }

    static class LawViewHolder {
        TextView tvName;

        View layoutItem;
    }
}
