/*
 * Plays one video full screen in landscape, using the title and URL from the launching intent.
 * initData routes the URL through a caching proxy, attaches a standard controller and an ijk-based
 * player factory, then starts playback. The lifecycle overrides pause, resume and release the
 * player along with the activity. Back presses go to the player first.
 */
package com.app.gl.frank;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.util.Log;
import android.view.View;

import com.app.gl.databinding.ActivityVideoPlayBinding;
import com.frank.flib.BaseActivity4;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.ijk.IjkPlayer;
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory;

public class VideoPlayActivity extends BaseActivity4<ActivityVideoPlayBinding> {
    private static final String TAG = "VideoPlayActivity";

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");

        // The player gets the proxy's URL instead of the original one, so playback is served
        // through ProxyVideoCacheManager.
        String proxyUrl = ProxyVideoCacheManager.getProxy(this).getProxyUrl(url);
        mBinding.player.setUrl(proxyUrl);
        StandardVideoController controller = new StandardVideoController(this);
        controller.addDefaultControlComponent(title, false);
        mBinding.player.setVideoController(controller);
        // The controller and factory are set before start() so that the playback it begins uses
        // them. The overridden setOptions turns on accurate seeking for each player the factory
        // creates.
        mBinding.player.setPlayerFactory(new IjkPlayerFactory() {
            @Override
            public IjkPlayer createPlayer(Context context) {
                return new IjkPlayer(context) {
                    @Override
                    public void setOptions() {
                        Log.d(TAG, "setOptions() called");
                        mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1L);
                    }
                };
            }
        });
        mBinding.player.start();

        // 设置全屏(横向全屏)
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mBinding.player.startFullScreen();
        mBinding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.player.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.player.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.player.release();
    }

    @Override
    public void onBackPressed() {
        // If the player handles back itself and returns true, the activity stays open. Only when
        // it returns false does the default back handling run.
        if (!mBinding.player.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
