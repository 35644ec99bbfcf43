// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the signed-in user's conversations with name, last message,
// time and unread count, kept current by the IM stand-in's conversation events.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.TUIConversationControllerListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only a list, while TUIKit's ConversationLayout also has a title bar and a separate
 * conversation list view that the page reaches through its own getters.
 */
public class ConversationLayout extends FrameLayout {
    public interface OnItemClickListener {
        void onItemClick(View view, int position, V2TIMConversation conversation);
    }

    private final List<V2TIMConversation> conversations = new ArrayList<>();
    private final RecyclerView list;
    private OnItemClickListener onItemClickListener;
    private final V2TIMConversationListener listener = new V2TIMConversationListener() {
        @Override
        public void onConversationChanged(List<V2TIMConversation> all) {
            show(all);
        }
    };

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new Adapter());
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Loads the list and follows its changes until the view leaves the window. */
    public void initDefault() {
        V2TIMManager.getConversationManager().addConversationListener(listener);
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                show(result.getConversationList());
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        V2TIMManager.getConversationManager().removeConversationListener(listener);
    }

    private void show(List<V2TIMConversation> all) {
        conversations.clear();
        conversations.addAll(all);
        list.getAdapter().notifyDataSetChanged();
    }

    /** The app's conversation controllers word the last message first. */
    private static CharSequence preview(V2TIMConversation c) {
        MessageInfo info = MessageInfoUtil.convertTIMMessage2MessageInfo(c.getLastMessage());
        for (TUIConversationControllerListener l : TUIKit.getConversationListeners()) {
            CharSequence s = l.getConversationDisplayString(info);
            if (s != null) return s;
        }
        return String.valueOf(info.getExtra());
    }

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return conversations.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tuikit_conversation_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            V2TIMConversation c = conversations.get(position);
            View v = holder.itemView;
            ((TextView) v.findViewById(R.id.tv_name)).setText(c.getShowName());
            ((TextView) v.findViewById(R.id.conversation_last_msg)).setText(preview(c));
            ((TextView) v.findViewById(R.id.conversation_time)).setText(DateFormat.format("MM-dd HH:mm", c.getLastMessage().getTimestamp() * 1000));
            TextView unread = v.findViewById(R.id.conversation_unread);
            unread.setText(c.getUnreadCount() > 99 ? "99+" : String.valueOf(c.getUnreadCount()));
            unread.setVisibility(c.getUnreadCount() > 0 ? VISIBLE : GONE);
            v.setOnClickListener(view -> {
                if (onItemClickListener != null) onItemClickListener.onItemClick(view, position, c);
            });
        }
    }
}
