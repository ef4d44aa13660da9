/*
 * Wires a CommunityViewHolder to the three text views of its row layout and later releases them.
 * The constructor fills the holder's fields; unbind clears them and throws if it is called again.
 */
package com.tortelor.userapp.adapter.recycler;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

public class CommunitiesAdapter$CommunityViewHolder_ViewBinding implements Unbinder {
    private CommunitiesAdapter.CommunityViewHolder target;

    @UiThread
    public CommunitiesAdapter$CommunityViewHolder_ViewBinding(CommunitiesAdapter.CommunityViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field if the id is missing or
        // the view is not a TextView.
        target.letterFilterTv = Utils.findRequiredViewAsType(source, R.id.tv_letter_filter, "field 'letterFilterTv'", TextView.class);
        target.communityNameTv = Utils.findRequiredViewAsType(source, R.id.tv_community_name, "field 'communityNameTv'", TextView.class);
        target.communityAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_community_address, "field 'communityAddressTv'", TextView.class);
    }

    @Override
    public void unbind() {
        CommunitiesAdapter.CommunityViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail at the check above.
        this.target = null;

        target.letterFilterTv = null;
        target.communityNameTv = null;
        target.communityAddressTv = null;
    }
}
