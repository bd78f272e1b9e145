/*
 * Adapts a SwipeRefreshLayout pull-to-refresh into one shared callback and passes the stored
 * source id; unlike the click adapter, no view reaches the listener.
 */
package com.sl.slbiljetter.journey.generated.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class OnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final Listener mListener;
    final int mSourceId;
    public OnRefreshListener(Listener listener, int id) {
        mListener = listener;
        mSourceId = id;
    }


    public interface Listener {
        void _internalCallbackOnRefresh(int id);
    }

    @Override
    public void onRefresh() {
        this.mListener._internalCallbackOnRefresh(mSourceId);
    }

}
