// Stand-in for Play services' OnCompleteListener under the tree's placeholder name (tasks.TaskListener; l = onComplete).
package tasks

import com.google.android.gms.tasks.Task

fun interface TaskListener {
    fun l(task: Task<*>)
}
