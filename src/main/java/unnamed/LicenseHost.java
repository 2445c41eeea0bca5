/*
 * Anything that can supply a ContentResolver, such as an activity.
 */
package unnamed;

import android.content.ContentResolver;

public interface LicenseHost {

    ContentResolver getContentResolver();
}
