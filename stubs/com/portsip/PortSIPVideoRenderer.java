// Stand-in for the PortSIP VoIP SDK (vendor library, not served): the SDK's video surface, a plain
// SurfaceView usable in a layout; it draws nothing, release() only marks it released.
package com.portsip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class PortSIPVideoRenderer extends SurfaceView {
    private boolean released;

    public PortSIPVideoRenderer(Context context) {
        super(context);
    }

    public PortSIPVideoRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void release() {
        released = true;
    }

    public boolean isReleased() {
        return released;
    }
}
