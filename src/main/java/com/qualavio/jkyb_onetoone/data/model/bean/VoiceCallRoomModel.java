package com.qualavio.jkyb_onetoone.data.model.bean;

/**
 * The call in progress (AppViewModel.voiceCall): the other party, the RTC channel, whether this side placed the call,
 * and its kind ("1" voice, "2" video). Kotlin callers read it as properties (call / isCall, opposit_id, ...).
 */
public class VoiceCallRoomModel {
    private String opposit_id = "";
    private String channel_id = "";
    private String call_type = "";
    private boolean call;

    public String getOpposit_id() { return opposit_id; }

    public void setOpposit_id(String opposit_id) { this.opposit_id = opposit_id; }

    public String getChannel_id() { return channel_id; }

    public void setChannel_id(String channel_id) { this.channel_id = channel_id; }

    public String getCall_type() { return call_type; }

    public void setCall_type(String call_type) { this.call_type = call_type; }

    /** True on the side that placed the call. */
    public boolean isCall() { return call; }

    public boolean getCall() { return call; }

    public void setCall(boolean call) { this.call = call; }
}
