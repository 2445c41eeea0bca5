/*
 * Carries a parent id and a child count to each controller it is applied to, packed in a new
 * Bundle under "parentId" and "itemCount".
 */
package unnamed;

import android.os.Bundle;

import java.util.function.Consumer;

// Tells a controller (code 1) that the children of a parent changed.
public final class ChildrenChangedTask implements Consumer<ConnectedController> {

    public final String parentId;
    public final int itemCount;

    public ChildrenChangedTask(SessionImpl session, String parentId, int itemCount, BrowseParams params) {
        this.parentId = parentId;
        this.itemCount = itemCount;
    }

    @Override
    public final void accept(ConnectedController controller) {
        Bundle bundle = new Bundle();
        bundle.putString("parentId", parentId);
        bundle.putInt("itemCount", itemCount);
        // The receiver tells the messages apart by code: 1 here, 2 from ButtonsTask and 3 from
        // ActivityUpdateTask.
        controller.receiver.send(1, bundle);
    }
}
