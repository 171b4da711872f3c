/*
 * Binds each ServiceListModel to one operator_service_row, writing the English service name, the
 * English description and the price. Each holder finds its three text views once, so binding a row
 * repeats no view lookup.
 */
package com.synorel.bfd.visitor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synorel.bfd.visitor.R;
import com.synorel.bfd.visitor.models.operator_service_model.ServiceListModel;

import java.util.List;

/**
 * Shows the operator's services, one row per service, in list order.
 */
public class OperatorServiceRecycler extends RecyclerView.Adapter<OperatorServiceRecycler.MyViewHolder> {

    List<ServiceListModel> serviceList;
    Context context;

    /**
     * The list comes before the context here, the reverse of OperatorPackageListAdapter's
     * constructor, so keep the argument order in mind when creating one.
     */
    public OperatorServiceRecycler(List<ServiceListModel> serviceList, Context context) {
        this.serviceList = serviceList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.operator_service_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Name and description both use the English getters, whatever the app's current language
        // is.
        holder.serviceName.setText(serviceList.get(position).getService_name_en());
        holder.description.setText(serviceList.get(position).getDescription_en());
        holder.price.setText(serviceList.get(position).getPrice());
    }

    @Override
    public int getItemCount() {
        // The count is read from the held list on each call, so it tracks changes the caller makes
        // to that same list.
        return serviceList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView serviceName, description, price;

        public MyViewHolder(View itemView) {
            super(itemView);
            serviceName = itemView.findViewById(R.id.idServiceRowName);
            description = itemView.findViewById(R.id.idServiceRowDescription);
            price = itemView.findViewById(R.id.idServiceRowPrice);
        }
    }
}
