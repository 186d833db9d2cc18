// Stand-in for a renamed library's result callback (app.tasks).
package app.tasks

import app.results.ResultData

interface ResultCallback {
    fun onSuccess(data: ResultData?)
    fun onFailure(e: Exception)
}
