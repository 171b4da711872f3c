package com.synorel.bfd.visitor.utilities;

import android.app.ProgressDialog;
import android.content.Context;

import com.synorel.bfd.visitor.R;

/**
 * The progress dialog the screens show while a portal call runs.
 */
public class MyProgressDialog extends ProgressDialog {
    public MyProgressDialog(Context context) {
        super(context);
        setMessage(context.getString(R.string.message_loading));
        setCancelable(false);
    }
}
