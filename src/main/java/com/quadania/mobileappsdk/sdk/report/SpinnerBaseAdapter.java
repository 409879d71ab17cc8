/*
 * Feeds a fixed array of strings to a spinner. The selected item is shown in one layout and the
 * open drop-down rows in another. Both view methods look up layout and view ids by name through
 * ResourceUtil and inflate only when no recycled view is offered. They cache the TextView in a
 * ViewHolder stored as the view's tag, so reused rows skip the id lookups.
 */
package com.quadania.mobileappsdk.sdk.report;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.quadania.mobileappsdk.common.ResourceUtil;

//下拉框的adapter类
public class SpinnerBaseAdapter extends BaseAdapter implements SpinnerAdapter {
    private Context mContext;
    /**
     * Backing data; it must be non-null because getCount reads its length, and positions index it
     * directly.
     */
    private String[] mList;

    public SpinnerBaseAdapter(Context c, String[] list) {
        mContext = c;
        mList = list;

    }


    @Override
    public int getCount() {
        return mList.length;
    }

    @Override
    public Object getItem(int position) {
        return mList[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is nothing to recycle, so the row is inflated and given a
        // new holder. Otherwise the tag set at inflation supplies the cached TextView.
        if (convertView == null) {
            holder=new ViewHolder();
            convertView= LayoutInflater.from(mContext).inflate(ResourceUtil.getLayoutId(mContext, "gasdk_base_layout_report_sp_item"), null);
            holder.tv= convertView.findViewById(ResourceUtil.getId(mContext,"gasdk_base_id_report_sp_item_tv"));
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        holder.tv.setText(mList[position]);
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder=new ViewHolder();
            // Same pattern as getView, but with the drop-down row layout and its own text view id.
            convertView= LayoutInflater.from(mContext).inflate(ResourceUtil.getLayoutId(mContext, "gasdk_base_layout_report_sp_dropdowm_item"), null);
            holder.tv= convertView.findViewById(ResourceUtil.getId(mContext,"gasdk_base_id_report_dropdown_item_tv"));
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        holder.tv.setText(mList[position]);
        return convertView;

    }

    public class ViewHolder  {
        public TextView tv;
    }
}
