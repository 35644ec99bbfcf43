// Stand-in for the IM SDK (com.tencent.imsdk.v2): a one-to-one message as the IM server keeps it.
package com.tencent.imsdk.v2;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = V2TIMElem.V2TIM_ELEM_TYPE_NONE;
    public static final int V2TIM_ELEM_TYPE_TEXT = V2TIMElem.V2TIM_ELEM_TYPE_TEXT;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = V2TIMElem.V2TIM_ELEM_TYPE_CUSTOM;

    String msgID;
    long seq;
    String sender;
    String receiver;
    long timestamp;
    int elemType;
    V2TIMTextElem textElem;
    V2TIMCustomElem customElem;
    V2TIMImageElem imageElem;
    boolean self;
    boolean peerRead;

    /** Built from what the server answers; me is the signed-in user. */
    static V2TIMMessage fromWire(JsonObject o, String me) {
        return new V2TIMMessage().read(o, me);
    }

    /** Takes what the server stored for this message (id, sequence, time, sender). */
    V2TIMMessage read(JsonObject o, String me) {
        V2TIMMessage m = this;
        m.msgID = o.get("msgID").getAsString();
        m.seq = o.get("seq").getAsLong();
        m.sender = o.get("sender").getAsString();
        m.receiver = o.get("receiver").getAsString();
        m.timestamp = o.get("timestamp").getAsLong();
        m.elemType = o.get("elemType").getAsInt();
        // A message built by fromWire with any other elemType gets no elem here; the real SDK also
        // decodes sound, video, file and more.
        if (m.elemType == V2TIM_ELEM_TYPE_TEXT) m.textElem = new V2TIMTextElem(o.get("text").getAsString());
        if (m.elemType == V2TIM_ELEM_TYPE_CUSTOM)
            m.customElem = new V2TIMCustomElem(o.get("data").getAsString().getBytes(StandardCharsets.UTF_8));
        if (m.elemType == V2TIMElem.V2TIM_ELEM_TYPE_IMAGE)
            m.imageElem = new V2TIMImageElem(m.imageElem == null ? null : m.imageElem.path, o.get("url").getAsString());
        m.self = m.sender.equals(me);
        m.peerRead = o.has("peerRead") && o.get("peerRead").getAsBoolean();
        return this;
    }

    JsonObject toWire() {
        JsonObject o = new JsonObject();
        o.addProperty("elemType", elemType);
        if (textElem != null) o.addProperty("text", textElem.text);
        // Custom data travels as a UTF-8 string here, so bytes that are not valid UTF-8 come back
        // changed; the real SDK keeps them as sent.
        if (customElem != null) o.addProperty("data", new String(customElem.data, StandardCharsets.UTF_8));
        if (imageElem != null) o.addProperty("url", imageElem.url);
        return o;
    }

    public String getMsgID() {
        return msgID;
    }

    public long getSeq() {
        return seq;
    }

    /** The other side of the conversation. */
    public String getUserID() {
        return self ? receiver : sender;
    }

    public String getSender() {
        return sender;
    }

    /** Seconds since 1970, set by the server. */
    public long getTimestamp() {
        return timestamp;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public V2TIMImageElem getImageElem() {
        return imageElem;
    }

    public boolean isSelf() {
        return self;
    }

    public boolean isPeerRead() {
        return peerRead;
    }
}
