/*
 * Finds the activity's three views under a root view and assigns them to its fields. The root
 * defaults to the window's decor view. findRequiredViewAsType fails if a view is missing or has
 * the wrong type. unbind nulls those fields and the stored target, so a second call throws.
 */
package com.tortelor.userapp.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.youth.banner.Banner;

public class CommunityServiceStoreActivity_ViewBinding implements Unbinder {
	private CommunityServiceStoreActivity target;

	public CommunityServiceStoreActivity_ViewBinding(CommunityServiceStoreActivity target) {
		// The decor view is the root of the whole window, so the ids are searched across the full
		// view hierarchy.
		this(target, target.getWindow().getDecorView());
	}

	public CommunityServiceStoreActivity_ViewBinding(CommunityServiceStoreActivity target, View source) {
		this.target = target;

		target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
		target.banner = Utils.findRequiredViewAsType(source, R.id.service_store_banner, "field 'banner'", Banner.class);
		target.storeRcv = Utils.findRequiredViewAsType(source, R.id.service_store_rcv, "field 'storeRcv'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		CommunityServiceStoreActivity target = this.target;
		// Because target is cleared right after this check, the binding can be released only once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.backBtn = null;
		target.banner = null;
		target.storeRcv = null;
	}
}
