// Stand-in for DKPlayer's ijk player (ijk is native, not served): plays through DKPlayer's AndroidMediaPlayer.
package xyz.doikki.videoplayer.ijk;

import android.content.Context;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import xyz.doikki.videoplayer.player.AndroidMediaPlayer;

public class IjkPlayer extends AndroidMediaPlayer {
    protected IjkMediaPlayer mMediaPlayer = new IjkMediaPlayer();

    public IjkPlayer(Context context) {
        super(context);
    }
}
