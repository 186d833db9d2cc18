/*
 * Callback for upload or download progress, with errors reported by id.
 */
package progress;

import me.jessyan.progressmanager.body.ProgressInfo;

public interface ProgressListener {

    //传递上传或下载的进度
    void onProgress(ProgressInfo progressInfo);

    //传递上传或下载时的错误信息
    void onError(long id, Exception e);
}
