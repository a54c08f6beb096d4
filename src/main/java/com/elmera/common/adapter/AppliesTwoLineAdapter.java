/*
 * Shows AppliesBean rows in the two-line applies layout, with two left texts and one right text.
 * It edits the caller's list in place and calls notifyDataSetChanged after clear and addAll.
 * getView recycles rows through a ViewHolder tag and binds an AppliesTwoLineClickListener that
 * reports the row's bean to listener. createTextProvider supplies a MonthlyAttendanceTextProvider
 * that a caller can assign to textProvider.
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

public class AppliesTwoLineAdapter extends BaseItemAdapter<AppliesBean> {
    List<AppliesBean> items;
    private LayoutInflater inflater;


    public AppliesTwoLineAdapter(Context context, List<AppliesBean> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    /**
     * 月度考勤
     */
    public static BaseItemAdapter.ItemTextProvider createTextProvider() {
        // Returns a new instance on each call. The adapter does not install it, so the caller must
        // assign it to textProvider.
        return new MonthlyAttendanceTextProvider();
    }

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
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_applies_2line,
                    null);
            holder = new ViewHolder();
            holder.text1 = convertView.findViewById(R.id.tv_left1);
            holder.text2 = convertView.findViewById(R.id.tv_left2);
            holder.rightText1 = convertView.findViewById(R.id.tv_right1);
            holder.layout = convertView.findViewById(R.id.layout_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AppliesBean temp = getItem(position);
        holder.layout.setOnClickListener(new AppliesTwoLineClickListener(this, temp));
        // Without a provider, the bean's getLeft1 and getLeft2 fill the left texts and the right
        // text is not written.
        if (textProvider == null) {
            holder.text1.setText(temp.getLeft1());
            holder.text2.setText(temp.getLeft2());
        } else {
            holder.text1.setText(textProvider.getLeft1(temp));
            holder.text2.setText(textProvider.getLeft2(temp));
            holder.rightText1.setText(textProvider.getRight1(temp));
        }
        return convertView;
    }


    static class ViewHolder {
        TextView text1, text2, rightText1;
        View layout;
    }

}
