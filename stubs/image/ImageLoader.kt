// Stand-in for Matisse's ImageEngine (renamed image.ImageLoader), the type of ui.message.MatisseOptions.imageLoader.
package image

interface ImageLoader
