// Stand-in for Matisse's CaptureStrategy (com.zhihu.matisse.internal.entity), not served by any registry: the type of ui.message.MatisseOptions.captureStrategy.
package com.zhihu.matisse.internal.entity

class CaptureStrategy
