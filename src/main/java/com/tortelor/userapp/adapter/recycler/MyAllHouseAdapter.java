/*
 * Shows a list of houses, one row per MyHouseBean, and each row holds its own nested list of
 * persons built with HousePersonAdapoter. onBindViewHolder hands the bean and position to the
 * holder's bindData. bindData fills the texts, sets the visibility of the nested list and the
 * invite button, and installs click handlers. Row actions go to a single OnHouseChangeListener set
 * through setOnHouseChangeListener; with none set, only the non-owner toast still appears.
 */
package com.tortelor.userapp.adapter.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelor.userapp.R;
import com.tortelor.userapp.network.bean.HouseOwnBean;
import com.tortelor.userapp.network.bean.MyHouseBean;
import com.tortelor.userapp.utils.ToastUtil;

import java.util.List;

public class MyAllHouseAdapter extends RecyclerView.Adapter<MyAllHouseAdapter.MyHouseViewHolder> {

    /**
     * Kept as passed in; both the item count and binding read it directly, so it must not be null.
     */
    List<MyHouseBean> mData;
    private OnHouseChangeListener onHouseChangeListener;

    public MyAllHouseAdapter(List<MyHouseBean> mData) {
        this.mData = mData;
    }

    @NonNull
    @Override
    public MyHouseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.viewholder_my_house, viewGroup, false);
        return new MyHouseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyHouseViewHolder myHouseViewHolder, final int position) {
        myHouseViewHolder.bindData(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class MyHouseViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rv_house_persons)
        RecyclerView housePersonsRv;
        @BindView(R.id.iv_house_image)
        ImageView houseImageIv;
        @BindView(R.id.tv_house_name)
        TextView houseNameTv;
        @BindView(R.id.tv_house_check_code)
        TextView houseCheckCodeTv;
        @BindView(R.id.tv_house_status)
        TextView houseStatusTv;
        @BindView(R.id.btn_show_sq)
        LinearLayout showSqBtn;

        /**
         * Per-holder state that each bindData call rewrites; the click handlers read isOwner and
         * housePersonAdapoter when clicked, so they see the last bound row.
         */
        boolean isOwner = false;
        HousePersonAdapoter housePersonAdapoter;
        List<HouseOwnBean> houseOwnBeans;

        public MyHouseViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(final MyHouseBean myHouseBean, final int position) {

            houseOwnBeans = myHouseBean.getHouseOwnBeans();

            // A fresh layout manager and nested adapter are created on every bind, so a recycled
            // holder does not keep the previous row's persons.
            housePersonsRv.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false));

            //判断是否是业主
            if (myHouseBean.getUserType() == 1) {
                isOwner = true;
            } else {
                isOwner = false;
            }

            //数据初始化
            housePersonAdapoter = new HousePersonAdapoter(houseOwnBeans, isOwner);
            housePersonAdapoter.setOnRemoveOwnListener(new HousePersonAdapoter.OnRemoveOwnListener() {
                @Override
                public void onRemoveOwnListener(Integer personId) {
                    if (onHouseChangeListener != null) {
                        onHouseChangeListener.onRemoveOwnInfoListener(myHouseBean.getRoomId(), personId);
                    }
                }
            });
            housePersonsRv.setAdapter(housePersonAdapoter);

            houseNameTv.setText(myHouseBean.getRoomAddress());
            // The placeholder is used for display only; the invite click below still passes the
            // raw value, which may be null.
            String realtyCode = myHouseBean.getRealtyCode() != null ? myHouseBean.getRealtyCode() : " 暂无";

            //判断是否打开
            if (myHouseBean.isShow()) {
                housePersonsRv.setVisibility(View.VISIBLE);
            } else {
                housePersonsRv.setVisibility(View.GONE);
            }

            String houseStatus = "";
            // Status 0 to 3 map to not approved, bound, under review and unbinding under review;
            // any other value leaves the label empty.
            if (myHouseBean.getStatus() == 0) {
                houseStatus = "未通过";
            } else if (myHouseBean.getStatus() == 1) {
                houseStatus = "已绑定";
            } else if (myHouseBean.getStatus() == 2) {
                houseStatus = "审核中";
            } else if (myHouseBean.getStatus() == 3) {
                houseStatus = "解绑审核中";
            }

            // The invite button and the check code show only for an owner whose house is bound:
            // userType 1 with status 1 shows them, userType 1 with status 2 hides the button.
            if (isOwner && myHouseBean.getStatus() == 1) {
                showSqBtn.setVisibility(View.VISIBLE);
                houseCheckCodeTv.setText("房产验证码：" + realtyCode);
            } else {
                showSqBtn.setVisibility(View.GONE);
            }
            houseStatusTv.setText(houseStatus);

            showSqBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isOwner) {
                        ToastUtil.makeShort(itemView.getContext(), "仅业主可通过二维码邀请").show();
                    } else {
                        if (onHouseChangeListener != null) {
                            onHouseChangeListener.onShowSqListener(myHouseBean.getRealtyCode());
                        }
                    }
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onHouseChangeListener != null) {
                        // position is the one captured at bind time, isShowing is the bean's
                        // current flag, and hasPersons is true when the nested adapter holds at
                        // least one item.
                        onHouseChangeListener.onQueryOwnInfoListener(myHouseBean.isShow(), housePersonAdapoter.getItemCount() == 0 ? false : true, position);
                    }
                }
            });

        }
    }

    public void setOnHouseChangeListener(OnHouseChangeListener onHouseChangeListener) {
        this.onHouseChangeListener = onHouseChangeListener;
    }

    /**
     * Callbacks for row actions: tapping a row, removing a person from a room, and tapping the
     * invite button with the house's check code.
     */
    public interface OnHouseChangeListener {
        void onQueryOwnInfoListener(boolean isShowing, boolean hasPersons, int position);

        void onRemoveOwnInfoListener(Integer roomId, Integer userId);

        void onShowSqListener(String code);

    }
}
