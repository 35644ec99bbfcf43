// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the message list of the open chat, its style, its item clicks
// and the sender-side city labels (setLeftCity/setRightCity) this app added.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IBaseViewHolder;
import com.tencent.qcloud.tim.uikit.base.TUIChatControllerListener;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageBaseHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageCustomHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.io.File;
import java.util.List;

/**
 * Wraps a RecyclerView in a FrameLayout, unlike TUIKit, where MessageLayout is itself a
 * RecyclerView, so RecyclerView methods cannot be called on this view.
 */
public class MessageLayout extends FrameLayout {
    public interface OnItemLongClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    public int avatarRadius;
    public int[] avatarSize;
    public Drawable leftBubble, rightBubble, chatTimeBubble, tipsMessageBubble;
    public int chatContextFontSize, leftChatContentFontColor, rightChatContentFontColor;
    public int chatTimeFontSize, chatTimeFontColor, tipsMessageFontSize, tipsMessageFontColor;
    public String leftCity, rightCity;
    private OnItemLongClickListener onItemClickListener;
    private final RecyclerView list;
    private final Adapter adapter = new Adapter();

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ImageView videos = new ImageView(context);
        videos.setId(R.id.menu_videos);
        videos.setVisibility(GONE);
        addView(videos, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
    }

    /** The list shows what the open chat holds; called by ChatLayout when something changed. */
    public void refresh() {
        adapter.notifyDataSetChanged();
        list.scrollToPosition(adapter.getItemCount() - 1);
    }

    public void setOnItemClickListener(OnItemLongClickListener listener) {
        onItemClickListener = listener;
    }

    public OnItemLongClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    /** Copy (text messages) and delete from this list, at index in the chat's messages. */
    public void showItemPopMenu(int index, MessageInfo messageInfo, View view) {
        PopupMenu menu = new PopupMenu(getContext(), view);
        boolean text = messageInfo.getTimMessage().getElemType() == V2TIMElem.V2TIM_ELEM_TYPE_TEXT;
        if (text) menu.getMenu().add(0, 1, 0, "复制");
        menu.getMenu().add(0, 2, 0, "删除");
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("message", messageInfo.getTimMessage().getTextElem().getText()));
            } else {
                List<MessageInfo> messages = C2CChatManagerKit.getInstance().getMessages();
                if (index >= 0 && index < messages.size() && messages.get(index) == messageInfo) messages.remove(index);
                adapter.notifyDataSetChanged();
            }
            return true;
        });
        menu.show();
    }

    public void setAvatarRadius(int radius) {
        avatarRadius = radius;
    }

    /** {width, height} in dp. */
    public void setAvatarSize(int[] size) {
        avatarSize = size;
    }

    public void setLeftBubble(Drawable d) {
        leftBubble = d;
    }

    public void setRightBubble(Drawable d) {
        rightBubble = d;
    }

    public void setChatContextFontSize(int sp) {
        chatContextFontSize = sp;
    }

    public void setLeftChatContentFontColor(int color) {
        leftChatContentFontColor = color;
    }

    public void setRightChatContentFontColor(int color) {
        rightChatContentFontColor = color;
    }

    public void setChatTimeBubble(Drawable d) {
        chatTimeBubble = d;
    }

    public void setChatTimeFontSize(int sp) {
        chatTimeFontSize = sp;
    }

    public void setChatTimeFontColor(int color) {
        chatTimeFontColor = color;
    }

    public void setTipsMessageBubble(Drawable d) {
        tipsMessageBubble = d;
    }

    public void setTipsMessageFontSize(int sp) {
        tipsMessageFontSize = sp;
    }

    public void setTipsMessageFontColor(int color) {
        tipsMessageFontColor = color;
    }

    /** Shown on the peer's messages. */
    public void setLeftCity(String city) {
        leftCity = city;
    }

    /** Shown on the user's own messages. */
    public void setRightCity(String city) {
        rightCity = city;
    }

    /** Position 0 loads the older page; message i sits at position i + 1. */
    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int HEADER = -1;

        @Override
        public int getItemCount() {
            return C2CChatManagerKit.getInstance().getMessages().size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? HEADER : C2CChatManagerKit.getInstance().getMessages().get(position - 1).getMsgType();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // In this stub, older messages load when the header row is tapped, while TUIKit loads
            // them when the list is scrolled to its top.
            if (viewType == HEADER) {
                TextView more = new TextView(parent.getContext());
                more.setText("查看更早的消息");
                more.setGravity(Gravity.CENTER);
                more.setPadding(0, 16, 0, 16);
                more.setOnClickListener(v -> C2CChatManagerKit.getInstance().loadChatMessages(true, null));
                return new RecyclerView.ViewHolder(more) {
                };
            }
            for (TUIChatControllerListener l : TUIKit.getChatListeners()) {
                IBaseViewHolder h = l.createCommonViewHolder(parent, viewType);
                if (h instanceof RecyclerView.ViewHolder) return (RecyclerView.ViewHolder) h;
            }
            return new MessageCustomHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.message_adapter_item_content, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (position == 0) return;
            MessageInfo info = C2CChatManagerKit.getInstance().getMessages().get(position - 1);
            if (holder instanceof MessageBaseHolder) ((MessageBaseHolder) holder).layoutViews(info, position, MessageLayout.this);
            for (TUIChatControllerListener l : TUIKit.getChatListeners())
                if (l.bindCommonViewHolder((IBaseViewHolder) holder, info, position)) return;
            if (holder instanceof MessageCustomHolder) drawOwn((MessageCustomHolder) holder, info);
        }

        /** Text or the picture (the sender's file, else its URL) in the bubble; a custom message nobody draws as a tip line. */
        private void drawOwn(MessageCustomHolder holder, MessageInfo info) {
            TextView tv = new TextView(getContext());
            tv.setPadding(16, 12, 16, 12);
            if (info.getMsgType() == MessageInfo.MSG_TYPE_TEXT) {
                tv.setText(info.getTimMessage().getTextElem().getText());
                if (chatContextFontSize > 0) tv.setTextSize(chatContextFontSize);
                int color = info.isSelf() ? rightChatContentFontColor : leftChatContentFontColor;
                if (color != 0) tv.setTextColor(color);
                holder.addMessageContentView(tv);
            } else if (info.getMsgType() == MessageInfo.MSG_TYPE_IMAGE) {
                V2TIMImageElem img = info.getTimMessage().getImageElem();
                ImageView iv = new ImageView(getContext());
                int size = (int) (120 * getResources().getDisplayMetrics().density);
                iv.setLayoutParams(new LayoutParams(size, size));
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                boolean local = img.getPath() != null && new File(img.getPath()).exists();
                Glide.with(MessageLayout.this).load(local ? img.getPath() : img.getUrl()).into(iv);
                holder.addMessageContentView(iv);
            } else {
                tv.setText(String.valueOf(info.getExtra()));
                tv.setGravity(Gravity.CENTER);
                tv.setBackground(tipsMessageBubble);
                if (tipsMessageFontSize > 0) tv.setTextSize(tipsMessageFontSize);
                if (tipsMessageFontColor != 0) tv.setTextColor(tipsMessageFontColor);
                holder.addMessageItemView(tv);
            }
        }
    }
}
