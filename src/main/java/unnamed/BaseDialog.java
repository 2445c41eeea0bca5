package unnamed;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public abstract class BaseDialog extends DialogFragment {

    public Dialog o0;
    public final dh backCallback = new dh();

    public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent);

    public abstract void initViews();

    public abstract void bindListeners();

    public void onBackPressed() {
    }

    public void A() {
    }

    public final void Z() {
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                // Back goes to the screen while it has something to go back to.
                if (backCallback.a) BaseDialog.this.onBackPressed();
                else super.onBackPressed();
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = createBinding(inflater, container).getRoot();
        o0 = getDialog();
        initViews();
        bindListeners();
        return root;
    }

    @Override
    public void onDestroyView() {
        A();
        super.onDestroyView();
    }
}
