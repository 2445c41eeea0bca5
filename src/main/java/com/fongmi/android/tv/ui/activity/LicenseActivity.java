/*
 * Shows a licence text and a licence status message in two stacked text views. onCreate builds
 * both views, sets them as the content, and only then hands two background tasks to the shared
 * TaskPool. The fields are therefore set before any task runs, so showText and onLicense have
 * views to write to. onLicense shows only the message and does not use the flag.
 */
package com.fongmi.android.tv.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

import unnamed.ActionRunnable;
import unnamed.BaseActivity;
import unnamed.LicenseHost;
import unnamed.LicenseListener;
import unnamed.TaskPool;

public final class LicenseActivity extends BaseActivity implements LicenseHost, LicenseListener {

    public TextView message;
    public TextView text;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(message = new TextView(this));
        layout.addView(text = new TextView(this));
        setContentView(layout);
        // The first task gets license.txt in the app's private files directory. The second gets
        // this activity as both host and listener.
        TaskPool.INSTANCE.submit(new ActionRunnable(this, new File(getFilesDir(), "license.txt"), 1));
        TaskPool.INSTANCE.submit(new ActionRunnable(this, this, 2));
    }

    public final void showText(String content) {
        text.setText(content);
    }

    @Override
    public final void onLicense(boolean flagged, String message) {
        this.message.setText(message);
    }
}
