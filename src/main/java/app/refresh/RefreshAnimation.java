package app.refresh;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class RefreshAnimation extends Animation {
    public final SwipyRefreshLayout mLayout;

    public RefreshAnimation(SwipyRefreshLayout layout) {
        mLayout = layout;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // Each frame passes the eased progress, from 0 to 1, to the scale of the layout's spinner (its first child).
        mLayout.getChildAt(0).setScaleX(interpolatedTime); mLayout.getChildAt(0).setScaleY(interpolatedTime);
    }
}
