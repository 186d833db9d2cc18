// Stand-in for SmartRefreshLayout 2's DefaultRefreshHeaderCreator under a placeholder name (creator; f = createRefreshHeader).
package creator;

import android.content.Context;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

public interface RefreshHeaderCreator extends DefaultRefreshHeaderCreator {
    RefreshHeader f(Context context, RefreshLayout layout);

    @Override default RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) { return f(context, layout); }
}
