/*
 * Forwards Android view clicks to one listener method together with a fixed source id, so a single
 * listener can handle clicks from several views and tell which one fired.
 */
package com.sl.slbiljetter.tickets.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener{

    final Listener mListener;

    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }


    @Override
    public void onClick(android.view.View arg0) {
        mListener._internalCallbackOnClick(mSourceId, arg0);
    }

    public interface Listener {

        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
