// Stand-in for Matisse's ImageEngine (com.zhihu.matisse.engine), not served by any registry: the type of ui.message.MatisseOptions.imageLoader.
package com.zhihu.matisse.engine

interface ImageEngine
