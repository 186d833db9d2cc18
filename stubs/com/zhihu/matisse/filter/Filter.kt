// Stand-in for Matisse (com.zhihu.matisse.filter.Filter), not served by any registry: the type of ui.message.MatisseOptions.filters.
package com.zhihu.matisse.filter

abstract class Filter
