/*
 * Stand-in for libVLC's org.videolan.libvlc.util.VLCVideoLayout (libvlc-all). A plain stand-in, not
 * the library: the frame a MediaPlayer attaches its video to. It stays empty, since the stand-in
 * player draws no picture.
 */
package org.videolan.libvlc.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VLCVideoLayout extends FrameLayout {
    public VLCVideoLayout(Context context) {
        super(context);
    }

    public VLCVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
