/*
 * A titleless dialog built from the dlg_exit layout, whose two buttons share one click handler
 * that tells them apart by view ID.
 */
package com.armored.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.princessgamesstudio.indianprincessweddingsalon.R;

/**
 * Asks whether to leave the game. Yes ends the activity; no only closes the dialog.
 */
public class ExitDialog extends Dialog implements View.OnClickListener {
    public Activity mExitActivity;

    public ExitDialog(Activity context) {
        super(context);
        this.mExitActivity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView; Android throws an
        // AndroidRuntimeException if a feature is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dlg_exit);

        findViewById(R.id.dlg_exit_yes).setOnClickListener(this);
        findViewById(R.id.dlg_exit_no).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissing first closes the dialog's window before finish tears down the activity that
        // owns it, so no window is left attached to a finishing activity.
        dismiss();
        if (v.getId() == R.id.dlg_exit_yes) {
            mExitActivity.finish();
        }
    }
}
