/*
 * Binds each SendCrewDetailsModel to one inflated crew_details_row. RecyclerView asks
 * onCreateViewHolder for a row, the holder finds its three text views once, and onBindViewHolder
 * writes the name, type and class at that position into them.
 */
package com.synorel.bfd.visitor.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synorel.bfd.visitor.R;
import com.synorel.bfd.visitor.models.SendCrewDetailsModel;

import java.util.List;

/**
 * Shows the vessel form's crew rows: name, type and class.
 */
public class CrewDetailsAdapter extends RecyclerView.Adapter<CrewDetailsAdapter.MyViewHolder> {

    /**
     * This is the caller's list itself, not a copy, so rows added to it show once the RecyclerView
     * is told of the change, and getItemCount reads its size on each call.
     */
    List<SendCrewDetailsModel> crewList;

    public CrewDetailsAdapter(List<SendCrewDetailsModel> crewList) {
        this.crewList = crewList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false gives the row the parent's layout parameters but leaves attaching the row
        // to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.crew_details_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.crewName.setText(crewList.get(position).getCrewName());
        holder.crewType.setText(crewList.get(position).getCrewType());
        holder.crewClass.setText(crewList.get(position).getCrewClass());
    }

    @Override
    public int getItemCount() {
        return crewList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView crewName, crewType, crewClass;

        public MyViewHolder(View itemView) {
            super(itemView);
            crewName = itemView.findViewById(R.id.idCrewRowName);
            crewType = itemView.findViewById(R.id.idCrewRowType);
            crewClass = itemView.findViewById(R.id.idCrewRowClass);
        }
    }
}
