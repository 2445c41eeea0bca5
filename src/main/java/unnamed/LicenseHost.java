package unnamed;

import android.content.ContentResolver;

// What the licence code asks of the screen that runs it: the device's settings.
public interface LicenseHost {

    ContentResolver getContentResolver();
}
