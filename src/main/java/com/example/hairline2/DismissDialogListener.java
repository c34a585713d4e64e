/*
 * Click listener that holds one Dialog and dismisses it on any click; Drawer uses it for the exit
 * dialog's no button.
 */
package com.example.hairline2;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
