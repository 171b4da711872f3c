/*
 * Declares a RecyclerView adapter with its own holder type that reports zero items, so a list
 * using it shows no rows.
 */
package com.synorel.bfd.visitor.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class PackageAdapter extends RecyclerView.Adapter<PackageAdapter.PackageViewHolder> {
    @Override
    public PackageAdapter.PackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(PackageAdapter.PackageViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // With a count of zero, RecyclerView has no positions, so it never calls
        // onCreateViewHolder or onBindViewHolder.
        return 0;
    }

    public class PackageViewHolder extends RecyclerView.ViewHolder {
        public PackageViewHolder(View itemView) {
            super(itemView);
        }

    }
}
