/*
 * Shows vessel applications in a RecyclerView. The adapter keeps the caller's list, inflates a row
 * layout for each new holder, and on each bind copies seven fields of the model at that position
 * into the row's text views. Views are looked up once per holder, and the list is shared by
 * reference with the caller.
 */
package com.synorel.bfd.visitor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synorel.bfd.visitor.R;
import com.synorel.bfd.visitor.models.vessel_registration_renew.VesselApplicationModel;

import java.util.List;

public class VesselApplicationListAdapter extends RecyclerView.Adapter<VesselApplicationListAdapter.MyViewHolder> {
    Context context;
    /**
     * Held by reference, so the row count and the bound data both follow later changes the caller
     * makes to this list.
     */
    List<VesselApplicationModel> list;


    public VesselApplicationListAdapter(Context context, List<VesselApplicationModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.test_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder,  int position) {

        // Each of the seven views is rewritten on every bind so that a reused holder drops the
        // previous application's text.
        holder.applicationNumber.setText(list.get(position).getApplication_number());
        holder.vesselName.setText(list.get(position).getVessel_name_en());
        holder.ownerName.setText(list.get(position).getOwner_name_en());
        holder.applicationDate.setText(list.get(position).getApplication_date());
        holder.capacity.setText(list.get(position).getCapacity());
        holder.statusUpdateDate.setText(list.get(position).getCurrent_status_changed_at());
        holder.status.setText(list.get(position).getStatus_name_en());


    }

    @Override
    public int getItemCount() {
        // For a list of 5 items, RecyclerView binds positions 0 through 4, each to the model at
        // that index.
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView applicationNumber, vesselName, ownerName, applicationDate, capacity, statusUpdateDate, status;

        /**
         * All seven ids must be present in the row layout, since a missing one leaves its field
         * null and the first bind of that view fails.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            applicationNumber = itemView.findViewById(R.id.idVALRowApplicationNumber);
            vesselName = itemView.findViewById(R.id.idVALRowVesselName);
            ownerName = itemView.findViewById(R.id.idVALRowOwnerName);
            applicationDate = itemView.findViewById(R.id.idVALRowApplicationDate);
            capacity = itemView.findViewById(R.id.idVALRowCapacity);
            statusUpdateDate = itemView.findViewById(R.id.idVALRowStatusUpdateDate);
            status = itemView.findViewById(R.id.idVALRowStatus);
        }
    }
}
