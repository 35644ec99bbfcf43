// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): lets the app turn messages into its own items and draw them.
package com.tencent.qcloud.tim.uikit.base;

import android.view.ViewGroup;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.List;

public interface TUIChatControllerListener {
    /** null: the kit builds the item itself. */
    IBaseInfo createCommonInfoFromTimMessage(V2TIMMessage msg);

    /** null: the kit creates its own holder for this view type. */
    IBaseViewHolder createCommonViewHolder(ViewGroup parent, int viewType);

    /** false: the kit draws the item itself. */
    boolean bindCommonViewHolder(IBaseViewHolder holder, IBaseInfo info, int position);

    List<IBaseAction> onRegisterMoreActions();
}
