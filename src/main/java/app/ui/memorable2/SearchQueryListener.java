package app.ui.memorable2;

import androidx.appcompat.widget.SearchView;

/**
 * Both callbacks return fixed values and never read the text or touch the fragment.
 */
public class SearchQueryListener implements SearchView.m {
    public final MemorableFragment fragment;
    public SearchQueryListener(final MemorableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean a(String s) {
        return false;
    }

    @Override
    public boolean b(String query) {
        return true;
    }

}
