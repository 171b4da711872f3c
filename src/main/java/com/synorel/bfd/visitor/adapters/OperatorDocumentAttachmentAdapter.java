/*
 * Binds each SendDocumentModel of the caller's list to one document_attachment_row. The holder
 * finds its two text views once, and onBindViewHolder writes the type name and the stored file
 * name at that position.
 */
package com.synorel.bfd.visitor.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synorel.bfd.visitor.R;
import com.synorel.bfd.visitor.models.SendDocumentModel;

import java.util.List;

/**
 * Shows the vessel form's attached documents: type name and file name.
 */
public class OperatorDocumentAttachmentAdapter extends RecyclerView.Adapter<OperatorDocumentAttachmentAdapter.MyViewHolder> {

    /**
     * Held by reference, so the row count and the rows follow any changes the caller makes to this
     * same list.
     */
    List<SendDocumentModel> documentList;

    public OperatorDocumentAttachmentAdapter(List<SendDocumentModel> documentList) {
        this.documentList = documentList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.document_attachment_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Only the names are shown; the document type id that the model also carries stays out of
        // the row.
        holder.documentType.setText(documentList.get(position).getDocumentTypeName());
        holder.fileName.setText(documentList.get(position).getDocumentFilePathName());
    }

    @Override
    public int getItemCount() {
        return documentList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView documentType, fileName;

        public MyViewHolder(View itemView) {
            super(itemView);
            documentType = itemView.findViewById(R.id.idDocumentRowType);
            fileName = itemView.findViewById(R.id.idDocumentRowFileName);
        }
    }
}
