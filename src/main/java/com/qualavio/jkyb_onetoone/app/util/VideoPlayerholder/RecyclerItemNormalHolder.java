/*
 * Binds one user entry of a video list into a card view and embeds a looping, autoplay-free video
 * preview. The constructor looks up every child view once, and onBind fills them from a
 * TargetUserInfo: text, colours, tag badges, online state and click listeners. onBind then resets
 * and reconfigures the shared GSYVideoOptionBuilder for this item's video and applies it to the
 * embedded player. Button clicks are forwarded to an optional OnItemClickLisenter, which can be
 * set before or after binding.
 */
package com.qualavio.jkyb_onetoone.app.util.VideoPlayerholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.qualavio.jkyb_onetoone.R;
import com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView;
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter;
import com.qualavio.jkyb_onetoone.data.model.bean.TargetUserInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 带控制器的普通模式
 */
public class RecyclerItemNormalHolder extends RecyclerItemBaseHolder {

    public static final String TAG = "RecyclerView2List";
    ImageView imageView;
    SampleCoverVideo gsyVideoPlayer;
    /**
     * May stay null. Every click handler checks it when the click happens, so clicks before
     * setOnitemclick is called do nothing.
     */
    private OnItemClickLisenter onitemclick;
    GSYVideoOptionBuilder gsyVideoOptionBuilder;
    /**
     * Needed for colour lookups in onBind and for opening fullscreen in resolveFullBtn.
     */
    protected Context context = null;
    private String currency_name;

    LinearLayout li_user_card;
    RoundImageView iv_avatar;
    TextView tv_name ;
    TextView tv_distance;
    TextView point_status ;

    TextView tv_status ;
    TextView tv_summary;

    TextView btn_chat ;
    TextView btn_send_gift ;
    TextView btn_start_strikeup ;
    TextView btn_start_video_call ;
    TextView tv_tag_new_user;
    ImageView tv_tag_auth;
    ImageView tv_tag_angel;
    ImageView tv_tag_vip;

    TextView tv_tag_sex;

    public RecyclerItemNormalHolder(Context context, View itemView,String currency_name) {
        super(itemView);
        this.context=context;
        this.currency_name=currency_name;
        imageView = new ImageView(context);
        // One builder per holder, reused on every rebind. Each onBind sets the same options again
        // before build, so nothing from the previous item carries over.
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        li_user_card=itemView.findViewById(R.id.li_user_card);
        iv_avatar=itemView.findViewById(R.id.iv_avatar);
        tv_name =itemView.findViewById(R.id.tv_name);
        tv_distance =itemView.findViewById(R.id.tv_distance);
        point_status =itemView.findViewById(R.id.point_status);
        tv_status =itemView.findViewById(R.id.tv_status);
        tv_summary =itemView.findViewById(R.id.tv_summary);
        btn_chat =itemView.findViewById(R.id.btn_chat);
        btn_send_gift =itemView.findViewById(R.id.btn_send_gift);
        btn_start_strikeup =itemView.findViewById(R.id.btn_start_strikeup);
        btn_start_video_call= itemView.findViewById(R.id.btn_start_video_call);
        tv_tag_new_user =itemView.findViewById(R.id.tv_tag_new_user);
        tv_tag_auth=itemView.findViewById(R.id.tv_tag_auth);
        tv_tag_angel =itemView.findViewById(R.id.tv_tag_angel);
        tv_tag_vip =itemView.findViewById(R.id.tv_tag_vip);
        tv_tag_sex =itemView.findViewById(R.id.tv_tag_sex);
        gsyVideoPlayer = itemView.findViewById(R.id.video_item_player);
    }

