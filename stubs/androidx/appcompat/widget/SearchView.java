// Stand-in for androidx.appcompat's SearchView: a search button that expands into a text field.
// Typing reports the text as it changes; the keyboard's enter or search key submits it.
package androidx.appcompat.widget;

import android.app.SearchableInfo;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cmkk.shm.R;

/**
 * Lays out a plain search button and text field; unlike the androidx widget, it has no close or
 * voice button and never starts a search activity.
 */
public class SearchView extends LinearLayout {

    /** Listens to the query text. */
    public interface m {

        /** The text changed. */
        boolean a(String text);

        /** The text was submitted. */
        boolean b(String text);
    }

    /** The text field. */
    public static class SearchAutoComplete extends EditText {

        public SearchAutoComplete(Context context) {
            super(context);
        }
    }

    private final SearchAutoComplete field;
    private final ImageView button;
    private m listener;
    private int maxWidth;
    private SearchableInfo searchable;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        button = new ImageView(context);
        button.setId(R.id.search_button);
        button.setImageResource(android.R.drawable.ic_menu_search);
        button.setOnClickListener(view -> setIconified(false));
        addView(button);
        field = new SearchAutoComplete(context);
        field.setId(R.id.search_src_text);
        field.setSingleLine(true);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.a(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Submits even empty or blank text, and sends no search intent when the listener returns
        // false, unlike androidx, which skips empty queries and otherwise launches a search.
        field.setOnEditorActionListener((view, actionId, event) ->
                listener != null && listener.b(field.getText().toString()));
        addView(field, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        setIconified(true);
    }

    public void setSearchableInfo(SearchableInfo searchable) {
        // Only stored here, unlike androidx, which also takes the query hint from the searchable
        // info.
        this.searchable = searchable;
    }

    public void setQueryHint(CharSequence hint) {
        field.setHint(hint);
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (maxWidth > 0 && MeasureSpec.getSize(widthSpec) > maxWidth) {
            widthSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.getMode(widthSpec));
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    /** Iconified shows only the search button, with the text cleared; else the text field. */
    public void setIconified(boolean iconify) {
        if (iconify) {
            field.setText("");
        }
        field.setVisibility(iconify ? GONE : VISIBLE);
        button.setVisibility(iconify ? VISIBLE : GONE);
        if (!iconify) {
            field.requestFocus();
        }
    }

    /** Whether it is iconified. */
    public boolean j() {
        return field.getVisibility() != VISIBLE;
    }

    public void setOnQueryTextListener(m listener) {
        this.listener = listener;
    }
}
