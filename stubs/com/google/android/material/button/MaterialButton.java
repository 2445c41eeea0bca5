// Stand-in for Material's MaterialButton (the served library has no J or G): a framework Button
// with the saved layout params the app's code applies.
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

public class MaterialButton extends Button {

    public LinearLayout.LayoutParams J;
    public float G = -2.14748365E9f;

    /**
     * Unlike Material's button, this applies no Material attributes or styling.
     */
    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
