/*
 * Shows a short toast through the application context, so App.onCreate must have run first.
 */
package unnamed;

import android.widget.Toast;

import com.fongmi.android.tv.App;

public final class Notify {

    public static void show(String text) {
        Toast.makeText(App.instance, text, Toast.LENGTH_SHORT).show();
    }
}
