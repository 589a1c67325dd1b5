package callback;

import android.view.View;

/**
 * A click listener that hands the click to its binding with the bound view's source id, as the
 * data-binding compiler's generated {@code callback.OnClickListener} does.
 */
public final class ClickCallbackFactory implements View.OnClickListener {

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

    public interface ClickHandler extends Listener {
    }

    private final Listener mListener;
    private final int mSourceId;

    public ClickCallbackFactory(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // The source id tells the binding which view was clicked, so one handler can serve several
        // views.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
