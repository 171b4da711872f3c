/*
 * Shows registered vessels in a RecyclerView. The adapter keeps the list it is given, inflates one
 * row layout per holder, and on each bind copies six fields of the model at that position into the
 * row's text views. The holder looks these views up once, so rebinding a recycled row only sets
 * text. The list is held by reference, so changes made to it appear only after the caller tells
 * RecyclerView through one of its notify calls.
 */
package com.synorel.bfd.visitor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synorel.bfd.visitor.R;
import com.synorel.bfd.visitor.models.vessel_registration_renew.RegisteredVesselDetailsModel;

import java.util.List;

public class RegisteredVesselListAdapter extends RecyclerView.Adapter<RegisteredVesselListAdapter.MyViewHolder> {

    /**
     * Not copied, and read by both getItemCount and onBindViewHolder, so the caller's later edits
     * to this list change what is shown.
     */
    List<RegisteredVesselDetailsModel> registeredVesselList;
    Context context;


    public RegisteredVesselListAdapter(Context context, List<RegisteredVesselDetailsModel> registeredVesselList) {
        this.context = context;
        this.registeredVesselList = registeredVesselList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.operator_registerd_vessel_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RegisteredVesselListAdapter.MyViewHolder holder,  int position) {

        // All six views are set on every bind, because a recycled holder would otherwise still
        // show the values of the row it last held.
        holder.registrationNumber.setText(registeredVesselList.get(position).getRegistration_number());
        holder.vesselName.setText(registeredVesselList.get(position).getVessel_name_en());
        holder.expiryDate.setText(registeredVesselList.get(position).getExpire_date());
        holder.vesselType.setText(registeredVesselList.get(position).getVessel_type());
        holder.capacity.setText(registeredVesselList.get(position).getCapacity());
        holder.crewNumber.setText(registeredVesselList.get(position).getTotal_crews());


    }

    @Override
    public int getItemCount() {
        // The size is read on each call, so bind positions stay within 0 to size minus 1 only
        // while notify calls match the changes to the list.
        return registeredVesselList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView registrationNumber, vesselName, expiryDate, vesselType, capacity, crewNumber;

        /**
         * findViewById returns null for an id that is not in the inflated row, so each id must
         * exist in the row layout or setText fails on bind.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            registrationNumber = itemView.findViewById(R.id.idRVLRowRegistrationNumber);
            vesselName = itemView.findViewById(R.id.idRVLRowVesselName);
            expiryDate = itemView.findViewById(R.id.idRVLRowExpiryDate);
            vesselType = itemView.findViewById(R.id.idRVLRowVesselType);
            capacity = itemView.findViewById(R.id.idRVLRowCapacity);
            crewNumber = itemView.findViewById(R.id.idRVLRowCrewNumber);

        }
    }
}
