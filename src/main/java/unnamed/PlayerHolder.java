/*
 * Holds the current media entry and the subtitle that the search dialog picks through setSub.
 */
package unnamed;

import com.fongmi.android.tv.bean.Sub;

public final class PlayerHolder {

    public MediaEntry media;
    public Sub sub;

    public final void setSub(Sub sub) {
        this.sub = sub;
    }
}
