/*
 * Butter Knife binder for ChangeUserInfoActivity. The constructor looks up each bound view in the
 * source view and assigns it to the matching field of the activity, and unbind clears those fields
 * again. The one-argument form uses the window's decor view as the source, so it must run after
 * the activity's layout is set.
 */
package com.tortelor.userapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.CustomHeadView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChangeUserInfoActivity_ViewBinding implements Unbinder {
  private ChangeUserInfoActivity target;

  @UiThread
  public ChangeUserInfoActivity_ViewBinding(ChangeUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeUserInfoActivity_ViewBinding(ChangeUserInfoActivity target, View source) {
    this.target = target;

    // Each lookup is required and typed, so the layout must contain every listed id as a view of
    // the named class; the quoted text names the field in the failure message.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", CustomHeadView.class);
    target.selectUserAvatarBtn = Utils.findRequiredViewAsType(source, R.id.btn_select_user_avatar, "field 'selectUserAvatarBtn'", CircleImageView.class);
    target.selectSexBtn = Utils.findRequiredViewAsType(source, R.id.btn_select_sex, "field 'selectSexBtn'", ImageView.class);
    target.selectBirthdayBtn = Utils.findRequiredViewAsType(source, R.id.btn_select_birthday, "field 'selectBirthdayBtn'", ImageView.class);
    target.userNicknameEt = Utils.findRequiredViewAsType(source, R.id.et_user_nickname, "field 'userNicknameEt'", EditText.class);
    target.userGenderTv = Utils.findRequiredViewAsType(source, R.id.tv_user_gender, "field 'userGenderTv'", TextView.class);
    target.userBirthdayTv = Utils.findRequiredViewAsType(source, R.id.tv_user_birthday, "field 'userBirthdayTv'", TextView.class);
    target.userAccount = Utils.findRequiredViewAsType(source, R.id.user_account, "field 'userAccount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeUserInfoActivity target = this.target;
    // A second unbind throws, because the first one clears the stored target before nulling the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.headView = null;
    target.selectUserAvatarBtn = null;
    target.selectSexBtn = null;
    target.selectBirthdayBtn = null;
    target.userNicknameEt = null;
    target.userGenderTv = null;
    target.userBirthdayTv = null;
    target.userAccount = null;
  }
}
