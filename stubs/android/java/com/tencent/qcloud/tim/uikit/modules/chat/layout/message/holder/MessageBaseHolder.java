// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): a row of the message list: time, avatar side, sender line, read mark.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.drawable.GradientDrawable;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.base.IBaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public abstract class MessageBaseHolder extends RecyclerView.ViewHolder implements IBaseViewHolder {
    protected final TextView timeView, nameView, readView;
    protected final ImageView leftIcon, rightIcon;
    protected final LinearLayout row, contentColumn;
    protected final FrameLayout contentFrame, itemFrame;
    private MessageLayout.OnItemLongClickListener onItemClickListener;

    public MessageBaseHolder(View itemView) {
        super(itemView);
        timeView = itemView.findViewById(R.id.message_top_time_tv);
        nameView = itemView.findViewById(R.id.user_name_tv);
        readView = itemView.findViewById(R.id.read_status_tv);
        leftIcon = itemView.findViewById(R.id.left_user_icon_view);
        rightIcon = itemView.findViewById(R.id.right_user_icon_view);
        row = itemView.findViewById(R.id.msg_item_row);
        contentColumn = itemView.findViewById(R.id.msg_content_ll);
        contentFrame = itemView.findViewById(R.id.msg_content_fl);
        itemFrame = itemView.findViewById(R.id.msg_item_fl);
    }

    public MessageLayout.OnItemLongClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    /** Lays the row out for info in the list's style; the content frame is left empty for the content. */
    public void layoutViews(MessageInfo info, int position, MessageLayout list) {
        onItemClickListener = list.getOnItemClickListener();
        timeView.setText(DateFormat.format("MM-dd HH:mm", info.getMsgTime() * 1000));
        timeView.setBackground(list.chatTimeBubble);
        if (list.chatTimeFontSize > 0) timeView.setTextSize(list.chatTimeFontSize);
        if (list.chatTimeFontColor != 0) timeView.setTextColor(list.chatTimeFontColor);
        boolean self = info.isSelf();
        ImageView icon = self ? rightIcon : leftIcon;
        leftIcon.setVisibility(self ? View.INVISIBLE : View.VISIBLE);
        rightIcon.setVisibility(self ? View.VISIBLE : View.INVISIBLE);
        // Only a grey rounded shape is set behind the icon, and the sender's face picture is never
        // loaded into it, unlike TUIKit, which shows the user's avatar image in this view.
        GradientDrawable avatar = new GradientDrawable();
        avatar.setColor(0xFFDDDDDD);
        avatar.setCornerRadius(list.avatarRadius);
        icon.setBackground(avatar);
        if (list.avatarSize != null) {
            float d = icon.getResources().getDisplayMetrics().density;
            for (ImageView v : new ImageView[]{leftIcon, rightIcon}) {
                ViewGroup.LayoutParams lp = v.getLayoutParams();
                lp.width = (int) (list.avatarSize[0] * d);
                lp.height = (int) (list.avatarSize[1] * d);
                v.setLayoutParams(lp);
            }
        }
        icon.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onUserIconClick(v, position, info);
        });
        String city = self ? list.rightCity : list.leftCity;
        nameView.setText(city == null ? "" : city);
        nameView.setVisibility(city == null || city.isEmpty() ? View.GONE : View.VISIBLE);
        contentColumn.setGravity(self ? android.view.Gravity.END : android.view.Gravity.START);
        readView.setVisibility(self ? View.VISIBLE : View.GONE);
        readView.setText(info.getStatus() == MessageInfo.MSG_STATUS_SEND_FAIL ? "发送失败"
                : info.getStatus() == MessageInfo.MSG_STATUS_SENDING ? "发送中" : info.isPeerRead() ? "已读" : "未读");
        contentFrame.removeAllViews();
        contentFrame.setBackground(self ? list.rightBubble : list.leftBubble);
        contentFrame.setOnLongClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onMessageLongClick(v, position, info);
            return true;
        });
        itemFrame.removeAllViews();
        itemFrame.setVisibility(View.GONE);
        row.setVisibility(View.VISIBLE);
    }
}
