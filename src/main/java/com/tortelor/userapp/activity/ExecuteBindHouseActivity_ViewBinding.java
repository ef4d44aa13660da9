/*
 * Looks up the views of the house-binding screen and stores them in the fields of
 * ExecuteBindHouseActivity, then routes clicks on the scan button to scanQr. The one-argument
 * constructor searches the whole window, and the two-argument one searches a given root. unbind
 * reverses the work: it nulls every field it set and removes the click listener, so the activity
 * stops holding views. A second unbind call throws, because the first one has already cleared
 * target.
 */
package com.tortelor.userapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.CustomHeadView;

public class ExecuteBindHouseActivity_ViewBinding implements Unbinder
{
    /**
     * Set by the constructor and cleared by unbind. A null value means the bindings are already
     * gone.
     */
    private ExecuteBindHouseActivity target;

    /**
     * Holds the scan button so unbind can detach its listener. The button is kept in no field of
     * the activity.
     */
    private View viewSource;

    @UiThread
    public ExecuteBindHouseActivity_ViewBinding(ExecuteBindHouseActivity target)
    {
        // The decor view is the root of the window, so every view in the activity's layout can be
        // found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExecuteBindHouseActivity_ViewBinding(final ExecuteBindHouseActivity target, View source)
    {
        this.target = target;

        View view;
        // Each lookup fails with an exception if the id is missing from source or the view has
        // another type. The quoted text names the field in that error.
        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", CustomHeadView.class);
        target.detailMessageTv = Utils.findRequiredViewAsType(source, R.id.tv_detail_message, "field 'detailMessageTv'", TextView.class);
        target.selectCommunityBtn = Utils.findRequiredViewAsType(source, R.id.btn_select_community, "field 'selectCommunityBtn'", TextView.class);
        target.bindHouseBtn = Utils.findRequiredViewAsType(source, R.id.btn_bind_house, "field 'bindHouseBtn'", TextView.class);
        target.lastPhoneTv = Utils.findRequiredViewAsType(source, R.id.tv_last_phone, "field 'lastPhoneTv'", TextView.class);
        target.isHouseFamilyRb = Utils.findRequiredViewAsType(source, R.id.rb_is_house_family, "field 'isHouseFamilyRb'", RadioButton.class);
        target.isHouseVisiterRb = Utils.findRequiredViewAsType(source, R.id.rb_is_house_visiter, "field 'isHouseVisiterRb'", RadioButton.class);
        target.authCodeEt = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'authCodeEt'", EditText.class);
        target.getAuthCodeBtn = Utils.findRequiredViewAsType(source, R.id.btn_get_auth_code, "field 'getAuthCodeBtn'", TextView.class);
        target.isOpenRb = Utils.findRequiredViewAsType(source, R.id.rb_is_open, "field 'isOpenRb'", RadioButton.class);
        target.isNoOpenRb = Utils.findRequiredViewAsType(source, R.id.rb_is_no_open, "field 'isNoOpenRb'", RadioButton.class);
        target.inputRealtyCodeLl = Utils.findRequiredViewAsType(source, R.id.ll_input_realtyCode, "field 'inputRealtyCodeLl'", LinearLayout.class);
        target.houseImgLl = Utils.findRequiredViewAsType(source, R.id.ll_house_img, "field 'houseImgLl'", LinearLayout.class);
        target.identityImgLl = Utils.findRequiredViewAsType(source, R.id.ll_identity_img, "field 'identityImgLl'", LinearLayout.class);
        target.selectCommunityLl = Utils.findRequiredViewAsType(source, R.id.ll_select_community, "field 'selectCommunityLl'", LinearLayout.class);
        target.lastPhoneLl = Utils.findRequiredViewAsType(source, R.id.ll_last_phone, "field 'lastPhoneLl'", LinearLayout.class);
        target.authCodeLl = Utils.findRequiredViewAsType(source, R.id.ll_auth_code, "field 'authCodeLl'", LinearLayout.class);
        target.userTypeLl = Utils.findRequiredViewAsType(source, R.id.ll_user_type, "field 'userTypeLl'", LinearLayout.class);
        target.realtyCodeEt = Utils.findRequiredViewAsType(source, R.id.et_realtyCode, "field 'realtyCodeEt'", EditText.class);
        target.identitysRv = Utils.findRequiredViewAsType(source, R.id.rv_identitys, "field 'identitysRv'", RecyclerView.class);
        target.housesRv = Utils.findRequiredViewAsType(source, R.id.rv_house_s, "field 'housesRv'", RecyclerView.class);
        target.identityMessageTv = Utils.findRequiredViewAsType(source, R.id.ll_identity_message, "field 'identityMessageTv'", TextView.class);
        // Found without a type check, because the button is only needed to take a click listener.
        view = Utils.findRequiredView(source, R.id.btn_scan_qr, "method 'scanQr'");
        viewSource = view;
        // The debouncing listener drops clicks that come too soon after the one before. A quick
        // double tap therefore calls scanQr once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.scanQr();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        ExecuteBindHouseActivity target = this.target;
        // Guards against a second unbind, which would otherwise null the fields of an activity
        // that may have been bound again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later call fails at the guard above.
        this.target = null;

        target.headView = null;
        target.detailMessageTv = null;
        target.selectCommunityBtn = null;
        target.bindHouseBtn = null;
        target.lastPhoneTv = null;
        target.isHouseFamilyRb = null;
        target.isHouseVisiterRb = null;
        target.authCodeEt = null;
        target.getAuthCodeBtn = null;
        target.isOpenRb = null;
        target.isNoOpenRb = null;
        target.inputRealtyCodeLl = null;
        target.houseImgLl = null;
        target.identityImgLl = null;
        target.selectCommunityLl = null;
        target.lastPhoneLl = null;
        target.authCodeLl = null;
        target.userTypeLl = null;
        target.realtyCodeEt = null;
        target.identitysRv = null;
        target.housesRv = null;
        target.identityMessageTv = null;

        // The anonymous listener captures target. Removing it stops the button from keeping the
        // activity reachable.
        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
