package com.lorvaria.cleaner.nature.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A list of rows from one layout each; a click on a row, or on its child {@link #childId()}, goes to a listener. */
public abstract class ItemListAdapter<T> extends RecyclerView.Adapter<ItemListAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(ItemListAdapter<?> adapter, View view, int position);
    }

    private List<T> data;
    private OnItemClickListener itemClickListener;
    private OnItemClickListener itemChildClickListener;

    protected ItemListAdapter(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    protected abstract int layoutId();

    protected abstract int childId();

    protected abstract void bind(View row, T item);

    public List<T> getData() {
        return data;
    }

    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemClickListener listener) {
        itemChildClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Holder holder = new Holder(LayoutInflater.from(parent.getContext()).inflate(layoutId(), parent, false));
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(this, v, holder.getAdapterPosition());
            }
        });
        holder.itemView.findViewById(childId()).setOnClickListener(v -> {
            if (itemChildClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                itemChildClickListener.onItemClick(this, v, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        bind(holder.itemView, data.get(position));
    }

    public static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
