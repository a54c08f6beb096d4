/*
 * Generic list adapter that shows each item with two left texts and a right image in the one-line
 * applies layout, with every text taken from textProvider. It edits the caller's list in place and
 * notifies after clear and addAll. Rows are recycled through a ViewHolder tag, and each row gets
 * an ItemClickListener that reports the row's item to listener.
 */
package com.elmera.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elmera.common.R;

import java.util.List;

/**
 * 带图片的条目布局
 *
 */
public class ImageItemAdapter<T extends Object> extends BaseItemAdapter<T> {
    List<T>         items;
    private LayoutInflater inflater;


    public ImageItemAdapter(Context context, List<T> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void clear() {
        if (items != null){
            items.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public void addAll(List<T> objects) {
        items.addAll(objects);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }


    @Override
    public T getItem(int position) {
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
            convertView = inflater.inflate(R.layout.item_applies_1line,
                    null);
            holder = new ViewHolder();
            holder.text1 = convertView.findViewById(R.id.tv_left1);
            holder.text2 = convertView.findViewById(R.id.tv_left2);
            holder.image = convertView.findViewById(R.id.iv_right_img);
            holder.layout = convertView.findViewById(R.id.layout_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        T temp = getItem(position);
        holder.layout.setOnClickListener(new ItemClickListener(this, temp));
        // textProvider must be set before the first row is drawn, since all texts come from it.
        holder.text1.setText(textProvider.getLeft1(temp));
        holder.text2.setText(textProvider.getLeft2(temp));
        // Only null versus non-null counts here, not the text. The empty string from
        // CreateTimeTextProvider hides the image, while the null from
        // MonthlyAttendanceTextProvider leaves its visibility unchanged.
        if (textProvider.getRight1(temp) != null) {
            holder.image.setVisibility(View.GONE);
        }
        return convertView;
    }


    static class ViewHolder {
        TextView text1, text2;
        ImageView image;
        View     layout;
    }

}
