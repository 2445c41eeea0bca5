/*
 * Base for dialog fragments built from a view binding, with back presses routed through an
 * androidx callback. Subclasses supply the binding, the view setup and the listeners, and override
 * onBackPressed to react to back.
 */
package unnamed;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentDialog;
import androidx.activity.OnBackPressedCallback;
import androidx.viewbinding.ViewBinding;

public abstract class BaseDialog extends DialogFragment {

    // Back goes to the screen while this is enabled, and closes the dialog otherwise.
    public final OnBackPressedCallback backCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            onBackPressed();
        }
    };

    public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent);

    public abstract void initViews();

    public abstract void bindListeners();

    public void onBackPressed() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A ComponentDialog is used because a plain platform Dialog has no androidx
        // OnBackPressedDispatcher to add the callback to.
        ComponentDialog dialog = new ComponentDialog(getActivity(), getTheme());
        dialog.getOnBackPressedDispatcher().addCallback(backCallback);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = createBinding(inflater, container).getRoot();
        // Runs after the binding exists so that initViews can use its views, and before
        // bindListeners so that listeners attach to views that are already set up.
        initViews();
        bindListeners();
        return root;
    }
}
