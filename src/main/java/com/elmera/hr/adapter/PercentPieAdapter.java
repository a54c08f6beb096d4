/*
 * Shows one row per PercentPieData, each an item_percentview layout with a title and a
 * PercentPieView. getView inflates a row only when no recycled view is given and keeps its views
 * in a PercentPieViewHolder tag. It then passes the data's title to the text view, and its values,
 * labels and colors to setData in that order.
 */
package com.elmera.hr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elmera.hr.R;
import com.elmera.hr.ui.PercentPieView;

import java.util.List;

public class PercentPieAdapter extends BaseAdapter {
    private List<PercentPieData> items;
    private Context context;

    public PercentPieAdapter(Context mContext, List<PercentPieData> data) {
        this.context = mContext;
        this.items = data;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        if (items == null || items.size() == 0) {
            return 0;
        }
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items == null ? null : items.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        PercentPieViewHolder holder = null;
        if (view == null) {
            holder = new PercentPieViewHolder();
            // Inflated with no parent and attachToRoot false; the list attaches the returned view
            // itself.
            view = LayoutInflater.from(context).inflate(R.layout.item_percentview, null, false);
            holder.tvChartName = view.findViewById(R.id.tv_chart_name);
            holder.percentPieView = view.findViewById(R.id.percentPieView);
            view.setTag(holder);
        } else {
            holder = (PercentPieViewHolder) view.getTag();
        }

        holder.tvChartName.setText(items.get(i).getTitle());
        holder.percentPieView.setData(items.get(i).getValues(), items.get(i).getLabels(), items.get(i).getColors());
        return view;
    }

    private class PercentPieViewHolder {
        public TextView tvChartName;
        public PercentPieView percentPieView;
    }
}
