/*
 * Same list-and-detail flow as the other message tabs, but it requests getMessageDetailList(null,
 * 2) and binds rv_property_message. init creates the empty backing list, a vertical layout, the
 * adapter and a row-click handler, and loadNet then replaces the list contents with the response.
 * A tap marks the row read, redraws and opens MessageDetailActivity.
 */
package com.tortelor.userapp.fragments.message;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tortelor.userapp.BaseFragment;
import com.tortelor.userapp.R;
import com.tortelor.userapp.activity.MessageDetailActivity;
import com.tortelor.userapp.adapter.recycler.IntelligentPropertyNoticAdapter;
import com.tortelor.userapp.adapter.recycler.MessageAdapter;
import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.network.bean.message.MessageDetailList;

import java.util.ArrayList;
import java.util.List;

public class PropertyMessageFragment extends BaseFragment {

    @BindView(R.id.rv_property_message)
    RecyclerView propertyMessageRv;
    private IntelligentPropertyNoticAdapter messageAdapter;
    /**
     * Backing list handed to the adapter's constructor; it stays the same object, so updates clear
     * and refill it.
     */
    List<MessageDetailList> mData;

    @Override
    public void widgetClick(View v) {

    }

    @Override
    protected void init() {
        mData = new ArrayList<>();
        propertyMessageRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        messageAdapter = new IntelligentPropertyNoticAdapter(mData, 2);
        messageAdapter.setOnMessageClick(new MessageAdapter.OnMessageClick() {
            @Override
            public void onMessageClick(MessageDetailList detail) {
                detail.setRead(true);
                messageAdapter.notifyDataSetChanged();
                Bundle bundle = new Bundle();
                // The detail screen receives only the numeric id under the key "informId", not the
                // message object.
                bundle.putInt("informId", detail.getId());
                startActivity(MessageDetailActivity.class, bundle);
            }
        });
        propertyMessageRv.setAdapter(messageAdapter);
    }

    @Override
    protected void loadNet() {
        RetroFactory.getInstance().getMessageDetailList(null, 2).compose(RxSchedulers.io_main(getContext())).subscribeWith(new BaseSubscriber<List<MessageDetailList>>() {
            @Override
            public void onSuccess(List<MessageDetailList> messageDetailLists) {
                // Relies on init having run first. The list is emptied before adding, so each
                // successful load shows exactly the latest response: 5 old rows and 3 returned
                // leave 3.
                mData.clear();
                mData.addAll(messageDetailLists);
                messageAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_property_message;
    }
}
