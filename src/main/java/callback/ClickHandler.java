package callback;

import android.view.View;

/**
 * The data binding click callback of a generated binding: a click on a view reaches the binding's
 * handleClick with the source id the listener was made for.
 */
public final class ClickHandler implements View.OnClickListener {
    public final ClickListener listener;
    public final int sourceId;

    public ClickHandler(ClickListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.handleClick(sourceId, view);
    }

    public interface ClickListener {
        void handleClick(int sourceId, View view);
    }
}
