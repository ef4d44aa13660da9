/*
 * Wires a CommonlyFunctionViewHolder to the image view in its item layout and later releases it.
 * The constructor fills the holder's field and unbind clears it, so unbind works once after
 * construction.
 */
package com.tortelor.userapp.adapter.recycler;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.RoundImageView;

public class CommonlyFunctionRvAdapter$CommonlyFunctionViewHolder_ViewBinding implements Unbinder {
    private CommonlyFunctionRvAdapter.CommonlyFunctionViewHolder target;

    @UiThread
    public CommonlyFunctionRvAdapter$CommonlyFunctionViewHolder_ViewBinding(CommonlyFunctionRvAdapter.CommonlyFunctionViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException if the layout lacks this id or the view is not a
        // RoundImageView; the quoted field name appears in that message.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.commonly_function_item, "field 'imageView'", RoundImageView.class);
    }

    @Override
    public void unbind() {
        CommonlyFunctionRvAdapter.CommonlyFunctionViewHolder target = this.target;
        // A second unbind call fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
    }
}
