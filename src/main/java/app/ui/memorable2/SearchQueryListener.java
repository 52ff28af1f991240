package app.ui.memorable2;

import androidx.appcompat.widget.SearchView;

/**
 * A text change filters the fragment's adapter, once it has one; a submit is only consumed.
 */
public class SearchQueryListener implements SearchView.m {
    public final MemorableFragment fragment;
    public SearchQueryListener(final MemorableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean a(String s) {
        if (fragment.adapter != null) {
            fragment.adapter.getFilter().filter(s);
        }
        return false;
    }

    @Override
    public boolean b(String query) {
        return true;
    }

}
