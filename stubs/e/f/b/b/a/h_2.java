// Stand-in for the ad SDK's banner view; no ad service is rebuilt. Loading an ad shows a plain
// placeholder and counts the requests; tapping the placeholder stands for an ad opened and closed.
package e.f.b.b.a;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class h_2 extends TextView {

    /** Loads ads into this view. */
    public final Loader a = new Loader();
    public int requests;
    private b listener;

    public h_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setOnClickListener(view -> {
            if (listener != null) {
                listener.a();
            }
        });
    }

    public void setAdListener(b listener) {
        this.listener = listener;
    }

    public void loadAd(d_2 request) {
        a.a(request.a);
    }

    public class Loader {

        /** Loads an ad for the request's data. */
        public void a(Bundle data) {
            requests++;
            setText("Ad " + requests);
        }
    }
}
