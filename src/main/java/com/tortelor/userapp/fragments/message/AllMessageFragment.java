/*
 * Shows one list of message details in a vertical RecyclerView, fetched with
 * getMessageDetailList(null, 0). init builds an empty list, the adapter and its click listener,
 * and loadNet later fills that same list from the network and redraws. Tapping a row marks it read
 * locally and opens MessageDetailActivity with the row's id.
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

public class AllMessageFragment extends BaseFragment {

    @BindView(R.id.rv_all_message)
    RecyclerView allMessageRv;
    private IntelligentPropertyNoticAdapter messageAdapter;
    /**
     * Shared with the adapter: it is created once in init and afterwards only cleared and
     * refilled, never reassigned.
     */
    List<MessageDetailList> mData;

    @Override
    public void widgetClick(View v) {

    }

    @Override
    protected void init() {
        mData = new ArrayList<>();
        allMessageRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        messageAdapter = new IntelligentPropertyNoticAdapter(mData, 2);
        messageAdapter.setOnMessageClick(new MessageAdapter.OnMessageClick() {
            @Override
            public void onMessageClick(MessageDetailList detail) {
                // The read flag is set on the local object and redrawn at once, before the detail
                // screen opens; nothing here reports it to the server.
                detail.setRead(true);
                messageAdapter.notifyDataSetChanged();
                Bundle bundle = new Bundle();
                bundle.putInt("informId", detail.getId());
                startActivity(MessageDetailActivity.class, bundle);
            }
        });
        allMessageRv.setAdapter(messageAdapter);
    }

    @Override
    protected void loadNet() {
        RetroFactory.getInstance().getMessageDetailList(null, 0).compose(RxSchedulers.io_main(getContext())).subscribeWith(new BaseSubscriber<List<MessageDetailList>>() {
            @Override
            public void onSuccess(List<MessageDetailList> messageDetailLists) {
                // Runs after init, which must already have created mData and messageAdapter.
                // Clearing before adding means a repeated load replaces rows instead of appending
                // duplicates.
                mData.clear();
                mData.addAll(messageDetailLists);
                messageAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_all_message;
    }
}
