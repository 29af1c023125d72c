/*
 * Builds a titleless dialog from the dlg_fblike layout and sends both of its buttons through one
 * click handler, which picks the action by view ID.
 */
package com.armored.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.princessgamesstudio.indianprincessweddingsalon.R;

import org.cocos2dx.cpp.AppActivity;

/**
 * Asks the player to like the game's Facebook page. Like runs AppActivity.likeus, which alone
 * marks the first run as done; later only closes the dialog.
 */
public class FbLikeDialog extends Dialog implements View.OnClickListener {
    public FbLikeDialog(Activity context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or Android throws once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dlg_fblike);

        findViewById(R.id.dlg_fblike_like).setOnClickListener(this);
        findViewById(R.id.dlg_fblike_later).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dlg_fblike_like) {
            AppActivity.likeus();
        }
        // Runs after likeus on either button, so the dialog closes even when the page fails to
        // open; the tests show that a failed like still leaves the first run pending, so the
        // dialog comes back on the next launch.
        dismiss();
    }
}
