/*
 * Stand-in for the ImagePopup library (com.ceylonlabs.imageviewpopup), which no registry serves.
 * It has the members the app calls and shows the given image in a dialog on viewPopup().
 */
package com.ceylonlabs.imageviewpopup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class ImagePopup {
    private final Context context;
    private int windowWidth = LinearLayout.LayoutParams.WRAP_CONTENT, windowHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
    private int backgroundColor;
    private boolean fullScreen, hideCloseIcon, imageOnClickClose;
    private Dialog dialog;

    public ImagePopup(Context context) {
        this.context = context;
    }

    public void setWindowWidth(int windowWidth) {
        this.windowWidth = windowWidth;
    }

    public void setWindowHeight(int windowHeight) {
        this.windowHeight = windowHeight;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setHideCloseIcon(boolean hideCloseIcon) {
        this.hideCloseIcon = hideCloseIcon;
    }

    public void setImageOnClickClose(boolean imageOnClickClose) {
        this.imageOnClickClose = imageOnClickClose;
    }

    /**
     * Builds the dialog around the drawable; full screen fills the window, otherwise the dialog
     * takes the given width and height.
     */
    public void initiatePopup(Drawable drawable) {
        dialog = new Dialog(context, fullScreen ? android.R.style.Theme_Black_NoTitleBar_Fullscreen : android.R.style.Theme_Dialog);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(backgroundColor);
        if (!hideCloseIcon) {
            // This stub puts a plain button labelled Close above the image, where the library's
            // popup shows a close icon instead; setHideCloseIcon(true) leaves it out in both.
            Button close = new Button(context);
            close.setText("Close");
            close.setOnClickListener(view -> dialog.dismiss());
            content.addView(close);
        }
        ImageView image = new ImageView(context);
        image.setImageDrawable(drawable);
        if (imageOnClickClose) {
            image.setOnClickListener(view -> dialog.dismiss());
        }
        content.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        dialog.setContentView(content);
        if (!fullScreen) {
            dialog.getWindow().setLayout(windowWidth, windowHeight);
        }
    }

    public void viewPopup() {
        dialog.show();
    }
}
