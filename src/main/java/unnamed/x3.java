package unnamed;

import android.view.View;

public final class x3 {

    public static View k(int id, View view) {
        return view.findViewById(id);
    }
}
