package com.norlafen.taxi218driver.core

import android.content.Context
import android.media.MediaPlayer
import androidx.annotation.RawRes

/** One player for the whole process, so a sound started on one screen can be stopped from another. */
class MediaPlayerManager private constructor() {
    private var player: MediaPlayer? = null

    @Synchronized
    fun play(context: Context, @RawRes res: Int) {
        stop()
        player = MediaPlayer.create(context.applicationContext, res)?.apply {
            setOnCompletionListener { stop() }
            start()
        }
    }

    @Synchronized
    fun stop() {
        player?.run {
            if (isPlaying) stop()
            release()
        }
        player = null
    }

    companion object {
        val instance = MediaPlayerManager()
    }
}
