/*
 * Adapts a View click into one shared callback, passing along the stored source id so that a
 * single Listener can tell which bound view was clicked.
 */
package com.sl.slbiljetter.journey.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int id) {
        mListener = listener;
        mSourceId = id;
    }


    public interface Listener {
        void _internalCallbackOnClick(int id, View view);
    }

    @Override
    public void onClick(View view) {
        this.mListener._internalCallbackOnClick(mSourceId, view);
    }

}
