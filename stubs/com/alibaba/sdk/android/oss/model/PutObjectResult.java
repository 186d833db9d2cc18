// Stand-in for Aliyun OSS (com.alibaba.sdk.android.oss.model): the upload result.
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult {
    public String getETag() { return null; }
}