    public void onBind(final int position, final TargetUserInfo item) {

        CustomBindAdapter.imageUrl(iv_avatar,item.getAvatar());
        tv_name.setText(item.getUser_nickname());
        tv_distance.setText(item.getDistance());
        // An empty introduction shows a fixed placeholder line instead of a blank summary.
        if (item.getIntroduce().isEmpty()){
            tv_summary.setText("Ta还没有想好怎么表达自己~");
        }else {
            tv_summary.setText(item.getIntroduce());
        }
        if (item.is_vip()==1){
            tv_name.setTextColor(context.getResources().getColor(R.color.color_red_ff0000));
        }else {
            tv_name.setTextColor(context.getResources().getColor(R.color.white));
        }
        if (item.getNew_reg()==1){
            this.tv_tag_new_user.setVisibility(View.VISIBLE);
        }else {
            this.tv_tag_new_user.setVisibility(View.GONE);
        }
        if (item.is_vip()==1){
            this.tv_tag_vip.setVisibility(View.VISIBLE);
        }else {
            this.tv_tag_vip.setVisibility(View.GONE);
        }
        if (item.is_real()==1){
            this.tv_tag_auth.setVisibility(View.VISIBLE);
        }else{
            this.tv_tag_auth.setVisibility(View.GONE);
        }
        // A goddess badge hides the verified badge set just above unless getSex() is 1. So
        // is_real=1, goddess=1, sex=2 shows the angel badge but not the verified one.
        if (item.getGoddess()==1){
            this.tv_tag_angel.setVisibility(View.VISIBLE);
            if (item.getSex()!=1){
                this.tv_tag_auth.setVisibility(View.GONE);
            }
        }else {
            this.tv_tag_angel.setVisibility(View.GONE);
        }

        // Age is shown as text on a fixed background drawable, whatever the user's sex.
        tv_tag_sex.setText(""+item.getAge());
        tv_tag_sex.setBackgroundResource(R.drawable.biaoqian_nvxing_nianling);

        // The name is narrowed to 3 ems when new-user and VIP are both shown together with angel
        // or verified; otherwise it gets 7. This reads the visibilities set above, so it must run
        // after them, and it sees verified after the goddess override.
        if (tv_tag_new_user.getVisibility()==View.VISIBLE&&tv_tag_vip.getVisibility()==View.VISIBLE&&tv_tag_angel.getVisibility()==View.VISIBLE){
            tv_name.setMaxEms(3);
        }else if(tv_tag_new_user.getVisibility()==View.VISIBLE&&tv_tag_vip.getVisibility()==View.VISIBLE&&tv_tag_auth.getVisibility()==View.VISIBLE){
            tv_name.setMaxEms(3);
        }else {
            tv_name.setMaxEms(7);
        }
        // is_online maps 0 to grey/offline and 1 to green/online. Any other value, e.g. 2, falls
        // to red/busy, and the text below follows the same mapping.
        if (item.is_online()==0){
            point_status.setBackgroundResource(R.drawable.bg_cycle_bfb9be);
        }else if (item.is_online()==1){
            point_status.setBackgroundResource(R.drawable.bg_cycle_green_6ad267);
        }else {
            point_status.setBackgroundResource(R.drawable.bg_cycle_red_fb6f68);
        }
        if (item.is_online()==0){
            tv_status.setText("离线");
        }else if (item.is_online()==1){
            tv_status.setText("在线");
        }else {
            tv_status.setText("忙碌");
        }

        if (item.is_open_lianmai()==1){
            btn_start_video_call.setClickable(true);
        }else {
            btn_start_video_call.setClickable(false);
        }

        // Each listener captures this bind's item but reads onitemclick at click time.
        btn_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onitemclick!=null){
                    onitemclick.onChatClick(item);
                }
            }
        });
        btn_send_gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onitemclick!=null){
                    onitemclick.onGiftClick(item);
                }
            }
        });

        btn_start_strikeup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onitemclick!=null){
                    onitemclick.onDaShanClick(item);
                }
            }
        });
        btn_start_video_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onitemclick!=null){
                    onitemclick.onVideoClick(item);
                }
            }
        });
        // View.setOnClickListener makes the view clickable, which would undo the setting made
        // earlier. So the flag is applied again here, after the listener is attached.
        btn_start_video_call.setClickable(item.is_open_lianmai()==1);
        li_user_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onitemclick!=null){
                    onitemclick.onAvatarClick(item);
                }
            }
        });

        // Sent as request headers through setMapHeadData.
        Map<String, String> header = new HashMap<>();
        header.put("ee", "33");
        //内置封面可参考SampleCoverVideo
        //init the view
        gsyVideoPlayer.initUIState();
        // Tag plus position let the list identify which row's player is currently playing.
        // Looping, cache-while-playing and no Wi-Fi prompt apply to every item.
        gsyVideoOptionBuilder
                .setIsTouchWiget(false)
                .setUrl(item.getVideo_url())
                .setVideoTitle(item.getUser_nickname())
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setThumbPlay(true)
                .setLooping(true)
                .setLockLand(true)
                .setPlayTag(TAG)
                .setNeedShowWifiTip(false)
                .setMapHeadData(header)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setDismissControlTime(1000)
                .setPlayPosition(position)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Mute is global on the GSYVideoManager singleton, so it is shared by
                        // every item. When preparation finishes it is cleared unless this player
                        // is in fullscreen.
                        if (!gsyVideoPlayer.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(false);
                        }

                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        //全屏不静音
                        GSYVideoManager.instance().setNeedMute(false);
                        // Shows the callback's first extra argument as the fullscreen player's
                        // title.
                        gsyVideoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);

                    }
                }).build(gsyVideoPlayer);
        // Hides the title, back, fullscreen and start controls of the inline player, after build
        // has configured it.
        gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
        gsyVideoPlayer.getFullscreenButton().setVisibility(View.GONE);

        gsyVideoPlayer.getStartButton().setVisibility(View.GONE);

        // Fullscreen clicks are routed to resolveFullBtn.
        gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    resolveFullBtn(gsyVideoPlayer);

            }
        });

        // Loads the cover from the same video URL, with pipei_bg as the placeholder.
        gsyVideoPlayer.loadCoverImage(item.getVideo_url(),R.drawable.pipei_bg);

    }

    /**
     * Opens the given player in window fullscreen using the holder's context, with true for both
     * bar-hiding flags.
     */
    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        standardGSYVideoPlayer.startWindowFullscreen(context, true, true);
    }

    /**
     * Exposes the bound player to the owning list.
     */
    public SampleCoverVideo getPlayer() {
        return gsyVideoPlayer;
    }

    public void setOnitemclick(OnItemClickLisenter onitemclick) {
        this.onitemclick = onitemclick;
    }

    /**
     * Every callback receives the TargetUserInfo that was bound when the listeners were attached.
     */
    public interface OnItemClickLisenter{
        void onChatClick(TargetUserInfo item);
        void onGiftClick(TargetUserInfo item);
        void onDaShanClick(TargetUserInfo item);
        void onVideoClick(TargetUserInfo item);
        void onAvatarClick(TargetUserInfo item);
    }
}
