/*
 * Callback that hands the tapped HomeBannerBean item to a listener.
 */
package com.tortelor.userapp.interfaces;

import com.tortelor.userapp.network.bean.HomeBannerBean;

public class AdapterInterfaces {

    public interface OnHomeGridClickListener{
        void onClickListener(HomeBannerBean homeBannerBean);
    }
}
