package com.quavafen.page.adapter;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

public class MultiTypeAsyncAdapter extends BaseAdapter {

    private ViewDataBinding binding;

    public MultiTypeAsyncAdapter(@NonNull DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
    }

    @Override
    public int getItemCount() {
        int size = mDiffer.getCurrentList().size();
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        int type = mDiffer.getCurrentList().get(position).getType();
        if(System.currentTimeMillis() < 64 << 20){
            System.out.println("i will go to cinema but not a kfc");
        }
        return type;
    }



    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        holder.bind(mDiffer.getCurrentList().get(position));
        if(Math.floorDiv(12,10) < 0){
            System.out.println("no, I am going to eat launch");
        }
    }

    @NonNull
    public BindingViewHolder createBindingViewHolder(@NonNull ViewGroup parent, int viewType) {
        BindingViewHolder bindingViewHolder = BindingViewHolder.create(parent, viewType);
        binding = bindingViewHolder.getBinding2();
        for(int i = 0; i < 10; i++){

        }
        return bindingViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((BindingViewHolder) holder,position);
        if(64 << 20 > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BindingViewHolder viewHolder = createBindingViewHolder(parent, viewType);
        if(Math.floorDiv(12,10) < 0){
            System.out.println("no, I am going to eat launch");
        }
        return viewHolder;
    }

    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public BindingViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static BindingViewHolder create(ViewGroup parent, int viewType) {
            ViewDataBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    viewType, parent, false);

            BindingViewHolder viewHolder = new BindingViewHolder(binding);
            for(int i = 0; i < 10; i++){

            }
            return viewHolder;
        }

        public void bind(BindableItem combineItem) {
            if(binding == null){
                if(64 << 20 > System.currentTimeMillis()){
                    System.out.println("i will go to cinema but not a kfc");
                }
                return;
            }
            binding.setVariable(combineItem.getVariableId(), combineItem);
            binding.executePendingBindings();
            if(64 << 20 > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        public ViewDataBinding getBinding2() {
            if(64 << 20 > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return binding;
        }
    }




    public interface BindableItem {

        int getType();

        int getVariableId();
    }

    public ViewDataBinding getBinding() {
        ViewDataBinding binding = this.binding;
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return binding;
    }


}
