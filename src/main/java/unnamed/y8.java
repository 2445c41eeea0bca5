/*
 * Declares fourteen abstract methods: dismiss, plus getters and setters for text, a drawable, int
 * values and a ListAdapter.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface y8 {

    boolean a();

    int b();

    void c(int value);

    CharSequence d();

    void dismiss();

    Drawable g();

    void h(CharSequence text);

    void i(Drawable drawable);

    void l(int value);

    void m(int value);

    void n(int first, int second);

    int o();

    void p(ListAdapter adapter);

}
