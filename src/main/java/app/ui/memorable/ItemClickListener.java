/*
 * Handles a tap on one MemorableAdapter row. It goes through the adapter's detail listener to the
 * owning MemorableFragment and passes the tapped item to that fragment's callback.
 */
package app.ui.memorable;

import android.app.Dialog;
import android.view.View;

import app.ui.memorable2.MemorableFragment;

public final class ItemClickListener implements View.OnClickListener {

    public final int position;

    public final MemorableAdapter owner;

    public ItemClickListener(MemorableAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {

        // position is fixed when the listener is created and indexes filteredItems as it stands at
        // tap time.
        CheckableItem item = owner.filteredItems.get(position);

        // onDetailListener must be a MemorableFragment.DetailListener, or this cast throws
        // ClassCastException.
        MemorableFragment.DetailListener listener = (MemorableFragment.DetailListener) owner.onDetailListener;
        MemorableFragment fragment = listener.fragment;
        MemorableAdapter adapter = fragment.adapter;
        // The tap is ignored when the fragment has no adapter, when the adapter is in edit mode,
        // or when no callback is set.
        if (adapter != null && !adapter.isEditMode() && MemorableFragment.getCallback(fragment) != null) {
            MemorableFragment.Callback callback = MemorableFragment.getCallback(fragment);
            Dialog dialog = fragment.I();
            View view = fragment.K;
            callback.onItemClick(dialog, view, item);
        }
    }
}
