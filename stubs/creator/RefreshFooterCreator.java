// Stand-in for SmartRefreshLayout 2's DefaultRefreshFooterCreator under a placeholder name (creator; c = createRefreshFooter).
package creator;

import android.content.Context;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;

public interface RefreshFooterCreator extends DefaultRefreshFooterCreator {
    RefreshFooter c(Context context, RefreshLayout layout);

    @Override default RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) { return c(context, layout); }
}
