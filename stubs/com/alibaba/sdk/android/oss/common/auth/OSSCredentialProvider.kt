// Stand-in for Aliyun OSS (com.alibaba.sdk.android.oss.common.auth): credential providers, kept as given.
package com.alibaba.sdk.android.oss.common.auth

interface OSSCredentialProvider

class OSSPlainTextAKSKCredentialProvider(val accessKeyId: String?, val accessKeySecret: String?) : OSSCredentialProvider

class OSSStsTokenCredentialProvider(val accessKeyId: String?, val secretKeyId: String?, val securityToken: String?) : OSSCredentialProvider
