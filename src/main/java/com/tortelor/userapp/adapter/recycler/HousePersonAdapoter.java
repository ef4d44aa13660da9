/*
 * Lists the members bound to a house, one row each, from a list of HouseOwnBean plus a flag for
 * whether the viewer is the owner. Each row shows the avatar, nickname, phone, bind time and
 * member type. It shows or hides a remove button by comparing the member with the userId kept in
 * shared preferences. A click on the button passes the member's user id to the listener set
 * through setOnRemoveOwnListener.
 */
package com.tortelor.userapp.adapter.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelor.userapp.R;
import com.tortelor.userapp.network.NetConfig;
import com.tortelor.userapp.network.bean.HouseOwnBean;
import com.tortelor.userapp.utils.YzSharedUtil;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HousePersonAdapoter extends RecyclerView.Adapter<HousePersonAdapoter.HousePersonViewHolder> {

    /**
     * Read when the button is clicked, not when a row is bound, so setting or replacing the
     * listener later still applies to rows already shown.
     */
    private OnRemoveOwnListener onRemoveOwnListener;

    /**
     * Held as given and read directly by getItemCount and onBindViewHolder, so later changes to
     * the list appear only after the adapter is notified.
     */
    List<HouseOwnBean> mData;
    boolean isOwner;
    @NonNull
    @Override
    public HousePersonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_house_person, parent, false);
        return new HousePersonViewHolder(view);
    }

    public HousePersonAdapoter(List<HouseOwnBean> mData,boolean isOwner) {
        this.mData = mData;
        this.isOwner = isOwner;
    }

    @Override
    public void onBindViewHolder(@NonNull HousePersonViewHolder holder, int position) {
        holder.bindData(mData.get(position), position);
    }

    @Override
    public int getItemCount() {

        return mData.size();
    }


    public class HousePersonViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_own_avatar)
        CircleImageView ownAvatarCiv;
        @BindView(R.id.tv_own_nickname)
        TextView ownNickNameTv;
        @BindView(R.id.tv_own_phone)
        TextView ownPhoneTv;
        @BindView(R.id.tv_own_create_time)
        TextView ownCreateTimeTv;
        @BindView(R.id.tv_own_type)
        TextView ownTypeTv;
        @BindView(R.id.btn_remove_own)
        TextView removeOwnBtn;
        public HousePersonViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(HouseOwnBean houseOwnBean,int position){
            // The avatar URL is the configured image base followed by the member's headImg value.
            Glide.with(itemView.getContext()).load(NetConfig.IMAGE_URL+houseOwnBean.getHeadImg()).into(ownAvatarCiv);
            ownNickNameTv.setText(houseOwnBean.getNickName());
            ownPhoneTv.setText("手机号码："+houseOwnBean.getAccount());
            ownCreateTimeTv.setText("绑定时间："+houseOwnBean.getBindTime());
            // Type 1 is owner, 2 is family member and 3 is tenant; any other value leaves the text
            // as it was.
            if(houseOwnBean.getUserType()==1){//1业主
                ownTypeTv.setText("业主");
            }else if(houseOwnBean.getUserType()==2){
                ownTypeTv.setText("家属");
            }else if(houseOwnBean.getUserType()==3){
                ownTypeTv.setText("租客");
            }

            // The viewer's id is the stored userId, defaulting to "0", parsed with
            // Integer.parseInt, which throws NumberFormatException for a non-numeric value. When
            // the viewer is the owner, the viewer's own row and every non-owner row get the
            // button.
            if(isOwner){
                //如果房屋成员的OwnId和我自身的userId一样，就直接显示删除按钮。   可以删除自己
                if(Integer.parseInt(YzSharedUtil.getString("userId", "0"))==houseOwnBean.getUserId()){
                    removeOwnBtn.setVisibility(View.VISIBLE);
                }else{
                    // Another owner's row never gets the button. For example, with my id 7, a
                    // member with userId 9 and type 2 shows it, while one with type 1 hides it.
                    if(houseOwnBean.getUserType()==1){ //1业主   不能删业主
                        removeOwnBtn.setVisibility(View.GONE);
                    }else{ //不是业主   可以删
                        removeOwnBtn.setVisibility(View.VISIBLE);
                    }
                }
            }else{
                //如果房屋成员的OwnId和我自身的userId一样，就直接显示删除按钮。   可以删除自己
                if(Integer.parseInt(YzSharedUtil.getString("userId", "0"))==houseOwnBean.getUserId()){
                    // When the viewer is not the owner, only the row matching the viewer's own id
                    // gets the button, so such a member can remove only themselves.
                    removeOwnBtn.setVisibility(View.VISIBLE);
                }else{
                    removeOwnBtn.setVisibility(View.GONE);
                }
            }

            // A new click listener replaces the old one on each bind, so a recycled row reports
            // the member it currently shows.
            removeOwnBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onRemoveOwnListener!=null){
                        onRemoveOwnListener.onRemoveOwnListener(houseOwnBean.getUserId());
                    }
                }
            });
        }
    }

    public void setOnRemoveOwnListener(OnRemoveOwnListener onRemoveOwnListener){
        this.onRemoveOwnListener = onRemoveOwnListener;
    }

    public interface OnRemoveOwnListener{
        void onRemoveOwnListener(Integer ownId);
    }

}
