/*
 * Binds the views of PerfectInformationActivity's layout to that activity's fields and wires the
 * scan-QR button to its scanQr method, using ButterKnife's Unbinder contract. The constructor
 * looks up each required view by id, assigns it to the matching field of target, and keeps the one
 * clickable view so its listener can be removed later. unbind reverses this: it nulls every field
 * it set and detaches the listener. It can run only once per binding. Construction must happen
 * after the activity's layout is in place, or the required lookups fail.
 */
package com.tortelor.userapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.CustomHeadView;

import de.hdodenhof.circleimageview.CircleImageView;

public class PerfectInformationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; it is cleared there and serves as the already-unbound marker.
   */
  private PerfectInformationActivity target;

  /**
   * The scan-QR button is kept in this field only so unbind can detach its click listener; the
   * other views need no such handle.
   */
  private View view7f0900ad;

  public PerfectInformationActivity_ViewBinding(PerfectInformationActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // are found; the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PerfectInformationActivity_ViewBinding(final PerfectInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent from source or the view is not
    // of the given class; the quoted string names the field in that error.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", CustomHeadView.class);
    target.selectUserAvatarBtn = Utils.findRequiredViewAsType(source, R.id.btn_select_user_avatar, "field 'selectUserAvatarBtn'", CircleImageView.class);
    target.houseMethodsRg = Utils.findRequiredViewAsType(source, R.id.rg_house_methods, "field 'houseMethodsRg'", RadioGroup.class);
    target.bindHouseCl = Utils.findRequiredViewAsType(source, R.id.cl_bind_house, "field 'bindHouseCl'", ConstraintLayout.class);
    target.bindHouseCl1 = Utils.findRequiredViewAsType(source, R.id.cl_bind_house_1, "field 'bindHouseCl1'", ConstraintLayout.class);
    target.bindHouseCl2 = Utils.findRequiredViewAsType(source, R.id.cl_bind_house_2, "field 'bindHouseCl2'", ConstraintLayout.class);
    target.bindHouseCl3 = Utils.findRequiredViewAsType(source, R.id.cl_bind_house_3, "field 'bindHouseCl3'", ConstraintLayout.class);
    target.scanHouseCl = Utils.findRequiredViewAsType(source, R.id.cl_scan_house, "field 'scanHouseCl'", ConstraintLayout.class);
    target.selectCommunityBtn = Utils.findRequiredViewAsType(source, R.id.btn_select_community, "field 'selectCommunityBtn'", TextView.class);
    target.addHouseCardBtn = Utils.findRequiredViewAsType(source, R.id.btn_add_house_card, "field 'addHouseCardBtn'", ImageView.class);
    target.addIdCardUpBtn = Utils.findRequiredViewAsType(source, R.id.btn_add_id_card_up, "field 'addIdCardUpBtn'", ImageView.class);
    target.addIdCardBackBtn = Utils.findRequiredViewAsType(source, R.id.btn_add_id_card_back, "field 'addIdCardBackBtn'", ImageView.class);
    target.userGenderTv = Utils.findRequiredViewAsType(source, R.id.tv_user_gender, "field 'userGenderTv'", TextView.class);
    target.userBirthdayTv = Utils.findRequiredViewAsType(source, R.id.tv_user_birthday, "field 'userBirthdayTv'", TextView.class);
    target.userNicknameEt = Utils.findRequiredViewAsType(source, R.id.et_user_nickname, "field 'userNicknameEt'", EditText.class);
    target.isDefaultAddressSw = Utils.findRequiredViewAsType(source, R.id.sw_is_default_address, "field 'isDefaultAddressSw'", Switch.class);
    target.submitInformationBtn = Utils.findRequiredViewAsType(source, R.id.btn_submit_information, "field 'submitInformationBtn'", TextView.class);
    target.selectCommunityRoomBtn = Utils.findRequiredViewAsType(source, R.id.btn_select_community_room, "field 'selectCommunityRoomBtn'", TextView.class);
    target.bindHouseRb = Utils.findRequiredViewAsType(source, R.id.rb_bind_house, "field 'bindHouseRb'", RadioButton.class);
    target.scanHouseRb = Utils.findRequiredViewAsType(source, R.id.rb_scan_house, "field 'scanHouseRb'", RadioButton.class);
    target.realtyCodeEt = Utils.findRequiredViewAsType(source, R.id.et_realty_code, "field 'realtyCodeEt'", EditText.class);
    // The button is looked up as a plain View because only its click is needed, not a typed field
    // on the activity.
    view = Utils.findRequiredView(source, R.id.btn_scan_qr, "method 'scanQr'");
    view7f0900ad = view;
    // The debouncing listener drops extra taps that come in before the previous one has been
    // handled, so a quick double tap starts scanQr once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls back into the activity captured as final target; this reference is why the
        // listener must be removed in unbind.
        target.scanQr();
      }
    });
  }

  @Override
  public void unbind() {
    PerfectInformationActivity target = this.target;
    // A second unbind call fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer points at the activity even though the field
    // assignments below still use the local copy.
    this.target = null;

    target.headView = null;
    target.selectUserAvatarBtn = null;
    target.houseMethodsRg = null;
    target.bindHouseCl = null;
    target.bindHouseCl1 = null;
    target.bindHouseCl2 = null;
    target.bindHouseCl3 = null;
    target.scanHouseCl = null;
    target.selectCommunityBtn = null;
    target.addHouseCardBtn = null;
    target.addIdCardUpBtn = null;
    target.addIdCardBackBtn = null;
    target.userGenderTv = null;
    target.userBirthdayTv = null;
    target.userNicknameEt = null;
    target.isDefaultAddressSw = null;
    target.submitInformationBtn = null;
    target.selectCommunityRoomBtn = null;
    target.bindHouseRb = null;
    target.scanHouseRb = null;
    target.realtyCodeEt = null;

    // Removing the listener breaks the button → listener → activity reference chain; the field is
    // then dropped as well.
    view7f0900ad.setOnClickListener(null);
    view7f0900ad = null;
  }
}
