// Stand-in for Aliyun OSS (com.alibaba.sdk.android.oss.model): the upload request.
package com.alibaba.sdk.android.oss.model;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;

public class PutObjectRequest {
    /**
     * These are fixed once the request is built; the Aliyun request class also has setters for
     * them.
     */
    private final String bucketName, objectKey, uploadFilePath;
    private final byte[] uploadData;
    private OSSProgressCallback<PutObjectRequest> progressCallback;

    public PutObjectRequest(String bucketName, String objectKey, String uploadFilePath) {
        this.bucketName = bucketName; this.objectKey = objectKey; this.uploadFilePath = uploadFilePath; uploadData = null;
    }

    public PutObjectRequest(String bucketName, String objectKey, byte[] uploadData) {
        this.bucketName = bucketName; this.objectKey = objectKey; uploadFilePath = null; this.uploadData = uploadData;
    }

    public String getBucketName() { return bucketName; }
    public String getObjectKey() { return objectKey; }
    public String getUploadFilePath() { return uploadFilePath; }
    public byte[] getUploadData() { return uploadData; }
    public OSSProgressCallback<PutObjectRequest> getProgressCallback() { return progressCallback; }
    public void setProgressCallback(OSSProgressCallback<PutObjectRequest> cb) { progressCallback = cb; }
}
