/*
 * Overriding a(), it asks the main activity's adView to take a newly built d_2, handing over that
 * object's a field.
 */
package app.ui.base;

import com.cmkk.shm.ui.activities.MainActivity;

import e.f.b.b.a.b;
import e.f.b.b.a.d_2;
import e.f.b.b.a.h_2;

public class AdLoadListener extends b{

    public final MainActivity activity;
    public AdLoadListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void a() {
        h_2 adView = activity.adView;
        d_2 adRequest = new d_2.a().a();
        adView.a.a(adRequest.a);
    }
}
