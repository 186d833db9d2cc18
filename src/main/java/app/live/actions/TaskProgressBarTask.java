/*
 * Runnable that sizes a task row's progress_bar view to the fraction of the task completed,
 * measured against the width of a container FrameLayout. The container width is read when run
 * executes. After layout that gives the real width; before layout getWidth returns 0 and the bar
 * gets width 0. All four mode branches compute the same value.
 */
package app.live.actions;

import android.widget.FrameLayout;

import com.lxj.easyadapter.ViewHolder;

import com.lxj.androidktx.core.ViewExtKt;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.vm.TaskVM;

/**
 * 按任务完成度设置进度条宽度
 */
public final class TaskProgressBarTask implements Runnable {

    public final int mode;
    public final ViewHolder holder;
    public final TaskVM.TaskEntity task;
    public final FrameLayout container;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                ViewHolder holder = this.holder;
                TaskVM.TaskEntity task = this.task;
                FrameLayout frameLayout = this.container;
                // Width is current divided by total, times the container width, in floating point,
                // then truncated toward zero by the int cast. Current 3, total 10 and width 500
                // give 150; 1 of 3 at width 100 gives 33. If total is 0, a positive current gives
                // Integer.MAX_VALUE and a zero current gives 0.
                ViewExtKt.width(holder.findView(R.id.progress_bar), (int)((float)task.getCurrentProgress() / task.getTotalProgress() * frameLayout.getWidth()));
                return;
            }
            case 1: {
                ViewHolder holder4 = this.holder;
                TaskVM.TaskEntity task4 = this.task;
                FrameLayout frameLayout4 = this.container;
                ViewExtKt.width(holder4.findView(R.id.progress_bar), (int)((float)task4.getCurrentProgress() / task4.getTotalProgress() * frameLayout4.getWidth()));
                return;
            }
            case 2: {
                ViewHolder holder3 = this.holder;
                TaskVM.TaskEntity task3 = this.task;
                FrameLayout frameLayout3 = this.container;
                ViewExtKt.width(holder3.findView(R.id.progress_bar), (int)((float)task3.getCurrentProgress() / task3.getTotalProgress() * frameLayout3.getWidth()));
                return;
            }
            default: {
                ViewHolder holder2 = this.holder;
                TaskVM.TaskEntity task2 = this.task;
                FrameLayout frameLayout2 = this.container;
                ViewExtKt.width(holder2.findView(R.id.progress_bar), (int)((float)task2.getCurrentProgress() / task2.getTotalProgress() * frameLayout2.getWidth()));
                return;
            }
        }
    }

    public TaskProgressBarTask(ViewHolder holder, TaskVM.TaskEntity task, FrameLayout container, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.task = task;
        this.container = container;
    }
}
