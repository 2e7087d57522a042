package com.lorvaria.cleaner.nature.adapter;

import android.view.View;
import android.widget.TextView;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.nature.bean.ItemBean;

import java.util.List;

/** The file categories of the file manager's home, with their file counts. */
public class NatureHomeAdapter extends ItemListAdapter<ItemBean> {

    public NatureHomeAdapter(List<ItemBean> data) {
        super(data);
    }

    @Override
    protected int layoutId() {
        return R.layout.item_nature_home_category;
    }

    @Override
    protected int childId() {
        return R.id.tv_category_name;
    }

    @Override
    protected void bind(View row, ItemBean item) {
        ((TextView) row.findViewById(R.id.tv_category_name)).setText(item.getNameRes());
        ((TextView) row.findViewById(R.id.tv_category_count)).setText(String.valueOf(item.getCount()));
    }
}
