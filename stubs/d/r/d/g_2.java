// Stand-in for the RecyclerView's default item animator: the stand-in list does not animate.
package d.r.d;

import androidx.recyclerview.widget.RecyclerView;

public class g_2 extends RecyclerView.ItemAnimator {
}
