/*
 * Supplies a RecyclerView with a set number of rows, each inflated from the passport row layout
 * that holds one text input. The constructor writes the row count into a static counter, and
 * getItemCount reads it back. The holder finds the input once when it is created, so a recycled
 * row keeps its reference to that view.
 */
package com.synorel.bfd.visitor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.synorel.bfd.visitor.R;
import com.google.android.material.textfield.TextInputEditText;

public class PopupPassportAdapter extends RecyclerView.Adapter<PopupPassportAdapter.PopupPassportViewHolder>{
    Context context;
    /**
     * Static, so all instances share one count, and building a new adapter changes the count any
     * earlier instance reports.
     */
    public static int passportCounter;
    private String lang ="bn";

    public PopupPassportAdapter(Context context, int counter,String lang) {

        passportCounter = counter;
        // The language code defaults to "bn" and is replaced by whatever the caller passes.
        this.lang =lang;
    }

    @Override
    public PopupPassportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.passport_row, parent, false);
        return new PopupPassportAdapter.PopupPassportViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PopupPassportViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count of rows equals the most recent counter passed to any constructor, not a value
        // tied to this instance.
        return passportCounter;
    }

    public class PopupPassportViewHolder extends RecyclerView.ViewHolder {
        TextInputEditText idPassportRowInput;
        public PopupPassportViewHolder(View itemView) {
            super(itemView);
            idPassportRowInput = itemView.findViewById(R.id.idPassportRowInput);

        }
    }
}
