package unnamed;

import android.view.View;

public interface kp3 {

    View getRoot();
}
