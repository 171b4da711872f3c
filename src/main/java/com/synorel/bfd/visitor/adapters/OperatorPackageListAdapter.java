/*
 * Binds each OperatorPackageModel to one operator_package_row, writing the English name, price and
 * duration as the model returns them. Each holder looks up its three text views once, so binding a
 * row repeats no view lookup.
 */
package com.synorel.bfd.visitor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synorel.bfd.visitor.R;
import com.synorel.bfd.visitor.models.operator_packafge_list_model.OperatorPackageModel;

import java.util.List;

/**
 * Shows the operator's packages, one row per package, in list order.
 */
public class OperatorPackageListAdapter extends RecyclerView.Adapter<OperatorPackageListAdapter.MyViewHolder> {

    Context context;
    /**
     * This is the caller's list, kept by reference; getItemCount reads its size on each call, so
     * the row count follows the list.
     */
    List<OperatorPackageModel> packageList;

    public OperatorPackageListAdapter(Context context, List<OperatorPackageModel> packageList) {
        this.context = context;
        this.packageList = packageList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.operator_package_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The English package name is shown whatever the current language is; the row has no field
        // for the Bangla name.
        holder.packageName.setText(packageList.get(position).getPackage_name_en());
        holder.price.setText(packageList.get(position).getPrice());
        holder.duration.setText(packageList.get(position).getDuration());
    }

    @Override
    public int getItemCount() {
        return packageList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView packageName, price, duration;

        public MyViewHolder(View itemView) {
            super(itemView);
            packageName = itemView.findViewById(R.id.idPackageRowName);
            price = itemView.findViewById(R.id.idPackageRowPrice);
            duration = itemView.findViewById(R.id.idPackageRowDuration);
        }
    }
}
