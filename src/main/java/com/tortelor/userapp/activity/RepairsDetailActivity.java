/*
 * Shows one repair order: initParms reads the repair id, initView sets up a three-column photo
 * grid and a step list whose adapters are built on list fields, and doBusiness fetches the detail
 * from the server. On success bindData sets the status icon (a status above 2, e.g. 3, shows the
 * finished icon, while 2 shows the unfinished one). It also fills the property name and phone,
 * address, description, time, one tag view per comma-separated repair type, the photo list and up
 * to five progress steps, then notifies both adapters. Tapping the call button checks for a phone
 * and the call permission before a confirm dialog dials the property. The permission result under
 * request code 1024 reopens that dialog or sends the user to the app settings.
 */
package com.tortelor.userapp.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.R;
import com.tortelor.userapp.adapter.recycler.FlowControlAdapter;
import com.tortelor.userapp.adapter.recycler.NineImageAdapter;
import com.tortelor.userapp.dialog.ManagerDialog;
import com.tortelor.userapp.interfaces.ViewInterface;
import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.network.bean.custom.RepairStepItem;
import com.tortelor.userapp.network.request.RepairsRequest;
import com.tortelor.userapp.utils.AbAppUtil;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.view.CustomHeadView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RepairsDetailActivity extends BaseActivity {

  @BindView(R.id.head_view)
  CustomHeadView headView;

  @BindView(R.id.rv_repairs_flow_control)
  RecyclerView flowControlRv;

  @BindView(R.id.tv_property_title)
  TextView propertyTitleTv;

  @BindView(R.id.btn_call_property)
  ImageView callPropertyBtn;

  @BindView(R.id.iv_repair_status)
  ImageView repairStatusIv;

  @BindView(R.id.tv_user_address)
  TextView userAddressTv;

  @BindView(R.id.tv_repair_desc)
  TextView repairDescTv;

  @BindView(R.id.tv_repair_time)
  TextView repairTimeTv;

  @BindView(R.id.ll_flag_group)
  LinearLayout flagGroupLl;

  @BindView(R.id.rv_photo_repairs)
  RecyclerView photoRepairRv;

  /**
   * Repair to load; 0 when the start bundle has no repairId entry.
   */
  private int repairId;

  //流程控制适配器
  private FlowControlAdapter flowControlAdapter;

  //流程集合
  private List<RepairStepItem> steps;

  //图片适配器
  private NineImageAdapter imageAdapter;

  //图片集合
  private List<String> imagesList;

  /**
   * Set by bindData; it stays null until the detail arrives, which keeps the call button inert
   * until then.
   */
  private String propertyPhone;

  @Override
  protected void initParms(Bundle parms) {
    repairId = parms.getInt("repairId", 0);
  }

  @Override
  protected int bindLayout() {
    return R.layout.activity_repairs_detail;
  }

  @Override
  protected void initView(View mContentView) {

    headView.setCustomViewListener(new ViewInterface.CustomViewListener() {
      @Override
      public void onBackClick() {
        finish();
      }
    });

    // The activity is the click listener; the call button is handled in widgetClick.
    callPropertyBtn.setOnClickListener(this);

    initPhotoRepairsRv();
    initFlowControlRv();
  }

  /**
   * @Description: 初始化维修照片Rv
   */
  private void initPhotoRepairsRv() {
    imagesList = new ArrayList<>();
    photoRepairRv.setLayoutManager(new GridLayoutManager(this, 3));
    // bindData later fills this same list instance and then notifies this adapter.
    imageAdapter = new NineImageAdapter(imagesList, 38);
    photoRepairRv.setAdapter(imageAdapter);
  }

  /**
   * @Description: 初始化流程进度RV
   */
  private void initFlowControlRv() {
    // Reverse layout places the first step at the bottom, so the latest step shows at the top;
    // vertical scrolling is turned off, so the list does not scroll on its own.
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
      LinearLayoutManager.VERTICAL, true) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    };

    steps = new ArrayList<>();

    flowControlRv.setLayoutManager(linearLayoutManager);
    flowControlAdapter = new FlowControlAdapter(steps);
    flowControlRv.setAdapter(flowControlAdapter);
  }

  @Override
  protected void doBusiness() {
    // bindData relies on the lists and adapters created in initView.
    getRepairDetail();
  }

  /**
   * @Description: 维修详情
   */
  private void getRepairDetail() {

    // Only onSuccess is overridden; failures are left to BaseSubscriber.
    RetroFactory.getInstance().getRepairsDetail(repairId)
      .compose(RxSchedulers.io_main(this))
      .subscribeWith(new BaseSubscriber<RepairsRequest>() {
        @Override
        public void onSuccess(RepairsRequest repairsRequest) {

          bindData(repairsRequest);
        }
      });
  }

  /**
   * @Description: 业务数据绑定
   */
  private void bindData(RepairsRequest repairsRequest) {

    //订单详情状态
    if (repairsRequest.getStatus() > 2)
      repairStatusIv.setImageResource(R.mipmap.icon_repairs_is_over_repairs_detail);
    else
      repairStatusIv.setImageResource(R.mipmap.icon_repairs_no_finish_repairs_detail);
    //物业信息
    propertyTitleTv.setText(repairsRequest.getPropertyName());
    propertyPhone = repairsRequest.getPropertyPhone();
    //地址和问题描述
    userAddressTv.setText(repairsRequest.getRoomAddress());
    repairDescTv.setText(repairsRequest.getDescription());

    //照片数据
    String repairImages = repairsRequest.getImages();
    // Comma-separated image list, e.g. "a.jpg,b.jpg" gives two entries; "a.jpg,b.jpg," also gives
    // two, since split drops trailing empty parts. An empty or absent list gives none.
    String[] imageStr = repairImages == null || repairImages.isEmpty() ? new String[0] : repairImages.split(",");

    // Clear then addAll changes the list in place, so the adapter built on it in
    // initPhotoRepairsRv sees the new photos after the notify below.
    imagesList.clear();
    imagesList.addAll(Arrays.asList(imageStr));

    imageAdapter.notifyDataSetChanged();

    //时间
    repairTimeTv.setText(repairsRequest.getCreateTime());

    //标签
    String repairType = repairsRequest.getRepairType();
    // Each comma-separated part becomes one tag, e.g. "pipe,door" gives two tags.
    String[] repairFlags = repairType.split(",");
    for (int i = 0; i < repairFlags.length; i++) {
      TextView flagTv = new TextView(this);
      flagTv.setTextColor(Color.parseColor("#515151"));
      flagTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
      flagTv.setBackground(getResources()
        .getDrawable(R.drawable.shape_bg_repairs_detail_flag, null));
      flagTv.setText(repairFlags[i]);
      //配置布局
      flagTv.setPadding(DimensionUtil.dp2px(this,4),DimensionUtil.dp2px(this,2),DimensionUtil.dp2px(this,4),DimensionUtil.dp2px(this,2));

      LinearLayout.LayoutParams flagParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
      // Every tag but the first gets a 5dp start margin, so tags are spaced apart without a
      // leading gap; the padding above is 4dp horizontal and 2dp vertical.
      if (i != 0)
        flagParams.setMarginStart(DimensionUtil.dp2px(this, 5));
      flagTv.setLayoutParams(flagParams);

      // Inserting at index i keeps the tags in split order at the start of the group.
      flagGroupLl.addView(flagTv, i);
    }

    //流程控制
    steps.clear();
    // A step is listed only when its title is non-null and non-empty, and its position is the step
    // number, not the list index: steps 1, 2 and 4 filled with step 3 empty gives three items at
    // positions 1, 2 and 4.
    if (repairsRequest.getStep1() != null && !repairsRequest.getStep1().isEmpty()) {
      RepairStepItem item = new RepairStepItem();
      item.setStepTitle(repairsRequest.getStep1());
      // The first step has no time of its own and reuses the creation time.
      item.setStepTime(repairsRequest.getCreateTime());
      item.setStepPosition(1);

      steps.add(item);
    }

    if (repairsRequest.getStep2() != null && !repairsRequest.getStep2().isEmpty()) {
      RepairStepItem item = new RepairStepItem();
      item.setStepTitle(repairsRequest.getStep2());
      item.setStepTime(repairsRequest.getStep2Time());
      item.setStepPosition(2);
      item.setStepRemark(repairsRequest.getStep2Remark());
      item.setStepUserId(repairsRequest.getStep2UserId());

      steps.add(item);
    }

    if (repairsRequest.getStep3() != null && !repairsRequest.getStep3().isEmpty()) {
      RepairStepItem item = new RepairStepItem();
      item.setStepTitle(repairsRequest.getStep3());
      item.setStepTime(repairsRequest.getStep3Time());
      item.setStepPosition(3);
      item.setStepRemark(repairsRequest.getStep3Remark());
      item.setStepUserId(repairsRequest.getStep3UserId());

      steps.add(item);
    }

    if (repairsRequest.getStep4() != null && !repairsRequest.getStep4().isEmpty()) {
      RepairStepItem item = new RepairStepItem();
      item.setStepTitle(repairsRequest.getStep4());
      item.setStepTime(repairsRequest.getStep4Time());
      item.setStepPosition(4);
      item.setStepRemark(repairsRequest.getStep4Remark());
      item.setOverdue(repairsRequest.getOverdue());
      item.setStepImages(repairsRequest.getStep4Img());

      steps.add(item);
    }

    if (repairsRequest.getStep5() != null && !repairsRequest.getStep5().isEmpty()) {
      // The last step carries only a title and position, with no time or remark.
      RepairStepItem item = new RepairStepItem();
      item.setStepTitle(repairsRequest.getStep5());
      item.setStepPosition(5);

      steps.add(item);
    }

    // Notified once, after all steps are added, so the list redraws a single time.
    flowControlAdapter.notifyDataSetChanged();

  }

  @Override
  protected void widgetClick(View v) {
    switch (v.getId()) {
      case R.id.btn_call_property:
        // The dialog opens only when a phone is known and AbAppUtil.requestPermissions returns
        // true; request code 1024 is matched again in onRequestPermissionsResult.
        if (propertyPhone != null && !propertyPhone.isEmpty() && AbAppUtil.requestPermissions(this,
          new String[]{
            Manifest.permission.CALL_PHONE
          }, 1024))
          showCallDialog();
        break;
      default:
        break;
    }
  }

  /**
   * @Description: 显示拨打电话提醒
   */
  private void showCallDialog() {
    new ManagerDialog.Builder().setTitle("\u8054\u7cfb\u7269\u4e1a")
      .setMessage("\u8054\u7cfb\u7535\u8bdd-" + propertyPhone)
      .setPositive("\u62e8\u6253", new ManagerDialog.OnPositiveClick() {
        @Override
        public void onPositiveClick() {
          // Dials the stored property phone once the user confirms.
          AbAppUtil.showActionCall(RepairsDetailActivity.this, propertyPhone);
        }
      }).setCancel("\u53d6\u6d88", null)
      .build(this).show();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Any other request code, or any denied permission, shows the long toast and opens this app's
    // system settings page.
    if (requestCode == 1024 && AbAppUtil.hasAllPermissionsGranted(grantResults)) {
      showCallDialog();
    } else {
      Toast.makeText(this, "\u5e94\u7528\u7f3a\u5c11\u5fc5\u8981\u7684\u6743\u9650\uff01\u8bf7\u70b9\u51fb\"\u6743\u9650\"\uff0c\u6253\u5f00\u6240\u9700\u8981\u7684\u6743\u9650\u3002", Toast.LENGTH_LONG).show();
      Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
      // The package: URI points the settings screen at this app.
      intent.setData(Uri.parse("package:" + getPackageName()));
      startActivity(intent);
    }
  }
}
