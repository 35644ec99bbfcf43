// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): lets the app word the last message shown in the conversation list.
package com.tencent.qcloud.tim.uikit.base;

public interface TUIConversationControllerListener {
    /** null: the kit's own wording. */
    CharSequence getConversationDisplayString(IBaseInfo info);
}
