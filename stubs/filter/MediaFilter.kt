// Stand-in for Matisse's Filter (renamed filter.MediaFilter), the type of ui.message.MatisseOptions.filters.
package filter

abstract class MediaFilter
